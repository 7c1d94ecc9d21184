package com.xy.ksdk.prot;

import com.xy.ksdk.protos.XyCmdlist;
import com.xy.ksdk.protos.XyComm;
import java.util.Map;

/**
 * This class builds COMM-function protobuf messages and passes them to the base class. Every
 * method uses FUNC_COMM_VALUE, the mSender/mReceiver pair and a trailing 0. Notify and control
 * methods go through sendRequest. Reply methods go through sendResponse with the command id of the
 * request they answer. Any exception thrown while building or sending is caught, its stack trace
 * is printed and 0 is returned, so replyGetSwitch(Map) is the only method here that can throw to
 * its caller.
 */
public class XyProtSender extends XyProtSenderBase {
    /*
     * Function: FUNC_COMM
     */
    protected int mSender = 0;
    /**
     * mSender and mReceiver are protected and read on every call, so a subclass that changes them
     * changes the endpoints of every message sent from this class. The defaults are 0 and 1.
     */
    protected int mReceiver = 1;

    /*
     * 发送关闭隐私灯请求
     */
    public int sendControlPrivaceLedOff(){
        try {
            // This message has no fields, so the command id alone tells the receiver what to do.
            XyComm.ControlPrivaceLedOffRequest request = XyComm.ControlPrivaceLedOffRequest.newBuilder()
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_PRIVACE_LED_OFF_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送控制LC3请求
     * @param enabled 是否启用
     */
    public int sendControlLc3(boolean enabled){
        try {
            XyComm.ControlLc3Request request = XyComm.ControlLc3Request.newBuilder()
                    .setEnabled(enabled)
                    .build();
            // Lc3 and Opus use separate command ids. Enabling one here sends nothing about the
            // other.
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_LC3_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送控制Opus请求
     * @param enabled 是否启用
     */
    public int sendControlOpus(boolean enabled){
        try {
            XyComm.ControlOpusRequest request = XyComm.ControlOpusRequest.newBuilder()
                    .setEnabled(enabled)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_OPUS_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送系统准备就绪通知
     * @param isReady 系统是否准备就绪
     */
    public int sendNotifySystemReady(boolean isReady){
        try {
            XyComm.NotifySystemReady request = XyComm.NotifySystemReady.newBuilder()
                    .setIsReady(isReady)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_SYSTEM_READY_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * This is the short form for a single battery. It fills in batteryId 0 and isOnline true.
     */
    public int sendNotifyBatteryChange(int batteryLevel, int voltageMv, boolean isCharging) {
        return sendNotifyBatteryChange(batteryLevel, voltageMv, isCharging, 0, true);
    }

    /*
     * 发送电池状态变化通知
     * @param batteryLevel 电池电量
     * @param voltageMv 电池电压(毫伏)
     * @param isCharging 是否正在充电
     * @param batteryId 电池ID(默认为0)
     * @param isOnline 是否在线(默认为true)
     */
    public int sendNotifyBatteryChange(int batteryLevel, int voltageMv, boolean isCharging, int batteryId, boolean isOnline){
        // All five fields are set unconditionally, so a negative voltageMv or batteryId is sent as
        // given.
        try {
            XyComm.NotifyBatteryChange request = XyComm.NotifyBatteryChange.newBuilder()
                    .setBatteryLevel(batteryLevel)
                    .setVoltageMv(voltageMv)
                    .setIsCharging(isCharging)
                    .setBatteryId(batteryId)
                    .setIsOnline(isOnline)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_BATTERY_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送蓝牙状态变化通知
     * @param isBleConnected BLE连接状态
     * @param isBtConnected BT连接状态
     */
    public int sendNotifyBtStateChange(boolean isBleConnected, boolean isBtConnected){
        try {
            XyComm.NotifyBtStateChange request = XyComm.NotifyBtStateChange.newBuilder()
                    .setIsBleConnected(isBleConnected)
                    .setIsBtConnected(isBtConnected)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_BT_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送HFP连接状态变化通知
     * @param isHfpConnected HFP连接状态
     * @param hfpConnectedDeviceAddr 已连接的HFP设备地址(为null时不设置)
     */
    public int sendNotifyHfpStateChange(boolean isHfpConnected, String hfpConnectedDeviceAddr){
        try {
            XyComm.NotifyHfpStateChange.Builder builder = XyComm.NotifyHfpStateChange.newBuilder()
                    .setIsHfpConnected(isHfpConnected);
            // Protobuf setters throw NullPointerException on null, so a missing address is left
            // unset instead of aborting the send.
            if (hfpConnectedDeviceAddr != null) {
                builder.setHfpConnectedDeviceAddr(hfpConnectedDeviceAddr);
            }
            XyComm.NotifyHfpStateChange request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_HFP_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送佩戴状态变化通知
     * @param isWorn 是否佩戴
     * @param wearDurationSeconds 本次Wear/Unwear状态持续的时间(秒,负数时不设置)
     */
    public int sendNotifyWearStateChange(boolean isWorn, int wearDurationSeconds){
        try {
            XyComm.NotifyWearStateChange.Builder builder = XyComm.NotifyWearStateChange.newBuilder()
                    .setIsWorn(isWorn);
            // Zero is a valid duration and is sent. Only a negative value leaves the field unset.
            if (wearDurationSeconds >= 0) {
                builder.setWearDurationSeconds(wearDurationSeconds);
            }
            XyComm.NotifyWearStateChange request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_WEAR_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送触控面板事件通知
     * @param eventType 事件类型
     * @param x 触控点X坐标
     * @param y 触控点Y坐标
     */
    public int sendNotifyTouchpanelEvent(int eventType, int x, int y){
        try {
            XyComm.NotifyTouchpanelEvent request = XyComm.NotifyTouchpanelEvent.newBuilder()
                    .setEventType(eventType)
                    .setX(x)
                    .setY(y)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_TOUCHPANEL_EVENT_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送按键事件通知
     * @param keyCode 键码
     * @param eventType 事件类型
     */
    public int sendNotifyKeyEvent(int keyCode, int eventType){
        try {
            XyComm.NotifyKeyEvent request = XyComm.NotifyKeyEvent.newBuilder()
                    .setKeyCode(keyCode)
                    .setEventType(eventType)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_KEY_EVENT_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送VAD状态变化通知
     * @param isActive VAD是否激活
     */
    public int sendNotifyVadStateChange(boolean isActive){
        try {
            XyComm.NotifyVadStateChange request = XyComm.NotifyVadStateChange.newBuilder()
                    .setIsActive(isActive)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_VAD_STATE_CHANGE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送语音唤醒事件通知
     * @param language 语言
     */
    public int sendNotifyIvwwWakeup(int language){
        try {
            XyComm.NotifyIvwwWakeup request = XyComm.NotifyIvwwWakeup.newBuilder()
                    .setLanguage(language)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_IVWW_WAKEUP_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送BES OTA升级状态通知
     * @param type OTA类型
     * @param progress OTA完成进度
     */
    public int sendNotifyBesOtaUpdate(String type, int progress){
        try {
            // type must be non-null. A null makes the setter throw, which ends in the catch below,
            // so nothing is sent and 0 is returned.
            XyComm.NotifyBesOtaUpdate request = XyComm.NotifyBesOtaUpdate.newBuilder()
                    .setType(type)
                    .setProgress(progress)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_BES_OTA_UPDATE_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送Android OTA升级状态通知
     * @param cmd Android OTA命令
     * @param msg Android OTA消息
     */
    public int sendNotifyAndroidOtaUpdate(String cmd, String msg){
        try {
            // Both strings are optional, and each null is skipped because a protobuf string setter
            // throws NullPointerException on null. If both are null, an empty message is still
            // sent.
            XyComm.NotifyAndroidOtaUpdate.Builder builder = XyComm.NotifyAndroidOtaUpdate.newBuilder();
            if (cmd != null) {
                builder.setCmd(cmd);
            }
            if (msg != null) {
                builder.setMsg(msg);
            }
            XyComm.NotifyAndroidOtaUpdate request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            // This is named cmdType because the parameter cmd already holds the OTA command
            // string.
            int cmdType = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_ANDROID_OTA_UPDATE_VALUE;
            return sendRequest(func, cmdType, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送文件接收结果通知
     * @param success 是否成功
     * @param fileType 文件类型
     * @param fileName 文件名
     * @param fileSize 文件大小(大于0时才设置)
     * @param checksum 校验和(大于0时才设置)
     * @param flag 保留标志(为null时不设置)
     */
    public int sendNotifyFileRecv(boolean success, int fileType, String fileName, int fileSize, int checksum, String flag){
        try {
            // fileName must be non-null. A null makes the setter throw, which ends in the catch
            // below, so nothing is sent and 0 is returned.
            XyComm.NotifyFileRecv.Builder builder = XyComm.NotifyFileRecv.newBuilder()
                    .setSuccess(success)
                    .setFileType(fileType)
                    .setFileName(fileName);
            // A size of 0 is left unset. This differs from the wear duration, where 0 is still
            // sent.
            if (fileSize > 0) {
                builder.setFileSize(fileSize);
            }
            // Only positive checksums are sent, so 0 and every negative int leave the field unset.
            // A 32-bit checksum with its top bit set, such as 0x80000000, arrives here as
            // -2147483648 and is dropped.
            if (checksum > 0) {
                builder.setChecksum(checksum);
            }
            if (flag != null) {
                builder.setFlag(flag);
            }
            XyComm.NotifyFileRecv request = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_FILE_RECV_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 发送通用进度通知
     * @param success 是否成功
     * @param type 操作类型
     * @param current 当前进度
     * @param total 总进度
     */
    public int sendNotifyProgress(boolean success, int type, int current, int total){
        try {
            XyComm.NotifyProgress request = XyComm.NotifyProgress.newBuilder()
                    .setSuccess(success)
                    .setType(type)
                    .setCurrent(current)
                    .setTotal(total)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_NOTIFY_PROGRESS_VALUE;
            return sendRequest(func, cmd, request, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取系统准备状态结果
     */
    public int replyGetSystemReady(boolean success, boolean isReady){
        try {
            XyComm.GetSystemReadyResponse response = XyComm.GetSystemReadyResponse.newBuilder()
                    .setSuccess(success)
                    .setIsReady(isReady)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_SYSTEM_READY_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取电池信息结果
     * @param success 是否成功
     * @param batteryLevel 电池电量
     * @param voltageMv 电池电压(毫伏,负数时不设置)
     * @param isCharging 是否充电中
     */
    public int replyGetBatteryInfo(boolean success, int batteryLevel, int voltageMv, boolean isCharging){
        try {
            XyComm.GetBatteryInfoResponse.Builder builder = XyComm.GetBatteryInfoResponse.newBuilder()
                    .setSuccess(success)
                    .setBatteryLevel(batteryLevel)
                    .setIsCharging(isCharging);
            // A negative voltage leaves the field unset here. sendNotifyBatteryChange sends
            // voltageMv as given, negatives included.
            if (voltageMv >= 0) {
                builder.setVoltageMv(voltageMv);
            }
            XyComm.GetBatteryInfoResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_BATTERY_INFO_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取版本信息结果
     * @param success 是否成功
     * @param versionMcu1 MCU1版本(为null时不设置)
     * @param versionMcu2 MCU2版本(为null时不设置)
     * @param versionAndroid Android版本(为null时不设置)
     * @param versionApp 应用版本(为null时不设置)
     */
    public int replyGetVersion(boolean success, String versionMcu1, String versionMcu2, String versionAndroid, String versionApp){
        try {
            XyComm.GetVersionResponse.Builder builder = XyComm.GetVersionResponse.newBuilder()
                    .setSuccess(success);
            // Each version string is optional. A null entry is skipped, so one unknown version
            // does not stop the others from being reported.
            if (versionMcu1 != null) {
                builder.setVersionMcu1(versionMcu1);
            }
            if (versionMcu2 != null) {
                builder.setVersionMcu2(versionMcu2);
            }
            if (versionAndroid != null) {
                builder.setVersionAndroid(versionAndroid);
            }
            if (versionApp != null) {
                builder.setVersionApp(versionApp);
            }
            XyComm.GetVersionResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_VERSION_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取蓝牙信息结果
     */
    public int replyGetBtInfo(boolean success, String btName, String btAddress, String bleName, String bleAddress){
        try {
            // All four strings must be non-null. This method has no per-field check like
            // replyGetVersion, so a single null name or address ends in the catch below and
            // nothing is sent.
            XyComm.GetBtInfoResponse response = XyComm.GetBtInfoResponse.newBuilder()
                    .setSuccess(success)
                    .setBtName(btName)
                    .setBtAddress(btAddress)
                    .setBleName(bleName)
                    .setBleAddress(bleAddress)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_BTINFO_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取开关状态结果
     */
    public int replyGetSwitch(boolean success, Map<Integer, Boolean> switches){
        // The map is turned into bits before the int overload's try block is entered, so an
        // exception thrown by mapToSwitchBits reaches the caller instead of becoming a return of
        // 0.
        return replyGetSwitch(success, mapToSwitchBits(switches));
    }

    /**
     * switchBits is sent as one int exactly as given. Its bit layout is whatever the caller or
     * mapToSwitchBits produced.
     */
    public int replyGetSwitch(boolean success, int switchBits){
        try {
            XyComm.GetSwitchResponse response = XyComm.GetSwitchResponse.newBuilder()
                    .setSuccess(success)
                    .setSwitchBits(switchBits)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_SWITCH_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取蓝牙连接状态结果
     * @param success 是否成功
     * @param isBleConnected BLE连接状态
     * @param isBtConnected BT连接状态
     * @param bleConnectedDeviceAddr 已连接的BLE设备地址(为null时不设置)
     * @param btConnectedDeviceAddr 已连接的BT设备地址(为null时不设置)
     */
    public int replyGetBtState(boolean success, boolean isBleConnected, boolean isBtConnected, String bleConnectedDeviceAddr, String btConnectedDeviceAddr){
        try {
            XyComm.GetBtStateResponse.Builder builder = XyComm.GetBtStateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsBleConnected(isBleConnected)
                    .setIsBtConnected(isBtConnected);
            // Either address may be null independently. Each null leaves only its own field unset,
            // while both connection flags are always sent.
            if (bleConnectedDeviceAddr != null) {
                builder.setBleConnectedDeviceAddr(bleConnectedDeviceAddr);
            }
            if (btConnectedDeviceAddr != null) {
                builder.setBtConnectedDeviceAddr(btConnectedDeviceAddr);
            }
            XyComm.GetBtStateResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_BT_STATE_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取HFP连接状态结果
     * @param success 是否成功
     * @param isHfpConnected HFP连接状态
     * @param hfpConnectedDeviceAddr 已连接的HFP设备地址(为null时不设置)
     */
    public int replyGetHfpState(boolean success, boolean isHfpConnected, String hfpConnectedDeviceAddr){
        try {
            XyComm.GetHfpStateResponse.Builder builder = XyComm.GetHfpStateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsHfpConnected(isHfpConnected);
            // A null address leaves the field unset, while isHfpConnected is always sent.
            if (hfpConnectedDeviceAddr != null) {
                builder.setHfpConnectedDeviceAddr(hfpConnectedDeviceAddr);
            }
            XyComm.GetHfpStateResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_HFP_STATE_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取佩戴状态结果
     * @param success 是否成功
     * @param isWorn 是否佩戴
     */
    public int replyGetWearState(boolean success, boolean isWorn){
        try {
            XyComm.GetWearStateResponse response = XyComm.GetWearStateResponse.newBuilder()
                    .setSuccess(success)
                    .setIsWorn(isWorn)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_WEAR_STATE_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复获取媒体配置结果
     * @param success 是否成功
     * @param photoConfig 拍照配置(为null时不设置)
     * @param videoConfig 视频配置(为null时不设置)
     * @param audioConfig 音频配置(为null时不设置)
     */
    public int replyGetMediaConfig(boolean success, 
                                   XyComm.GetMediaConfigResponse.PhotoConfig photoConfig,
                                   XyComm.GetMediaConfigResponse.VideoConfig videoConfig,
                                   XyComm.GetMediaConfigResponse.AudioConfig audioConfig){
        try {
            XyComm.GetMediaConfigResponse.Builder builder = XyComm.GetMediaConfigResponse.newBuilder()
                    .setSuccess(success);
            // Message setters also reject null, so each config is optional and a missing one
            // leaves its field unset. If all three are null, the response carries only success.
            if (photoConfig != null) {
                builder.setPhotoConfig(photoConfig);
            }
            if (videoConfig != null) {
                builder.setVideoConfig(videoConfig);
            }
            if (audioConfig != null) {
                builder.setAudioConfig(audioConfig);
            }
            XyComm.GetMediaConfigResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_GET_MEDIA_CONFIG_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复设置时间请求结果
     * @param success 是否成功
     * @param currentTimestamp 当前时间戳
     * @param system 系统类型(大于0时才设置)
     */
    public int replySetTime(boolean success, long currentTimestamp, int system){
        try {
            XyComm.SetTimeResponse.Builder builder = XyComm.SetTimeResponse.newBuilder()
                    .setSuccess(success)
                    .setCurrentTimestamp(currentTimestamp);
            // Only a positive system value is set, so 0 and negatives leave the field unset.
            if (system > 0) {
                builder.setSystem(system);
            }
            XyComm.SetTimeResponse response = builder.build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_TIME_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /*
     * 回复设置亮度结果
     * @param success 是否成功
     * @param currentBrightness 当前亮度
     */
    public int replySetBright(boolean success, int currentBrightness){
        try {
            XyComm.SetBrightResponse response = XyComm.SetBrightResponse.newBuilder()
                    .setSuccess(success)
                    .setCurrentBrightness(currentBrightness)
                    .build();
            int func = XyCmdlist.Function.FUNC_COMM_VALUE;
            int cmd = XyCmdlist.Cmd_Comm.CMD_COMM_SET_BRIGHT_VALUE;
            return sendResponse(func, cmd, response, mSender, mReceiver, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
