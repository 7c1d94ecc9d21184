/*
 * Gives the rest of the SDK one shared object through which every outgoing command and reply
 * passes. init takes the protocol manager singleton, registers this object as its SendCallback,
 * keeps the manager's sender and starts a periodic heartbeat. Each command method returns 0
 * without touching the sender while no sender is held. Otherwise it passes its arguments to the
 * sender method of the same name and returns that result; only one method converts an argument
 * first. Buffers that reach onSend and onSendFirst are hex-logged unless filtered, then written to
 * whichever IBluetooth link setBluetooth last stored, so both init and setBluetooth must run
 * before anything leaves through this class.
 */
package com.xy.ksdk.api.cmd;

import android.content.Context;
import android.util.Log;

import com.xy.ksdk.prot.XyProtManager;
import com.xy.ksdk.prot.XyProtSender;
import com.xy.ksdk.prot.callback.SendCallback;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;
import com.xy.ksdk.protos.XyHealth;
import com.xy.ksdk.protos.XyTeleprompter2;
import com.xy.ksdk.util.ByteUtil;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import protos.XyTextViewer;

/**
 * 发送数据按照功能分类：其中
 * sendXxxxx为发送指令接口
 * replyXxxxx为收到指令后，回复指令接口
 *
 */
public class SendManager implements SendCallback {
    /**
     * Created lazily by getInstance and never replaced afterwards, so every caller shares one
     * sender reference, one link and one heartbeat executor.
     */
    private static SendManager mInstance;

    protected Context mContext = null;

    /**
     * Link that the two send callbacks write to. It stays null until setBluetooth is called, and
     * while it is null the callbacks still log but write nothing; buffers handed over during that
     * time are not queued or resent later.
     */
    protected IBluetooth mBluetooth;

    /**
     * Heartbeat executor. It is null while no heartbeat is scheduled, is set by openHeart and is
     * cleared by closeHeart, so a non-null value means a periodic heartbeat task is pending on it.
     */
    protected ScheduledExecutorService mScheduleService = null;
    /**
     * Heartbeat period in seconds. It is read only when openHeart schedules the task, so a new
     * value takes effect only when init runs again and reschedules.
     */
    protected int mHeartTime = 30;

    protected XyProtManager mProtManager = null;
    /**
     * Taken from the protocol manager in init. Every command method and the heartbeat test it for
     * null, which turns calls made before init into a return of 0 instead of a
     * NullPointerException.
     */
    protected XyProtSender mSender = null;

    /**
     * Returns the shared instance and creates it on first use. The outer null test skips locking
     * once the instance exists, and the second test inside the class lock stops two threads that
     * both saw null from each creating one. Creating the instance does not call init, so a fresh
     * instance returns 0 from every command method until init runs.
     */
    public static SendManager getInstance() {
        if (mInstance == null) {
            synchronized (SendManager.class) {
                if (mInstance == null) {
                    mInstance = new SendManager();
                }
            }
        }
        return mInstance;
    }

    //********************** 初始化和清理 *****************************/
    public void init(Context context) {
        // Stores the context and wires up the protocol layer. Calling init again re-registers the
        // callback, fetches the sender again and restarts the heartbeat timer, so repeated calls
        // still leave only one heartbeat schedule.
        mContext = context;
        mProtManager = XyProtManager.getInstance();

        // Registers this object before the heartbeat starts below, so the callback is in place
        // before the first scheduled heartbeat, which runs two seconds after openHeart.
        mProtManager.setSendCallback(this);
        // From here on mSender is non-null whenever the manager returns a sender, and that
        // switches every command method from returning 0 to forwarding.
        mSender = mProtManager.getSender();

        // Started last, after mSender is set, so the first heartbeat run finds a sender instead of
        // skipping.
        openHeart();
    }

    /**
     * Only stops the heartbeat. mSender, mBluetooth and the callback registration stay as they
     * are, so command methods keep forwarding after destroy, and a later init starts a new
     * heartbeat.
     */
    public void destroy() {
        closeHeart();
    }

    /**
     * Replaces the link used by onSend and onSendFirst. It may be called before or after init;
     * passing null stops all writes while the callbacks keep logging.
     */
    public void setBluetooth(IBluetooth bt) {
        mBluetooth = bt;
    }

    /**
     * Returns false only for three bulk-transfer commands: BES OTA data under FUNC_MTK_BES, and
     * the two file transfer data commands under FUNC_FILE. It returns true for every other pair.
     * Each command number is compared only inside the clause of its own function. So FUNC_FILE
     * with CMD_FILE_TRANSFER_DATA gives false, while CMD_FILE_TRANSFER_DATA's number under any
     * other function, or FUNC_FILE with any other cmd, gives true.
     */
    public static boolean isNeedLog(int function, int cmd) {
        if ((function == XyCmdlist.Function.FUNC_MTK_BES.getNumber()
                && cmd == XyCmdlist.Cmd_Mtk_Bes.CMD_MTKBES_BES_OTA_DATA.getNumber())
                || (function == XyCmdlist.Function.FUNC_FILE.getNumber() &&
                (cmd == XyCmdlist.Cmd_File.CMD_FILE_TRANSFER_DATA.getNumber()
                        || cmd == XyCmdlist.Cmd_File.CMD_FILE_TRANSFER_FRAME_DATA.getNumber()))
        ) {
            return false;
        }
        return true;
    }

    /**
     * Receives each outgoing buffer. It logs the first len bytes as hex together with function and
     * cmd, unless isNeedLog filters that command, then passes the whole array to IBluetooth.write.
     * len limits only the logged bytes, not the bytes written.
     */
    @Override
    public void onSend(int function, int cmd, byte[] buf, int len) {
        if (isNeedLog(function, cmd)) {
            Log.i("_test_", ">>>" + ByteUtil.outputHexString(buf, 0, len) + ",len=" + len + " function=" + function + " cmd=" + cmd);
        }
        // With no link set, the buffer is neither written nor kept, and a later setBluetooth does
        // not resend it.
        if (mBluetooth != null) {
            mBluetooth.write(buf);
        }
    }

    /**
     * Follows the same path as onSend and is tagged FIRST in the log, but writes through
     * IBluetooth.writeFirst. How that differs from write is decided by the IBluetooth
     * implementation.
     */
    @Override
    public void onSendFirst(int function, int cmd, byte[] buf, int len) {
        if (isNeedLog(function, cmd)) {
            Log.i("_test_", ">>>FIRST " + ByteUtil.outputHexString(buf, 0, len) + ",len=" + len + " function=" + function + " cmd=" + cmd);
        }
        if (mBluetooth != null) {
            mBluetooth.writeFirst(buf);
        }
    }


    /** 定时发送心跳 */
    private void openHeart() {

        // Shuts down any earlier executor first, so a second init does not leave two heartbeat
        // timers running. The JDK's single-thread scheduled executor runs no further periodic
        // executions after shutdown, though a heartbeat already in progress finishes.
        if (mScheduleService != null) {
            mScheduleService.shutdown();
            mScheduleService = null;
        }
        if (mScheduleService == null) {
            mScheduleService = Executors.newSingleThreadScheduledExecutor();
            // Runs sendHeartbeat on the executor's own thread, first after a 2 second delay and
            // then every mHeartTime seconds counted from the start times. With 30 the runs fall at
            // about 2, 32 and 62 seconds after init. A run that overruns delays the next one
            // rather than overlapping it, and an exception escaping a run cancels all later runs.
            mScheduleService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    sendHeartbeat();
                }
            }, 2, mHeartTime, TimeUnit.SECONDS);
        }
    }

    /**
     * Stops the heartbeat and clears the field. A second call then finds null and does nothing,
     * and a later openHeart creates a fresh executor, because a shut-down executor cannot accept
     * new tasks.
     */
    private void closeHeart() {
        if (mScheduleService != null) {
            mScheduleService.shutdown();
            mScheduleService = null;
        }
    }

    /**
     * Runs on the heartbeat thread rather than the caller's, so the sender is reached from that
     * thread as well as from whichever threads call the command methods. It skips the send when
     * init got no sender.
     */
    private void sendHeartbeat() {
        if (mSender != null) {
            Log.v("_test_", "send heart");
            mSender.sendHeartbeat();
        }
    }

    //***************************** send 指令接口 *****************************/
    //通用指令
    public int sendGetSystemReady() {
        // Like every command method below, it returns 0 without sending or logging when init has
        // not provided a sender. Otherwise it writes a verbose line under the _test_ tag, which
        // may be hidden depending on the device's log level, and returns the sender's result
        // unchanged.
        if (mSender == null) return 0;
        Log.v("_test_", "send system ready");
        return mSender.sendGetSystemReady();
    }

    public int sendGetBatteryInfo() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get battery info");
        return mSender.sendGetBatteryInfo();
    }

    public int sendGetVersion() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get version");
        return mSender.sendGetVersion();
    }

    public int sendGetBtInfo() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get btinfo");
        return mSender.sendGetBtInfo();
    }

    public int sendGetSwitch() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get switch");
        return mSender.sendGetSwitch();
    }

    public int sendGetBtState() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get bt state");
        return mSender.sendGetBtState();
    }

    public int sendGetHfpState() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get hfp state");
        return mSender.sendGetHfpState();
    }

    public int sendGetWearState() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get wear state");
        return mSender.sendGetWearState();
    }

    public int sendGetMediaConfig() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get media config");
        return mSender.sendGetMediaConfig();
    }

    public int sendGetStorageInfo() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get storage info");
        return mSender.sendGetStorageInfo();
    }

    public int sendGetAlgorithm() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get algorithm");
        return mSender.sendGetAlgorithm();
    }

    public int sendGetDoubleClickShortcut() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get double click shortcut");
        return mSender.sendGetDoubleClickShortcut();
    }

    public int sendGetP2PDeviceName() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get p2p device name");
        return mSender.sendGetP2PDeviceName();
    }

    public int sendGetP2PIP() {
        if (mSender == null) return 0;
        Log.v("_test_", "send get p2p ip");
        return mSender.sendGetP2PIP();
    }

    /**
     * 发送Ext扩展指令
     *
     * @param function 扩展function
     * @param code 扩展cmd
     * @param jsonString 扩展cmd对应的json格式的字符串
     * @return 未初始化时返回0
     */
    public int sendExt(int function, int code, String jsonString) {
        // Forwards the caller's function and cmd numbers as given, so an extension command can be
        // addressed without a dedicated method in this class. Unlike most sends above, it writes
        // no log line, which leaves only onSend's hex line as a trace.
        if (mSender == null) return 0;
        return mSender.sendExt(function, code, jsonString);
    }

    /**
     * 发送Ext扩展指令
     *
     * @param cmd 扩展cmd
     * @param jsonString 扩展cmd对应的json格式的字符串
     * @return 未初始化时返回0
     */
    public int sendExt(int cmd, String jsonString) {
        // The two-argument form leaves the choice of function to the sender's sendExt(cmd, json).
        if (mSender == null) return 0;
        return mSender.sendExt(cmd, jsonString);
    }

    public int sendSetTime(long u64TimeStampS, int u32PhoneOs, Boolean status24H, int int64Timezone, String sTimezoneId) {
        // status24H is a boxed Boolean and is passed on as is, so a null reaches the sender
        // unchanged and shows as "null" in the log line. The timestamp, OS code and both timezone
        // fields are forwarded without conversion.
        if (mSender == null) return 0;
        Log.v("_test_", "send set time: timestamp=" + u64TimeStampS + ",phoneOs=" + u32PhoneOs + ",is24H=" + status24H + ",timezoneOffset=" + int64Timezone + ",timezone=" + sTimezoneId);
        return mSender.sendSetTime(u64TimeStampS, u32PhoneOs, status24H, int64Timezone, sTimezoneId);
    }

    public int sendSetBright(int u32Bright) {
        if (mSender == null) return 0;
        Log.v("_test_", "send set bright: brightness=" + u32Bright);
        return mSender.sendSetBright(u32Bright);
    }

    public int sendSetVolume(int u32Volume, int type) {
        if (mSender == null) return 0;
        Log.v("_test_","send set volume: volume=" + u32Volume + ",volumeType=" + type);
        return mSender.sendSetVolume(u32Volume,type);
    }

    public int sendSetBtName(String sBtName) {
        if (mSender == null) return 0;
        Log.v("_test_","send set btname: btName=" + sBtName);
        return mSender.sendSetBtName(sBtName);
    }

    public int sendSetBtAddress(String sBtAddress) {
        if (mSender == null) return 0;
        Log.v("_test_","send set bt address: btAddress=" + sBtAddress);
        return mSender.sendSetBtAddress(sBtAddress);
    }

    public int sendSetBleName(String sBleName) {
        if (mSender == null) return 0;
        Log.v("_test_","send set ble name: " + sBleName);
        return mSender.sendSetBleName(sBleName);
    }

    public int sendSetBleAddress(String sBleAddress) {
        if (mSender == null) return 0;
        Log.v("_test_","send set ble address: " + sBleAddress);
        return mSender.sendSetBleAddress(sBleAddress);
    }

    public int sendSetSwitch(Map<Integer, Boolean> list) {
        // Map form of the switch command. The map is forwarded whole, and the log prints it with
        // Map.toString, for example {1=true, 3=false}. The map is not checked for null here.
        if (mSender == null) return 0;
        Log.v("_test_","send set switch: " + list);
        return mSender.sendSetSwitch(list);
    }

    public int sendSetSwitch(int switchFlags) {
        // Bit-flag form of the same setting. The int is logged in decimal, so flags 0b101 appear
        // as 5 in the log.
        if (mSender == null) return 0;
        Log.v("_test_","send set switchBits: " + switchFlags);
        return mSender.sendSetSwitch(switchFlags);
    }

    public int sendSetPhotoAlgorithm(boolean status) {
        if (mSender == null) return 0;
        Log.v("_test_","send set photo algorithm: " + status);
        return mSender.sendSetPhotoAlgorithm(status);
    }

    public int sendSetEisAlgorithm(boolean status) {
        if (mSender == null) return 0;
        Log.v("_test_","send set eis algorithm: " + status);
        return mSender.sendSetEisAlgorithm(status);
    }

    public int sendSetPhotoConfig(int xResolution, int yResolution, Boolean status) {
        // status is a boxed Boolean, as in sendSetVideoConfig below, and a null is forwarded
        // rather than replaced by a default.
        if (mSender == null) return 0;
        Log.v("_test_","send set photo config: width=" + xResolution + ",height=" + yResolution + ",algoEnabled=" + status);
        return mSender.sendSetPhotoConfig(xResolution, yResolution, status);
    }

    public int sendSetVideoConfig(int xResolution, int yResolution, int quality, int videoTime, Boolean enabled) {
        // quality and videoTime are forwarded unchanged, and enabled is a boxed Boolean that may
        // reach the sender as null.
        if (mSender == null) return 0;
        Log.v("_test_","send set video config: width=" + xResolution + ",height=" + yResolution + ",quality=" + quality + ",videoTime=" + videoTime + ",eisEnabled=" + enabled);
        return mSender.sendSetVideoConfig(xResolution, yResolution, quality, videoTime, enabled);
    }

    public int sendSetAudioConfig(int audioTime) {
        if (mSender == null) return 0;
        Log.v("_test_","send set audio config: audioTime=" + audioTime);
        return mSender.sendSetAudioConfig(audioTime);
    }

    public int sendSetWeather(String sCity, int iTemp, int iHumidity, String sWeatherType, String sDescription, long u64UpdateTimeUTC) {
        // Only city, temperature, humidity and weather type appear in the log. The description and
        // update time are forwarded but not logged.
        if (mSender == null) return 0;
        Log.v("_test_","send set weather: city=" + sCity + ",temp=" + iTemp + ",humidity=" + iHumidity + ",type=" + sWeatherType);
        return mSender.sendSetWeather(sCity, iTemp, iHumidity, sWeatherType, sDescription, u64UpdateTimeUTC);
    }

    public int sendSetDoubleClickShortcut(int iShortcutId) {
        if (mSender == null) return 0;
        Log.v("_test_","send set double click shortcut: shortcutId=" + iShortcutId);
        return mSender.sendSetDoubleClickShortcut(iShortcutId);
    }

    public int sendControlHeart() {
        // Sends a heartbeat command on demand through sendControlHeart. This is a different sender
        // method from the sendHeartbeat call the timer makes every mHeartTime seconds.
        if (mSender == null) return 0;
        Log.v("_test_","send control heart");
        return mSender.sendControlHeart();
    }

    public int sendControlShutdown(int delay, int type) {
        // delay and type are forwarded without conversion; the log labels type as the reason.
        // sendControlReboot below takes the same pair.
        if (mSender == null) return 0;
        Log.v("_test_","send control shutdown: delay=" + delay + ",reason=" + type);
        return mSender.sendControlShutdown(delay, type);
    }

    public int sendControlReboot(int delay, int type) {
        if (mSender == null) return 0;
        Log.v("_test_","send control reboot: delay=" + delay + ",reason=" + type);
        return mSender.sendControlReboot(delay, type);
    }

    public int sendControlWakeup(int type) {
        if (mSender == null) return 0;
        Log.v("_test_","send control wakeup: target=" + type);
        return mSender.sendControlWakeup(type);
    }

    public int sendControlSleep() {
        if (mSender == null) return 0;
        Log.v("_test_","send control sleep");
        return mSender.sendControlSleep();
    }

    public int sendControlClick(int iKeyValue, int iXPosition, int iYPosition) {
        // The key value is logged as the type, next to the x/y position, and all three ints go to
        // the sender unchanged.
        if (mSender == null) return 0;
        Log.v("_test_","send control click: type=" + iKeyValue + ",x=" + iXPosition + ",y=" + iYPosition);
        return mSender.sendControlClick(iKeyValue, iXPosition, iYPosition);
    }

    public int sendControlKey(int iKeyValue, int iKeyAction) {
        if (mSender == null) return 0;
        Log.v("_test_","send control key: code=" + iKeyValue + ",action=" + iKeyAction);
        return mSender.sendControlKey(iKeyValue, iKeyAction);
    }

    public int sendControlPhoto(int fileType, int photoType, String fname, int flag) {
        if (mSender == null) return 0;
        Log.v("_test_","send control photo: fileType=" + fileType + ",photoType=" + photoType + ",fname=" + fname + ",flag=" + flag);
        return mSender.sendControlPhoto(fileType, photoType, fname, flag);
    }

    public int sendControlVideo(int fileType, int videoType, String sFileName, int recordMills, int flag) {
        // recordMills is forwarded but left out of the log line, unlike the file type, video type,
        // name and flag.
        if (mSender == null) return 0;
        Log.v("_test_","send control video: fileType=" + fileType + ",videoType=" + videoType + ",fname=" + sFileName + ",flag=" + flag);
        return mSender.sendControlVideo(fileType, videoType, sFileName, recordMills, flag);
    }

    public int sendControlAudio(int fileType, int audioType, String fname, int recordMills, int flag) {
        // Unlike the photo and video variants, no log line is written before forwarding.
        if (mSender == null) return 0;
        return mSender.sendControlAudio(fileType, audioType, fname, recordMills, flag);
    }

    public int sendControlStopVideo() {
        if (mSender == null) return 0;
        Log.v("_test_","send control stop video");
        return mSender.sendControlStopVideo();
    }

    public int sendControlStopAudio() {
        if (mSender == null) return 0;
        Log.v("_test_","send control stop audio");
        return mSender.sendControlStopAudio();
    }

    public int sendControlCloseCamera() {
        if (mSender == null) return 0;
        Log.v("_test_","send control close camera");
        return mSender.sendControlCloseCamera();
    }

    public int sendControlOpenWifi(boolean clear) {
        // clear is logged as cleanAllwifi and forwarded unchanged. The close variant below takes
        // the same flag.
        if (mSender == null) return 0;
        Log.v("_test_","send control open wifi: cleanAllwifi=" + clear);
        return mSender.sendControlOpenWifi(clear);
    }
    
    public int sendControlCloseWifi(boolean clear) {
        if (mSender == null) return 0;
        Log.v("_test_","send control close wifi: cleanAllwifi=" + clear);
        return mSender.sendControlCloseWifi(clear);
    }

    public int sendControlConnectWifi(boolean onlyConnect, boolean clear, String sSsid, String sPassword) {
        // The log shows the flags and the SSID but leaves sPassword out, while the password itself
        // is still forwarded to the sender.
        if (mSender == null) return 0;
        Log.v("_test_", "send control connect wifi: onlyConnect=" + onlyConnect + ", cleanAllwifi=" + clear + ", ssid=" + sSsid);
        return mSender.sendControlConnectWifi(onlyConnect, clear, sSsid, sPassword);
    }

    public int sendControlOpenAp(boolean onlyOpen, int type, String sSsid, String sPassword) {
        // As with connecting, the log omits sPassword, which is still forwarded. type is logged as
        // the protocol type.
        if (mSender == null) return 0;
        Log.v("_test_", "send control open ap: onlyOpen=" + onlyOpen + ", protocolType=" + type + ", ssid=" + sSsid);
        return mSender.sendControlOpenAp(onlyOpen, type, sSsid, sPassword);
    }

    public int sendControlCloseAp() {
        if (mSender == null) return 0;
        Log.v("_test_","send control close ap");
        return mSender.sendControlCloseAp();
    }

    public int sendControlOpenP2P() {
        if (mSender == null) return 0;
        Log.v("_test_","send control open p2p");
        return mSender.sendControlOpenP2P();
    }

    public int sendControlCloseP2P() {
        if (mSender == null) return 0;
        Log.v("_test_","send control close p2p");
        return mSender.sendControlCloseP2P();
    }

    public int sendControlClearSd(int iFileType, String sPath) {
        // The file type and path are forwarded together; the path is not checked or normalised
        // here.
        if (mSender == null) return 0;
        Log.v("_test_","send control clear sd: filetype=" + iFileType + ",path=" + sPath);
        return mSender.sendControlClearSd(iFileType, sPath);
    }

    public int sendControlLedOn(int led, int brightness, int iValueOn, int iValueOff, int iRepeatCnt) {
        // Forwards five LED values in order. The log names iValueOn and iValueOff as on and off
        // times and iRepeatCnt as the count.
        if (mSender == null) return 0;
        Log.v("_test_","send control led on: led=" + led + ",brightness=" + brightness + ",ontime=" + iValueOn + ",offtime=" + iValueOff + ",count=" + iRepeatCnt);
        return mSender.sendControlLedOn(led, brightness, iValueOn, iValueOff, iRepeatCnt);
    }

    public int sendControlLedOff() {
        if (mSender == null) return 0;
        Log.v("_test_","send control led off");
        return mSender.sendControlLedOff();
    }

    public int sendControlPrivaceLedOn(int ontime, int offtime, int count) {
        if (mSender == null) return 0;
        Log.v("_test_","send control privace led on: ontime=" + ontime + ",offtime=" + offtime + ",count=" + count);
        return mSender.sendControlPrivaceLedOn(ontime, offtime, count);
    }

    public int sendControlPrivaceLedOff() {
        if (mSender == null) return 0;
        Log.v("_test_","send control privace led off");
        return mSender.sendControlPrivaceLedOff();
    }

    public int sendControlLc3(boolean status) {
        if (mSender == null) return 0;
        Log.v("_test_","send control lc3: enabled=" + status);
        return mSender.sendControlLc3(status);
    }

    public int sendControlOpus(boolean status) {
        if (mSender == null) return 0;
        Log.v("_test_","send control opus: enabled=" + status);
        return mSender.sendControlOpus(status);
    }

    public int sendControlAskFile(int iFileType, String sFileName) {
        if (mSender == null) return 0;
        Log.v("_test_","send control ask file: ftype=" + iFileType + ",filename=" + sFileName);
        return mSender.sendControlAskFile(iFileType, sFileName);
    }

    public int sendControlApkInstall(int iFileType, String sFilePath) {
        if (mSender == null) return 0;
        Log.v("_test_","send control apk install: fileType=" + iFileType + ",filepath=" + sFilePath);
        return mSender.sendControlApkInstall(iFileType, sFilePath);
    }

    public int sendControlApkUnInstall(String sPackageName) {
        if (mSender == null) return 0;
        Log.v("_test_","send control apk uninstall: packageName=" + sPackageName);
        return mSender.sendControlApkUnInstall(sPackageName);
    }

    public int sendControlForceStop(String sPackageName) {
        if (mSender == null) return 0;
        Log.v("_test_","send control force stop: packageName=" + sPackageName);
        return mSender.sendControlForceStop(sPackageName);
    }

    public int sendControlCheckNewVersion(int iFileType, String sPackageName) {
        if (mSender == null) return 0;
        Log.v("_test_","send control check new version: fileType=" + iFileType + ",packageName=" + sPackageName);
        return mSender.sendControlCheckNewVersion(iFileType, sPackageName);
    }

    public int sendControlDownloadNewVersion(int iFileType, String sPackageName, String sDownloadUrl) {
        // The download URL is both written to the log in full and forwarded unchanged, together
        // with the file type and package name.
        if (mSender == null) return 0;
        Log.v("_test_","send control download new version: fileType=" + iFileType + ",packageName=" + sPackageName + ",url=" + sDownloadUrl);
        return mSender.sendControlDownloadNewVersion(iFileType, sPackageName, sDownloadUrl);
    }

    //显示相关指令
    public int sendGetDisplayDeviceInfo() {
        // The display getters below forward without logging, and only some display setters log. A
        // call missing from the _test_ log therefore does not mean it was skipped.
        if (mSender == null) return 0;
        return mSender.sendGetDisplayDeviceInfo();
    }

    public int sendGetDisplayLanguage() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayLanguage();
    }

    public int sendGetDisplayBright() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayBright();
    }

    public int sendGetDisplayVolume() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayVolume();
    }

    public int sendGetDisplayBattery() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayBattery();
    }

    public int sendGetDisplayFactoryState() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayFactoryState();
    }

    public int sendGetDisplayBindCode() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayBindCode();
    }

    public int sendGetDisplayDonotDisturbMode() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayDonotDisturbMode();
    }

    public int sendGetDisplayHeadupScreenOn() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayHeadupScreenOn();
    }

    public int sendGetDisplayRingState() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayRingState();
    }

    public int sendGetDisplayWearState() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayWearState();
    }

    public int sendGetDisplayAutoAdjustLight() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayAutoAdjustLight();
    }

    public int sendGetDisplayChargeState() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayChargeState();
    }

    public int sendGetDisplayBootAnimState() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayBootAnimState();
    }

    public int sendGetDisplayBootAnimText() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayBootAnimText();
    }

    public int sendGetDisplayAutoSleepTime() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayAutoSleepTime();
    }

    public int sendGetDisplayDialogueMode() {
        if (mSender == null) return 0;
        return mSender.sendGetDisplayDialogueMode();
    }

    public int sendGetDisplayNotifySwitch(boolean readAll, int iAppId) {
        // readAll and iAppId are forwarded together. This method does not combine or check them,
        // so whether iAppId matters when readAll is true is decided beyond this class.
        if (mSender == null) return 0;
        return mSender.sendGetDisplayNotifySwitch(readAll, iAppId);
    }

    public int sendSetDisplayBright(int u32Bright) {
        if (mSender == null) return 0;
        Log.v("_test_","send set display bright: bright=" + u32Bright);
        return mSender.sendSetDisplayBright(u32Bright);
    }

    public int sendSetDisplayLanguage(int u32Language) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayLanguage(u32Language);
    }

    public int sendSetDisplayVolume(int u32Volume) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayVolume(u32Volume);
    }

    public int sendSetDisplayDonotDisturbMode(boolean enable) {
        if (mSender == null) return 0;
        Log.v("_test_","send set display donot disturb mode: enable=" + enable);
        return mSender.sendSetDisplayDonotDisturbMode(enable);
    }

    public int replySetDisplayDonotDisturbMode(boolean success, boolean current) {
        if (mSender == null) return 0;
        return mSender.replySetDisplayDonotDisturbMode(success, current);
    }

    public int sendSetDisplayHeadupScreenOn(boolean enable) {
        if (mSender == null) return 0;
        Log.v("_test_","send set display headup screen on: enable=" + enable);
        return mSender.sendSetDisplayHeadupScreenOn(enable);
    }

    public int sendSetDisplayRingState(boolean enable) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayRingState(enable);
    }

    public int sendSetDisplayWearState(boolean enable) {
        if (mSender == null) return 0;
        Log.v("_test_","send set display wear state: enable=" + enable);
        return mSender.sendSetDisplayWearState(enable);
    }

    public int sendSetDisplayAutoAdjustLight(boolean enable) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayAutoAdjustLight(enable);
    }

    public int sendSetDisplayBootAnimState(boolean enable) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayBootAnimState(enable);
    }

    public int sendSetDisplayBootAnimText(String sText) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayBootAnimText(sText);
    }

    public int sendSetDisplayAutoSleepTime(int u32Sleeptime) {
        if (mSender == null) return 0;
        Log.v("_test_","send set display auto sleep time: sleepTime=" + u32Sleeptime);
        return mSender.sendSetDisplayAutoSleepTime(u32Sleeptime);
    }


    public int sendSetDisplayNotifyMessage(int appId, String title,  String content) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayNotifyMessage(appId, title, content);
    }

    public int sendSetDisplayNotifySwitch(boolean isAll, boolean allValue, int appId, byte[] settings) {
        // The settings array is passed on by reference and its length is not checked here. isAll,
        // allValue and appId travel beside it unchanged.
        if (mSender == null) return 0;
        return mSender.sendSetDisplayNotifySwitch(isAll, allValue,appId,settings);
    }

    public int sendSetDisplayUiLayout(int theme, int offsetX, int offsetY) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayUiLayout(theme, offsetX, offsetY);
    }

    public int sendSetDisplayBtName(String sBtName) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayBtName(sBtName);
    }

    public int sendSetDisplayDialogueMode(int iDialogueMode) {
        if (mSender == null) return 0;
        // Converts its argument before forwarding: the int mode becomes a boolean that is true
        // only when iDialogueMode is exactly 1. So 0, 2 or -1 all send false.
        return mSender.sendSetDisplayDialogueMode(iDialogueMode == 1);
    }

    public int sendSetDisplayBindAccount(String sAccount) {
        if (mSender == null) return 0;
        return mSender.sendSetDisplayBindAccount(sAccount);
    }

    public int replySetDisplayUnbind(boolean success) {
        if (mSender == null) return 0;
        return mSender.replySetDisplayUnbind(success);
    }

    public int setDisplayUnbindRequest() {
        // Has no send or reply prefix, but is guarded and forwarded the same way as the other
        // command methods.
        if (mSender == null) return 0;
        return mSender.setDisplayUnbindRequest();
    }

    public int sendControlDisplayAudioRecord(boolean start) {
        if (mSender == null) return 0;
        return mSender.sendControlDisplayAudioRecord(start);
    }

    public int sendNotifyDisplayAudioRecordState(int iAction) {
        if (mSender == null) return 0;
        return mSender.sendNotifyDisplayAudioRecordState(iAction);
    }

    public int replyNotifyDisplayAudioRecordState(boolean success, int iAction) {
        if (mSender == null) return 0;
        return mSender.replyNotifyDisplayAudioRecordState(success, iAction);
    }

    public int sendControlDisplayFactoryReset(int iConfirmCode) {
        // iConfirmCode is forwarded untouched; this class does not check its value.
        if (mSender == null) return 0;
        return mSender.sendControlDisplayFactoryReset(iConfirmCode);
    }

    public int sendControlDisplayPopWin(int iReason, int iAction) {
        if (mSender == null) return 0;
        return mSender.sendControlDisplayPopWin(iReason, iAction);
    }

    public int sendControlDisplaySysFunction(int iFuncType, int iAction) {
        if (mSender == null) return 0;
        return mSender.sendControlDisplaySysFunction(iFuncType, iAction);
    }

    public int sendControlDisplayCustomTip(int iAction, String sText) {
        if (mSender == null) return 0;
        return mSender.sendControlDisplayCustomTip(iAction, sText);
    }

    public int sendGetSysDisplayMode() {
        if (mSender == null) return 0;
        return mSender.sendGetSysDisplayMode();
    }

    public int sendNotifySystemReady(boolean isReady) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify system ready: isReady=" + isReady);
        return mSender.sendNotifySystemReady(isReady);
    }

    public int sendNotifyBatteryChange(int batteryLevel, int voltageMv, boolean isCharging) {
        // Three-argument form. The overload below adds a battery id and an online flag, and both
        // forms log every argument they take.
        if (mSender == null) return 0;
        Log.v("_test_","send notify battery change: level=" + batteryLevel + ",volt=" + voltageMv + ",charging=" + isCharging);
        return mSender.sendNotifyBatteryChange(batteryLevel, voltageMv, isCharging);
    }

    public int sendNotifyBatteryChange(int batteryLevel, int voltageMv, boolean isCharging, int batteryId, boolean isOnline) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify battery change: level=" + batteryLevel + ",volt=" + voltageMv + ",charging=" + isCharging + ",batteryId=" + batteryId + ",online=" + isOnline);
        return mSender.sendNotifyBatteryChange(batteryLevel, voltageMv, isCharging, batteryId, isOnline);
    }

    public int sendNotifyBtStateChange(boolean bleConnected, boolean btConnected) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify bt state change: bleConn=" + bleConnected + ",btConn=" + btConnected);
        return mSender.sendNotifyBtStateChange(bleConnected, btConnected);
    }

    public int sendNotifyHfpStateChange(boolean connected, String sAddress) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify hfp state change: hfpConn=" + connected + ",hfpAddr=" + sAddress);
        return mSender.sendNotifyHfpStateChange(connected, sAddress);
    }

    public int sendNotifyWearStateChange(boolean isWearing, int wearDurationSeconds) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify wear state change: isWorn=" + isWearing + ",duration=" + wearDurationSeconds);
        return mSender.sendNotifyWearStateChange(isWearing, wearDurationSeconds);
    }

    public int sendNotifyTouchpanelEvent(int iEventType, int iPosX, int iPosY) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify touchpanel event: type=" + iEventType + ",x=" + iPosX + ",y=" + iPosY);
        return mSender.sendNotifyTouchpanelEvent(iEventType, iPosX, iPosY);
    }

    public int sendNotifyKeyEvent(int iKeyCode, int iEventType) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify key event: keyCode=" + iKeyCode + ",eventType=" + iEventType);
        return mSender.sendNotifyKeyEvent(iKeyCode, iEventType);
    }

    public int sendNotifyVadStateChange(boolean isActive) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify vad state change: isActive=" + isActive);
        return mSender.sendNotifyVadStateChange(isActive);
    }

    public int sendNotifyIvwwWakeup(int iLanguage) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify ivww wakeup: language=" + iLanguage);
        return mSender.sendNotifyIvwwWakeup(iLanguage);
    }

    public int sendNotifyBesOtaUpdate(String sType, int iProgress) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify bes ota update: type=" + sType + ",progress=" + iProgress);
        return mSender.sendNotifyBesOtaUpdate(sType, iProgress);
    }

    public int sendNotifyAndroidOtaUpdate(String cmd, String msg) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify android ota update: cmd=" + cmd + ",msg=" + msg);
        return mSender.sendNotifyAndroidOtaUpdate(cmd, msg);
    }

    public int sendNotifyFileRecv(boolean isSuccess, int fileType, String fname, int fileSize, int checksum, String flag) {
        if (mSender == null) return 0;
        // checksum and flag are forwarded but omitted from the log. The success flag, type, name
        // and size are logged.
        Log.v("_test_","send notify file recv: success=" + isSuccess + ",fileType=" + fileType + ",fileName=" + fname + ",fileSize=" + fileSize);
        return mSender.sendNotifyFileRecv(isSuccess, fileType, fname,fileSize,checksum,flag);
    }

    public int sendNotifyProgress(boolean isSuccess, int type, int current, int total) {
        if (mSender == null) return 0;
        Log.v("_test_","send notify progress: success=" + isSuccess + ",type=" + type + ",current=" + current + ",total=" + total);
        return mSender.sendNotifyProgress(isSuccess, type, current, total);
    }

    public int replyGetSystemReady(boolean success, boolean isReady) {
        // The reply methods from here on begin with a boolean result flag followed by the values
        // to report. They forward these in the same order, write no log line and, like the sends,
        // return 0 before init.
        if (mSender == null) return 0;
        return mSender.replyGetSystemReady(success,isReady);
    }

    public int replyGetBatteryInfo(boolean success, int batteryLevel, int voltageMv, boolean isCharging) {
        if (mSender == null) return 0;
        return mSender.replyGetBatteryInfo(success, batteryLevel, voltageMv, isCharging );
    }

    public int replyGetVersion(boolean success, String versionMcu1, String versionMcu2, String versionAndroid, String versionApp) {
        if (mSender == null) return 0;
        return mSender.replyGetVersion(success, versionMcu1, versionMcu2, versionAndroid, versionApp );
    }

    public int replyGetBtInfo(boolean success, String btName, String btAddress, String sBleName, String sBleAddress) {
        if (mSender == null) return 0;
        return mSender.replyGetBtInfo(success, btName, btAddress, sBleName, sBleAddress);
    }

    public int replyGetSwitch(boolean success, Map<Integer, Boolean> list) {
        // The switch map is passed on as given, so the reply reports exactly the entries the
        // caller supplies.
        if (mSender == null) return 0;
        return mSender.replyGetSwitch(success, list);
    }

    public int replyGetBtState(boolean success, boolean bleState, boolean btState, String sBleAddress, String sBtAddress) {
        if (mSender == null) return 0;
        return mSender.replyGetBtState(success, bleState, btState, sBleAddress, sBtAddress);
    }

    public int replyGetHfpState(boolean success, boolean isHfpConnected, String sAddress) {
        if (mSender == null) return 0;
        return mSender.replyGetHfpState(success, isHfpConnected, sAddress);
    }

    public int replyGetWearState(boolean success, boolean wearState) {
        if (mSender == null) return 0;
        return mSender.replyGetWearState(success, wearState);
    }

    public int replyGetMediaConfig(boolean success, XyComm.GetMediaConfigResponse.PhotoConfig photoConfig, XyComm.GetMediaConfigResponse.VideoConfig videoConfig, XyComm.GetMediaConfigResponse.AudioConfig audioConfig) {
        // The three config parts are XyComm message objects built by the caller and passed by
        // reference without inspection.
        if (mSender == null) return 0;
        return mSender.replyGetMediaConfig(success, photoConfig, videoConfig, audioConfig);
    }

    public int replyGetStorageInfo(boolean success, long totalSize, long remainSize, int photoNum, int videoNum, int audioNum) {
        if (mSender == null) return 0;
        return mSender.replyGetStorageInfo(success, totalSize, remainSize, photoNum, videoNum, audioNum);
    }

    public int replyGetAlgorithm(boolean success, boolean photoAlgo, boolean videoAlgo) {
        if (mSender == null) return 0;
        return mSender.replyGetAlgorithm(success, photoAlgo, videoAlgo);
    }

    public int replyGetP2PDeviceName(boolean success, String name) {
        if (mSender == null) return 0;
        return mSender.replyGetP2PDeviceName(success, name);
    }

    public int replyGetP2PIP(boolean success, String ip) {
        if (mSender == null) return 0;
        return mSender.replyGetP2PIP(success, ip);
    }
    
    public int replySetTime(boolean status, long time, int system) {
        if (mSender == null) return 0;
        return mSender.replySetTime(status, time, system);
    }

    public int replySetBright(boolean success, int brightness) {
        if (mSender == null) return 0;
        return mSender.replySetBright(success, brightness);
    }

    public int replySetVolume(boolean success, int volume) {
        if (mSender == null) return 0;
        return mSender.replySetVolume(success, volume);
    }

    public int replySetBtName(boolean success, String btName) {
        if (mSender == null) return 0;
        return mSender.replySetBtName(success, btName);
    }

    public int replySetBtAddress(boolean state, String address) {
        if (mSender == null) return 0;
        return mSender.replySetBtAddress(state, address);
    }

    public int replySetBleName(boolean enable, String name) {
        if (mSender == null) return 0;
        return mSender.replySetBleName(enable, name);
    }

    public int replySetBleAddress(boolean enable, String address) {
        if (mSender == null) return 0;
        return mSender.replySetBleAddress(enable, address);
    }

    public int replySetSwitch(boolean success, Map<Integer, Boolean> list) {
        if (mSender == null) return 0;
        return mSender.replySetSwitch(success, list);
    }

    public int replySetPhotoAlgorithm(boolean success, boolean current) {
        if (mSender == null) return 0;
        return mSender.replySetPhotoAlgorithm(success, current);
    }

    public int replySetEisAlgorithm(boolean success, boolean current) {
        if (mSender == null) return 0;
        return mSender.replySetEisAlgorithm(success, current);
    }

    public int replySetPhotoConfig(boolean enable, int xResolution, int yResolution, boolean algorithmEnabled) {
        if (mSender == null) return 0;
        return mSender.replySetPhotoConfig(enable, xResolution, yResolution, algorithmEnabled);
    }

    public int replySetVideoConfig(boolean enable, int xResolution, int yResolution, int quality, int videoTime, boolean eisEnabled) {
        if (mSender == null) return 0;
        return mSender.replySetVideoConfig(enable, xResolution, yResolution,quality,videoTime, eisEnabled);
    }

    public int replySetAudioConfig(boolean enable, int audiotime) {
        if (mSender == null) return 0;
        return mSender.replySetAudioConfig(enable, audiotime);
    }

    public int replySetWeather(boolean enable, String city, String temperature) {
        if (mSender == null) return 0;
        return mSender.replySetWeather(enable, city, temperature);
    }
    
    public int replyControlHeart(boolean success, int batteryLevel, int voltageMv, int androidReady, int atsReady, boolean isCharging) {
        // Answers a heartbeat with battery and readiness values. androidReady and atsReady are
        // plain ints rather than booleans and are forwarded without conversion.
        if (mSender == null) return 0;
        return mSender.replyControlHeart(success, batteryLevel, voltageMv, androidReady, atsReady, isCharging);
    }

    public int  replyControlShutdown(boolean success) {
        if (mSender == null) return 0;
        return mSender.replyControlShutdown(success);
    }

    public int replyControlReboot(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlReboot(enable);
    }

    public int replyControlWakeup(boolean enable, int target) {
        if (mSender == null) return 0;
        return mSender.replyControlWakeup(enable, target);
    }

    public int replyControlSleep(boolean enable, XyBase.ErrorCode errorCode, String errorMessage) {
        // errorCode is an XyBase.ErrorCode value and errorMessage is free text; both are forwarded
        // as given.
        if (mSender == null) return 0;
        return mSender.replyControlSleep(enable, errorCode, errorMessage);
    }

    public int replyControlClick(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlClick( enable);
    }

    public int replyControlKey(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlKey(enable);
    }

    public int replyControlPhoto(boolean enable, int state, int fileType, int type, int photoNum, int videoNum, int audioNum, String fname) {
        // The photo, video and audio replies share one parameter list with counts for all three
        // media kinds. Each reply therefore carries the photo, video and audio totals, whichever
        // capture it answers.
        if (mSender == null) return 0;
        return mSender.replyControlPhoto(enable, state, fileType, type, photoNum, videoNum, audioNum, fname);
    }

    public int replyControlVideo(boolean enable, int state, int fileType, int type, int photoNum, int videoNum, int audioNum, String fname) {
        if (mSender == null) return 0;
        return mSender.replyControlVideo(enable, state, fileType, type, photoNum, videoNum, audioNum, fname);
    }

    public int replyControlAudio(boolean enable, int state, int fileType, int type, int photoNum, int videoNum, int audioNum, String fname) {
        if (mSender == null) return 0;
        return mSender.replyControlAudio(enable, state, fileType, type, photoNum, videoNum, audioNum, fname);
    }

    public int replyControlStopVideo(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlStopVideo(enable);
    }

    public int replyControlStopAudio(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlStopAudio( enable);
    }

    public int replyControlCloseCamera(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlCloseCamera( enable);
    }

    public int replyControlOpenWifi(boolean enable, String errorMsg) {
        if (mSender == null) return 0;
        return mSender.replyControlOpenWifi(enable,errorMsg);
    }

    public int replyControlCloseWifi(boolean enable, String errorMsg) {
        if (mSender == null) return 0;
        return mSender.replyControlCloseWifi(enable, errorMsg);
    }

    public int replyControlConnectWifi(boolean enable, int state, String sIp, String sSsid, String sPassword, String sErrorInfo) {
        // The state code, IP, SSID, password and error text are forwarded in that order without
        // being checked.
        if (mSender == null) return 0;
        return mSender.replyControlConnectWifi(enable, state, sIp, sSsid, sPassword, sErrorInfo);
    }

    public int replyControlOpenAp(boolean enable, String sSsid, String sPassword, String sErrorInfo) {
        if (mSender == null) return 0;
        return mSender.replyControlOpenAp(enable, sSsid, sPassword, sErrorInfo);
    }

    public int replyControlCloseAp(boolean enable, String errorMsg) {
        if (mSender == null) return 0;
        return mSender.replyControlCloseAp(enable, errorMsg);
    }

    public int replyControlOpenP2P(boolean enable, int state, String address, String errorMsg) {
        if (mSender == null) return 0;
        return mSender.replyControlOpenP2P(enable, state, address, errorMsg);
    }

    public int replyControlCloseP2P(boolean enable, String errorMsg) {
        if (mSender == null) return 0;
        return mSender.replyControlCloseP2P(enable,errorMsg);
    }

    public int replyControlClearSd(boolean enable, int iFileType, String sPath, String sInfo) {
        if (mSender == null) return 0;
        return mSender.replyControlClearSd(enable, iFileType, sPath, sInfo);
    }

    public int replyControlLedOn(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlLedOn(enable);
    }

    public int replyControlLedOff(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlLedOff(enable);
    }

    public int replyControlPrivaceLedOn(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlPrivaceLedOn(enable);
    }

    public int replyControlPrivaceLedOff(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyControlPrivaceLedOff(enable);
    }

    public int replyControlLc3(boolean enable, boolean current) {
        if (mSender == null) return 0;
        return mSender.replyControlLc3(enable, current);
    }

    public int replyControlOpus(boolean enable, boolean current) {
        if (mSender == null) return 0;
        return mSender.replyControlOpus(enable, current);
    }

    public int replyControlAskFile(boolean enable, int state, int fileCount) {
        if (mSender == null) return 0;
        return mSender.replyControlAskFile(enable, state, fileCount);
    }

    public int replyControlApkInstall(boolean enable, int state, int iFileType, String filename) {
        if (mSender == null) return 0;
        return mSender.replyControlApkInstall(enable, state, iFileType, filename);
    }

    public int replyControlApkUnInstall(boolean enable, int state, int iFileType, String packageName) {
        if (mSender == null) return 0;
        return mSender.replyControlApkUnInstall(enable,state,iFileType,packageName);
    }

    public int replyControlForceStop(boolean enable, int state) {
        if (mSender == null) return 0;
        return mSender.replyControlForceStop(enable, state);
    }

    public int replyControlCheckNewVersion(boolean enable, int state, String packageName, String currentVersion, String newestVersion) {
        if (mSender == null) return 0;
        return mSender.replyControlCheckNewVersion(enable, state, packageName, currentVersion, newestVersion);
    }

    public int replyControlDownloadNewVersion(boolean enable, int state, int fileType, int downSize, int totalSize, int progress, String message) {
        // Carries the raw sizes and a separate progress value, and this class does not derive one
        // from the other. A caller reporting 512 of 2048 bytes must supply the progress value
        // itself, for example 25 if the receiver reads it as a percentage.
        if (mSender == null) return 0;
        return mSender.replyControlDownloadNewVersion(enable, state, fileType, downSize, totalSize, progress, message);
    }

    //AI 相关指令
    public int sendAiPhoto(int iPhotoId, String photoPath, int iPhotoNum, int iWidth, int iHeight, int iMaxSize) {
        if (mSender == null) return 0;
        // photoPath is forwarded but not logged; the id, count, width, height and maximum size all
        // appear in the log.
        Log.v("_test_","send ai photo: photoId=" + iPhotoId + ",photoNum=" + iPhotoNum + ",width=" + iWidth + ",height=" +iHeight + ",maxSize=" + iMaxSize);
        return mSender.sendAiPhoto(iPhotoId, photoPath, iPhotoNum, iWidth,iHeight,iMaxSize);
    }

    public int sendAiPhotoConfig(int iWidth, int iHeight, int iMaxSize) {
        // Sends only the size limits, without a photo. The matching reply below echoes width,
        // height and maximum size.
        if (mSender == null) return 0;
        Log.v("_test_","send ai photo config: width=" + iWidth + ",height=" + iHeight + ",maxSize=" + iMaxSize);
        return mSender.sendAiPhotoConfig(iWidth, iHeight, iMaxSize);
    }

    public int replyAiPhotoConfig(boolean enable, int width, int height, int maxSize) {
        if (mSender == null) return 0;
        return mSender.replyAiPhotoConfig(enable, width, height, maxSize);
    }

    public int sendAiStatus() {
        // No-argument status query. The overload below adds an AI type and logs it.
        if (mSender == null) return 0;
        Log.v("_test_","send ai status");
        return mSender.sendAiStatus();
    }

    public int sendAiStatus(int iAiType) {
        if (mSender == null) return 0;
        Log.v("_test_","send ai status: aiType=" + iAiType);
        return mSender.sendAiStatus(iAiType);
    }

    public int sendAiAction(boolean active, int type) {
        // active is logged as start and type as aiType; both are forwarded unchanged.
        if (mSender == null) return 0;
        Log.v("_test_","send ai action: start=" + active + ",aiType=" + type);
        return mSender.sendAiAction( active,  type);
    }

    public int replyAiPhoto(boolean enable, int state, int photoId, int photoSize, String photoName) {
        if (mSender == null) return 0;
        return mSender.replyAiPhoto(enable, state, photoId, photoSize, photoName);
    }

    public int replyAiStatus(boolean enable, boolean active, String sAiType, int statusCode, XyBase.ErrorCode errorCode, String errorMessage) {
        // Full status reply with type text, status code and error details. The two-argument
        // overload below passes only the two flags and leaves the other fields to the sender's
        // matching two-argument form.
        if (mSender == null) return 0;
        return mSender.replyAiStatus(enable, active, sAiType, statusCode,errorCode,errorMessage);
    }

    public int replyAiStatus(boolean enable, boolean active) {
        if (mSender == null) return 0;
        return mSender.replyAiStatus(enable, active);
    }

    public int replyAiStart(boolean enable, int type) {
        if (mSender == null) return 0;
        return mSender.replyAiStart(enable, type);
    }

    public int sendAiDisplayStart() {
        if (mSender == null) return 0;
        return mSender.sendAiDisplayStart();
    }

    public int sendControlDisplayPlateInfoNotify(String sPlateNumber) {
        // Forwards the plate number text unchanged. The reply below echoes a plate number along
        // with a message.
        if (mSender == null) return 0;
        return mSender.sendControlDisplayPlateInfoNotify(sPlateNumber);
    }

    public int replyControlDisplayPlateInfoNotify(boolean enable, String plateNumber, String message) {
        if (mSender == null) return 0;
        return mSender.replyControlDisplayPlateInfoNotify(enable, plateNumber,message);
    }

    public int replyAiDisplayStart(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyAiDisplayStart(enable);
    }

    public int sendAiDisplayStop() {
        if (mSender == null) return 0;
        return mSender.sendAiDisplayStop();
    }

    public int replyAiDisplayStop(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyAiDisplayStop(enable);
    }

    public int sendAiDisplaySetContent(int iRole, int iState, String sText) {
        // Forwards role, state and text. This class keeps no record of earlier content, so each
        // call stands on its own.
        if (mSender == null) return 0;
        return mSender.sendAiDisplaySetContent(iRole,iState,sText);
    }

    public int replyAiDisplaySetContent(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyAiDisplaySetContent(enable);
    }

    public int sendAiDisplayTranscribeStart(int micSource, String language) {
        // The microphone source and the language string are forwarded as given; the language
        // string is not validated here.
        if (mSender == null) return 0;
        return mSender.sendAiDisplayTranscribeStart(micSource,language);
    }

    public int replyAiDisplayTranscribeStart(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyAiDisplayTranscribeStart(enable);
    }

    public int sendAiDisplayTranscribeStop() {
        if (mSender == null) return 0;
        return mSender.sendAiDisplayTranscribeStop();
    }

    public int replyAiDisplayTranscribeStop(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyAiDisplayTranscribeStop(enable);
    }

    public int sendAiDisplayTranscribeSetContent(int iState, String sText) {
        if (mSender == null) return 0;
        return mSender.sendAiDisplayTranscribeSetContent(iState,sText);
    }

    public int replyAiDisplayTranscribeSetContent(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyAiDisplayTranscribeSetContent(enable);
    }

    //翻译相关指令
    public int sendTransStatus() {
        // The translation, dialogue, prompt, navigation, health, text viewer and Teleprompter2
        // methods below use the same guard-and-forward pattern without logging. Their traffic
        // appears in the log only through onSend's hex line.
        if (mSender == null) return 0;
        return mSender.sendTransStatus();
    }

    public int replyTransStatus(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyTransStatus( enable);
    }

    public int sendTransDisplayStart(int iSrcLang, int iDstLang, int iMicSource) {
        // Source and target languages and the microphone source are plain ints, forwarded
        // unchanged. The reply below echoes the two languages.
        if (mSender == null) return 0;
        return mSender.sendTransDisplayStart(iSrcLang,iDstLang,iMicSource);
    }

    public int replyTransDisplayStart(boolean enable, int iSrcLang, int iDstLang) {
        if (mSender == null) return 0;
        return mSender.replyTransDisplayStart(enable, iSrcLang, iDstLang);
    }

    public int sendTransDisplayStop() {
        if (mSender == null) return 0;
        return mSender.sendTransDisplayStop();
    }

    public int replyTransDisplayStop(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyTransDisplayStop( enable);
    }

    public int sendTransDisplaySetContent(int iState, int iFontSize, int iSrcLang, int iDstLang, String sSourceText, String sTargetText) {
        // Sends one update with state, font size, both languages and both texts; no text is split
        // or trimmed here.
        if (mSender == null) return 0;
        return mSender.sendTransDisplaySetContent(iState, iFontSize, iSrcLang, iDstLang, sSourceText, sTargetText);
    }

    public int replyTransDisplaySetContent(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyTransDisplaySetContent( enable);
    }

    //对话相关指令
    public int sendDialogueStatus() {
        if (mSender == null) return 0;
        return mSender.sendDialogueStatus();
    }

    public int replyDialogueStatus(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyDialogueStatus(enable);
    }

    public int sendDialogueDisplayStart(int iSrcLang, int iDstLang, int iMicSource) {
        if (mSender == null) return 0;
        // Same parameters as the translation start, but sent through the dialogue command of the
        // sender.
        return mSender.sendDialogueDisplayStart(iSrcLang,iDstLang,iMicSource);
    }

    public int replyDialogueDisplayStart(boolean enable, int iSrcLang, int iDstLang) {
        if (mSender == null) return 0;
        return mSender.replyDialogueDisplayStart(enable, iSrcLang, iDstLang);
    }

    public int sendDialogueDisplayStop() {
        if (mSender == null) return 0;
        return mSender.sendDialogueDisplayStop();
    }

    public int replyDialogueDisplayStop(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyDialogueDisplayStop(enable);
    }

    public int sendDialogueDisplaySetContent(int iState, int iFontSize, int iSrcLang, int iDstLang, String sSourceText, String sTargetText, int iMicTextSource) {
        // Like the translation content update, with a final iMicTextSource that is forwarded as
        // the last argument.
        if (mSender == null) return 0;
        return mSender.sendDialogueDisplaySetContent(iState,iFontSize,iSrcLang,iDstLang,sSourceText,sTargetText,iMicTextSource);
    }

    public int replyDialogueDisplaySetContent(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyDialogueDisplaySetContent(enable);
    }

    public int sendDialogueDisplayRecordState(int iPhase, int iSrcLang, int iDstLang) {
        // iPhase and both languages are forwarded unchanged; this class does not track the
        // recording phase.
        if (mSender == null) return 0;
        return mSender.sendDialogueDisplayRecordState(iPhase,iSrcLang,iDstLang);
    }

    public int replyDialogueDisplayRecordState(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyDialogueDisplayRecordState(enable);
    }

    //提词相关指令
    public int sendPromptDisplayStart(int totalChars, int pageSpeed, boolean autoPage) {
        if (mSender == null) return 0;
        // Opens a prompt session with the total character count, page speed and auto-page flag.
        // Content then arrives in separate sendPromptDisplaySetContent calls.
        return mSender.sendPromptDisplayStart(totalChars,pageSpeed,autoPage);
    }

    public int replyPromptDisplayStart(boolean enable, int totalChars, int pageSpeed, boolean autoPage) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplayStart(enable ,totalChars,pageSpeed,autoPage);
    }

    public int sendPromptDisplayStop() {
        if (mSender == null) return 0;
        return mSender.sendPromptDisplayStop();
    }

    public int replyPromptDisplayStop(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplayStop( enable);
    }

    public int sendPromptDisplaySetContent(int fontSize, int pageSpeed, int lastOffset, int currentOffset, String content) {
        if (mSender == null) return 0;
        // lastOffset and currentOffset are forwarded as given. This method does not check that
        // they are ordered or that they match the length of content.
        return mSender.sendPromptDisplaySetContent(fontSize, pageSpeed, lastOffset, currentOffset, content);
    }

    public int replyPromptDisplaySetContent(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplaySetContent(enable);
    }

    public int sendPromptDisplayAskContent(boolean nextPage, int offset, int length) {
        if (mSender == null) return 0;
        // nextPage, offset and length are forwarded unchecked, so negative or overlong values
        // reach the sender as they are.
        return mSender.sendPromptDisplayAskContent(nextPage, offset, length);
    }

    public int replyPromptDisplayAskContent(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplayAskContent(enable);
    }

    public int sendPromptDisplayGetAutoTurnPage() {
        if (mSender == null) return 0;
        return mSender.sendPromptDisplayGetAutoTurnPage();
    }

    public int replyPromptDisplayGetAutoTurnPage(boolean enable, boolean current) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplayGetAutoTurnPage(enable, current);
    }

    public int sendPromptDisplaySetAutoTurnPage(boolean enable) {
        if (mSender == null) return 0;
        return mSender.sendPromptDisplaySetAutoTurnPage(enable);
    }

    public int replyPromptDisplaySetAutoTurnPage(boolean enable, boolean current) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplaySetAutoTurnPage(enable, current);
    }

    public int sendPromptDisplayChangePage(boolean nextPage) {
        if (mSender == null) return 0;
        // nextPage is the only argument; the reply below echoes it next to the result flag.
        return mSender.sendPromptDisplayChangePage(nextPage);
    }

    public int replyPromptDisplayChangePage(boolean enable, boolean nextPage) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplayChangePage(enable, nextPage);
    }

    public int sendPromptDisplayGetPageSpeed() {
        if (mSender == null) return 0;
        return mSender.sendPromptDisplayGetPageSpeed();
    }

    public int replyPromptDisplayGetPageSpeed(boolean enable, int current) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplayGetPageSpeed(enable, current);
    }

    public int sendPromptDisplaySetPageSpeed(int speed) {
        if (mSender == null) return 0;
        // speed is not range-checked here. The get and set replies each report the current value
        // as an int.
        return mSender.sendPromptDisplaySetPageSpeed(speed);
    }

    public int replyPromptDisplaySetPageSpeed(boolean enable, int current) {
        if (mSender == null) return 0;
        return mSender.replyPromptDisplaySetPageSpeed(enable,current);
    }

    //导航相关指令
    public int sendNaviStatus() {
        if (mSender == null) return 0;
        // Status query without arguments. The reply below carries the active flag, destination and
        // error details.
        return mSender.sendNaviStatus();
    }

    public int replyNaviStatus(boolean enable, boolean isActive, String destination, int statusCode, XyBase.ErrorCode errorCode, String errorMessage) {
        if (mSender == null) return 0;
        return mSender.replyNaviStatus(enable, isActive,destination,statusCode,errorCode,errorMessage);
    }

    public int sendNaviDisplayNaviStart(int totalTime, int totalDistance, String dest) {
        // Total time, total distance and destination are forwarded unchanged when navigation
        // starts.
        if (mSender == null) return 0;
        return mSender.sendNaviDisplayNaviStart(totalTime,totalDistance,dest);
    }

    public int replyNaviDisplayNaviStart(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyNaviDisplayNaviStart(enable);
    }

    public int sendNaviDisplayNaviStop() {
        if (mSender == null) return 0;
        return mSender.sendNaviDisplayNaviStop();
    }

    public int replyNaviDisplayNaviStop(boolean enable) {
        if (mSender == null) return 0;
        return mSender.replyNaviDisplayNaviStop(enable);
    }

    public int sendNaviDisplayNaviInfoUpdate(int directionIconId, int remainTime, int totalDistance, int remainDistance, int speed, int currentDistance, String hintText) {
        // Sends seven values per update, from the direction icon id to the hint text, in the
        // sender's parameter order. Swapping the distance arguments would not be caught here
        // because they are all ints.
        if (mSender == null) return 0;
        return mSender.sendNaviDisplayNaviInfoUpdate(directionIconId,remainTime,totalDistance,remainDistance,speed,currentDistance,hintText);
    }

    public int replyNaviDisplayNaviInfoUpdate(boolean success) {
        if (mSender == null) return 0;
        return mSender.replyNaviDisplayNaviInfoUpdate( success);
    }

    public int sendNaviDisplayNaviLaneUpdate(byte[] fgLaneData, byte[] bgLaneData) {
        // Both lane byte arrays are passed by reference and are not checked for null or length in
        // this method.
        if (mSender == null) return 0;
        return mSender.sendNaviDisplayNaviLaneUpdate( fgLaneData, bgLaneData);
    }

    public int replyNaviDisplayNaviLaneUpdate(boolean success, boolean isActive, String destination, int statusCode, XyBase.ErrorCode errorCode, String errorMessage) {
        // Uses the same parameter shape as replyNaviStatus, including destination and error
        // details, even though it answers a lane update.
        if (mSender == null) return 0;
        return mSender.replyNaviDisplayNaviLaneUpdate( success, isActive,destination,statusCode,errorCode,errorMessage);
    }

    //********************** 健康数据相关接口 *****************************/
    /**
     * 查询健康数据历史记录
     * @param dataType 数据类型
     *  @param offset 起始索引
     *  @param limit 每页记录数
     *  @param order 排序
     */
    public int sendHealthGetHistory(int dataType, int offset, int limit, int order){
        if (mSender == null) return 0;
        // offset and limit page through the records. With offset 20 and limit 10 the query asks
        // for the third page of ten, and order is forwarded as an int.
        return mSender.sendHealthGetHistory(dataType, offset,limit,order);
    }

    public int replyHealthGetHistory(boolean enable,
                                     int errorCode, int dataType,
                                     int totalCount, int offset, int currentCount, boolean hasMore,
                                     Iterable<XyHealth.HealthRecord> records){
        if (mSender == null) return 0;
        // records is an Iterable handed on as is, and totalCount, offset, currentCount and hasMore
        // are not cross-checked. For example, totalCount 35, offset 30 and currentCount 5 would
        // pair with hasMore false, but the caller must set that flag.
        return mSender.replyHealthGetHistory(enable,
                errorCode, dataType,
                totalCount, offset, currentCount, hasMore,
                records);
    }

    /**
     * 清空指定类型健康历史数据
     *
     * @param dataType 要清空的数据类型
     */
    public int sendHealthClearHistory(int dataType){
        if (mSender == null) return 0;
        return mSender.sendHealthClearHistory(dataType);
    }
    public int replyHealthClearHistory(boolean enable, int errorCode, int dataType, int deletedSize){
        // deletedSize reports how many records were removed; it is forwarded as given next to the
        // data type.
        if (mSender == null) return 0;
        return mSender.replyHealthClearHistory(enable, errorCode, dataType, deletedSize);
    }

    /**
     * 查询健康数据历史记录数量
     */
    public int sendHealthGetHistoryCounts() {
        if (mSender == null) return 0;
        return mSender.sendHealthGetHistoryCounts();
    }

    public int replyHealthGetHistoryCounts(boolean enable, int errorCode, int hrSize,int spo2Size,int tempSize){
        if (mSender == null) return 0;
        // Reports the three per-type record counts separately, in heart rate, SpO2 and temperature
        // order.
        return mSender.replyHealthGetHistoryCounts(enable, errorCode, hrSize,spo2Size,tempSize);
    }

    /**
     * 上报健康数据
     *
     * @param dataType 数据类型
     * @param dataLevel 数据级别
     * @param timestamp Unix时间戳(秒)
     * @param value    测量值
     */
    public int sendHealthReportData(int dataType, int dataLevel, int timestamp, int value) {
        if (mSender == null) return 0;
        // Four-value form. The overload below takes a prebuilt HealthRecord instead of separate
        // fields.
        return mSender.sendHealthReportData(dataType, dataLevel, timestamp, value);
    }

    public int sendHealthReportData(XyHealth.HealthRecord record) {
        if (mSender == null) return 0;
        return mSender.sendHealthReportData( record);
    }
    public int replyHealthReportData(boolean enable, int errorCode, int dataType) {
        if (mSender == null) return 0;
        return mSender.replyHealthReportData(enable, errorCode, dataType);
    }

    //文本阅读相关指令
    public int sendTextViewerContentBegin(int contentId, int contentVersion, int totalBytes, int totalChunks,
                                          XyTextViewer.TextViewerContentEncoding contentEncoding, String contentName) {
        // Starts a begin, chunk and finish sequence. The begin call announces id, version, total
        // bytes and chunk count, chunks follow with their index, and finish repeats the chunk
        // count with a checksum. This class keeps no state between these calls, so ordering and
        // counting are the caller's job.
        if (mSender == null) return 0;
        return mSender.sendTextViewerContentBegin(contentId, contentVersion, totalBytes, totalChunks, contentEncoding, contentName);
    }

    public int sendTextViewerContentChunk(int contentId, int chunkIndex, byte[] payload) {
        if (mSender == null) return 0;
        // The payload array is forwarded by reference, and chunk indices are not tracked or
        // compared with the count announced at begin.
        return mSender.sendTextViewerContentChunk(contentId, chunkIndex,payload);
    }

    public int sendTextViewerContentFinish(int contentId, int totalChunks, int checksum) {
        if (mSender == null) return 0;
        // The checksum is supplied by the caller and passed on; nothing here computes it from the
        // chunks sent.
        return mSender.sendTextViewerContentFinish(contentId, totalChunks, checksum);
    }

    public int sendTextViewerPrevPage() {
        if (mSender == null) return 0;
        return mSender.sendTextViewerPrevPage();
    }

    public int sendTextViewerNextPage() {
        if (mSender == null) return 0;
        return mSender.sendTextViewerNextPage();
    }

    public int sendTextViewerSetStyle(int iFontSize, int iLineSpace) {
        // Font size and line spacing are forwarded as ints without range checks.
        if (mSender == null) return 0;
        return mSender.sendTextViewerSetStyle(iFontSize, iLineSpace);
    }

    public int sendTextViewerStopDisplay() {
        // Stop and clear are separate sender calls; this class issues whichever one is called and
        // nothing more.
        if (mSender == null) return 0;
        return mSender.sendTextViewerStopDisplay();
    }

    public int sendTextViewerClearDisplay() {
        if (mSender == null) return 0;
        return mSender.sendTextViewerClearDisplay();
    }

    /** Teleprompter2 HL：发送大文档开始。 */
    public int sendTp2DocBegin(int docId, int docVersion, int totalBytes, int totalChunks,
                               XyTeleprompter2.Tp2ContentEncoding contentEncoding, String docName) {
        if (mSender == null) return 0;
        // Opens a Teleprompter2 transfer in the same begin, chunk and finish shape as the text
        // viewer, keyed by docId; no transfer state is kept here.
        return mSender.sendTp2DocBegin(docId, docVersion, totalBytes, totalChunks, contentEncoding, docName);
    }

    /** Teleprompter2 HL：回复大文档开始结果。 */
    public int replyTp2DocBegin(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, int docId,
                                int acceptedTotalBytes, int acceptedTotalChunks) {
        if (mSender == null) return 0;
        // The accepted byte and chunk totals are forwarded as given next to the status and error
        // code.
        return mSender.replyTp2DocBegin(enable, status, errorCode, docId, acceptedTotalBytes, acceptedTotalChunks);
    }

    /** Teleprompter2 HL：发送文档分片。 */
    public int sendTp2DocChunk(int docId, int chunkIndex, int contentSizeBytes, byte[] contentData) {
        if (mSender == null) return 0;
        // contentSizeBytes is passed separately from contentData and is not compared with the
        // array length here.
        return mSender.sendTp2DocChunk(docId, chunkIndex, contentSizeBytes, contentData);
    }

    /** Teleprompter2 HL：回复文档分片 ACK。 */
    public int replyTp2DocChunk(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, int docId,
                                int chunkIndex, int receivedBytes, int receivedChunks) {
        if (mSender == null) return 0;
        // Forwards the chunk index and the received byte and chunk totals without computing them.
        return mSender.replyTp2DocChunk(enable, status, errorCode, docId, chunkIndex, receivedBytes, receivedChunks);
    }

    /** Teleprompter2 HL：发送大文档完成。 */
    public int sendTp2DocFinish(int docId, int totalChunks, int checksum) {
        if (mSender == null) return 0;
        // totalChunks and checksum come from the caller and are not checked against the chunks
        // actually sent.
        return mSender.sendTp2DocFinish(docId, totalChunks, checksum);
    }

    /** Teleprompter2 HL：回复大文档完成结果。 */
    public int replyTp2DocFinish(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, int docId,
                                 int pageCount, int totalCharCount) {
        if (mSender == null) return 0;
        return mSender.replyTp2DocFinish(enable, status, errorCode, docId, pageCount, totalCharCount);
    }

    /** Teleprompter2 HL：发送取消当前文档。 */
    public int sendTp2DocCancel(int docId) {
        if (mSender == null) return 0;
        // Cancels by docId; any id is forwarded, including one for which no begin was sent.
        return mSender.sendTp2DocCancel(docId);
    }

    /** Teleprompter2 HL：回复取消当前文档结果。 */
    public int replyTp2DocCancel(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, int docId) {
        if (mSender == null) return 0;
        return mSender.replyTp2DocCancel(enable, status, errorCode, docId);
    }

    /** Teleprompter2 HL：发送上一页。 */
    public int sendTp2PrevPage() {
        if (mSender == null) return 0;
        return mSender.sendTp2PrevPage();
    }

    /** Teleprompter2 HL：回复页切结果。 */
    public int replyTp2PrevPage(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        // The page info object is passed by reference, and the next-page and jump replies use the
        // same shape.
        return mSender.replyTp2PrevPage(enable, status, errorCode, pageInfo);
    }

    /** Teleprompter2 HL：发送下一页。 */
    public int sendTp2NextPage() {
        if (mSender == null) return 0;
        return mSender.sendTp2NextPage();
    }

    /** Teleprompter2 HL：回复页切结果。 */
    public int replyTp2NextPage(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2NextPage(enable, status, errorCode, pageInfo);
    }

    /** Teleprompter2 HL：发送跳页。 */
    public int sendTp2JumpPage(int pageNo) {
        if (mSender == null) return 0;
        // pageNo is forwarded unchanged; it is not checked against the page count here.
        return mSender.sendTp2JumpPage(pageNo);
    }

    /** Teleprompter2 HL：回复跳页结果。 */
    public int replyTp2JumpPage(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2JumpPage(enable, status, errorCode, pageInfo);
    }

    /** Teleprompter2 HL：发送跳到百分比位置。 */
    public int sendTp2JumpPercent(int percent) {
        if (mSender == null) return 0;
        // percent is not clamped here, so values such as 150 or -5 are forwarded as they are.
        return mSender.sendTp2JumpPercent(percent);
    }

    /** Teleprompter2 HL：回复百分比跳转结果。 */
    public int replyTp2JumpPercent(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, int percent,
                                   XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2JumpPercent(enable, status, errorCode, percent, pageInfo);
    }

    /** Teleprompter2 HL：发送跳到字符位置。 */
    public int sendTp2JumpChar(int charIndex) {
        if (mSender == null) return 0;
        // charIndex is forwarded without bounds checks; the reply echoes it together with the page
        // info.
        return mSender.sendTp2JumpChar(charIndex);
    }

    /** Teleprompter2 HL：回复字符跳转结果。 */
    public int replyTp2JumpChar(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode, int charIndex,
                                XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2JumpChar(enable, status, errorCode, charIndex, pageInfo);
    }

    /** Teleprompter2 HL：发送自动翻页开关。 */
    public int sendTp2SetAutoScroll(boolean enable) {
        if (mSender == null) return 0;
        // Switches auto scroll on or off. Pausing uses sendTp2SetAutoScrollPaused, a separate
        // command.
        return mSender.sendTp2SetAutoScroll(enable);
    }

    /** Teleprompter2 HL：回复自动翻页状态。 */
    public int replyTp2SetAutoScroll(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                     XyTeleprompter2.Tp2SpeedInfo speedInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2SetAutoScroll(enable, status, errorCode, speedInfo);
    }

    /** Teleprompter2 HL：发送自动翻页暂停/恢复。 */
    public int sendTp2SetAutoScrollPaused(boolean paused) {
        if (mSender == null) return 0;
        return mSender.sendTp2SetAutoScrollPaused(paused);
    }

    /** Teleprompter2 HL：发送自动翻页速度。 */
    public int sendTp2SetSpeed(int pageIntervalSec) {
        if (mSender == null) return 0;
        // pageIntervalSec is passed unchanged; zero or negative values are not rejected here.
        return mSender.sendTp2SetSpeed(pageIntervalSec);
    }

    /** Teleprompter2 HL：回复自动翻页速度。 */
    public int replyTp2SetSpeed(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                XyTeleprompter2.Tp2SpeedInfo speedInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2SetSpeed(enable, status, errorCode, speedInfo);
    }

    /** Teleprompter2 HL：发送读取样式。 */
    public int sendTp2GetStyle() {
        if (mSender == null) return 0;
        return mSender.sendTp2GetStyle();
    }

    /** Teleprompter2 HL：发送设置样式。 */
    public int sendTp2SetStyle(int fontSize, int lineSpace) {
        if (mSender == null) return 0;
        // Font size and line spacing are forwarded as ints. The reply returns both style and page
        // info, since a style change can move the page.
        return mSender.sendTp2SetStyle(fontSize, lineSpace);
    }

    /** Teleprompter2 HL：回复样式设置结果。 */
    public int replyTp2SetStyle(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                XyTeleprompter2.Tp2StyleInfo styleInfo, XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2SetStyle(enable, status, errorCode, styleInfo, pageInfo);
    }

    /** Teleprompter2 HL：发送停止显示。 */
    public int sendTp2StopReading() {
        if (mSender == null) return 0;
        return mSender.sendTp2StopReading();
    }

    /** Teleprompter2 HL：回复停止显示结果。 */
    public int replyTp2StopReading(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode) {
        if (mSender == null) return 0;
        return mSender.replyTp2StopReading(enable, status, errorCode);
    }

    /** Teleprompter2 HL：发送自动跟读字符开关。 */
    public int sendTp2SetAutoFollow(boolean enable) {
        if (mSender == null) return 0;
        // Switches auto follow on or off. Pausing it uses sendTp2SetAutoFollowPaused below.
        return mSender.sendTp2SetAutoFollow(enable);
    }

    /** Teleprompter2 HL：发送自动跟读字符暂停/恢复。 */
    public int sendTp2SetAutoFollowPaused(boolean paused) {
        if (mSender == null) return 0;
        return mSender.sendTp2SetAutoFollowPaused(paused);
    }

    /** Teleprompter2 HL：回复自动跟读字符状态。 */
    public int replyTp2SetAutoFollow(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                     XyTeleprompter2.Tp2FollowInfo followInfo, XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2SetAutoFollow(enable, status, errorCode, followInfo, pageInfo);
    }

    /** Teleprompter2 HL：回复自动翻页暂停/恢复。 */
    public int replyTp2SetAutoScrollPaused(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                           XyTeleprompter2.Tp2SpeedInfo speedInfo,
                                           XyTeleprompter2.Tp2PageInfo pageInfo, boolean paused) {
        if (mSender == null) return 0;
        // Carries both speed and page info, with the paused flag as the last argument, unlike
        // sendTp2SetAutoScrollPaused, which takes the flag alone.
        return mSender.replyTp2SetAutoScrollPaused(enable, status, errorCode, speedInfo, pageInfo, paused);
    }

    /** Teleprompter2 HL：回复自动跟读字符暂停/恢复。 */
    public int replyTp2SetAutoFollowPaused(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                           XyTeleprompter2.Tp2FollowInfo followInfo,
                                           XyTeleprompter2.Tp2PageInfo pageInfo, boolean paused) {
        if (mSender == null) return 0;
        return mSender.replyTp2SetAutoFollowPaused(enable, status, errorCode, followInfo, pageInfo, paused);
    }

    /** Teleprompter2 HL：发送跟读进度更新。 */
    public int sendTp2FollowUpdate(XyTeleprompter2.Tp2FollowMode followMode, int targetCharPos) {
        if (mSender == null) return 0;
        // The follow mode value and the target character position are forwarded together; the
        // position is not bounds-checked here.
        return mSender.sendTp2FollowUpdate(followMode, targetCharPos);
    }

    /** Teleprompter2 HL：回复跟读进度更新结果。 */
    public int replyTp2FollowUpdate(boolean enable, XyTeleprompter2.Tp2Status status, XyTeleprompter2.Tp2ErrorCode errorCode,
                                    XyTeleprompter2.Tp2FollowInfo followInfo, XyTeleprompter2.Tp2PageInfo pageInfo) {
        if (mSender == null) return 0;
        return mSender.replyTp2FollowUpdate(enable, status, errorCode, followInfo, pageInfo);
    }
}
