/*
 * Manages one Bluetooth LE GATT link and sends its characteristic writes one at a time, through
 * separate queues for the main command channel, the OTA channel and the log-service channel. A
 * connection goes through connect, then onConnectionStateChange, then a requestMtu loop on the
 * main-looper handler that repeats until onMtuChanged succeeds, then discoverServices. After that,
 * onServicesDiscovered binds characteristics by UUID, queues notification-enable descriptor writes
 * one after another, and publishes STATE_GATT_READY. Main-channel packets written while still
 * handshaking are held in the queue and flushed once every counted descriptor write has been
 * acknowledged. Incoming notifications are routed by characteristic UUID to the OTA manager, to
 * the listener, or to a hex-text reassembler that rebuilds framed file transfers. Connect,
 * disconnect, close, adapter shutdown and the disconnect callback each clear the write queues and
 * their busy flags.
 */
package com.xy.bt.service;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.xy.bt.api.AiFileListener;
import com.xy.bt.api.BluetoothLEListener;
import com.xy.bt.base.BaseListener;
import com.xy.bt.ota.Ar99OtaManager;
import com.xy.ksdk.api.cmd.IBluetooth;
import com.xy.ksdk.prot.XyPayloadRegistry;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;

import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BluetoothLEService extends IBluetooth {

    /**
     * Current link state, one of the STATE_ constants below. isGattReadyForWrite, write and
     * onDescriptorWrite read it to decide whether a packet goes out now, is held, or is dropped.
     */
    private int mState = STATE_NONE;

    private BluetoothGatt mBluetoothGatt;
    private BaseListener mBluetoothListener;
    /**
     * The MTU asked for on every MSG_SET_MTU retry. onMtuChanged only logs the granted value and
     * never stores it, so this stays 512 whatever the peer accepts.
     */
    private int mMTU = 512;
    /**
     * Set only by a successful onMtuChanged. While it is false, the MSG_SET_MTU handler keeps
     * re-requesting the MTU every 3 seconds.
     */
    private boolean mbMtuSet = false;
    /**
     * Message code of the MTU retry loop run on mHandler. Connect, disconnect and adapter shutdown
     * remove pending copies so that retries from an old link do not reach a new one.
     */
    private static final int MSG_SET_MTU = 2203;

    // 写队列相关变量
    private final LinkedList<byte[]> mWriteQueue = new LinkedList<>();
    /**
     * True from the moment a main-channel packet is handed to writeCharacteristic until
     * onCharacteristicWrite clears it; processNextWrite starts nothing while it is set. Read and
     * written under the mWriteQueue lock.
     */
    private boolean mIsWriting = false;
    /** 已发起但尚未在 onDescriptorWrite 中确认的 CCCD 写次数；归零前不冲刷写队列 */
    private int mPendingCccDescriptorWrites = 0;
    /** 串行化写 CCCD，同一时间只有一个 writeDescriptor 在进行 */
    private final ArrayDeque<BluetoothGattCharacteristic> mCcConfigQueue = new ArrayDeque<>();
    /**
     * Set while the head of mCcConfigQueue has a writeDescriptor outstanding. onDescriptorWrite
     * clears it only when the callback's characteristic matches that head.
     */
    private boolean mCcDescriptorWriteInFlight = false;
    /**
     * Consecutive refusals of writeDescriptor. It is shared across characteristics and reset when
     * a write is accepted, confirmed, or abandoned.
     */
    private int mCcDescriptorWriteFailCount = 0;
    /**
     * With 100 ms between attempts, a characteristic whose descriptor write keeps being refused is
     * dropped on the 41st refusal, roughly 4 seconds after the first.
     */
    private static final int CC_DESCRIPTOR_RETRY_MAX = 40;
    private static final long CC_DESCRIPTOR_RETRY_DELAY_MS = 100L;


    /**
     * Bound to the main looper, so MTU retries, write-queue retries and CCCD retries posted from
     * GATT callbacks all run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // MSG_SET_MTU is the only message handled. While the MTU is unset, each run requests
            // it again and reschedules itself 3000 ms later; the loop ends only when onMtuChanged
            // sets mbMtuSet or a connection path removes the message.
            if (msg.what == MSG_SET_MTU) {
                // 检查标志位，如果还没设置MTU，则尝试设置;毛病多的设备MTU需要反复设置才能成功才能发消息
                if (!mbMtuSet) {
                    Log.e("_test_", "re set mtu");
                    if (mBluetoothGatt != null) {
                        mBluetoothGatt.requestMtu(mMTU); // 尝试重新请求MTU
                    }
                    // Removing first leaves exactly one pending retry after this run, even when
                    // onMtuChanged had also queued one.
                    mHandler.removeMessages(MSG_SET_MTU);
                    mHandler.sendEmptyMessageDelayed(MSG_SET_MTU, 3000);
                }
            }
        }
    };

    public BluetoothLEService() {
        mState = STATE_NONE;
        mbMtuSet = false;
    }

    /**
     * States passed to the listener through setState. A link normally moves through CONNECTING,
     * CONNECTED and GATT_READY; the disconnect callback and onAdapterDisabled set DISCONNECTED.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_CONNECTING = 2;
    private static final int STATE_CONNECTED = 3;
    private static final int STATE_DISCONNECTED = 4;
    private static final int STATE_SERVICES_DISCOVERED = 5;
    /** GATT 已连接、服务已发现，可 writeCharacteristic */
    private static final int STATE_GATT_READY = 6;

    /**
     * UUID strings, set by the setters below, that onServicesDiscovered compares
     * case-insensitively. If serviceCharacteristicUUID is null, the configurable service is
     * skipped and mWriteCharacteristic stays null, so main-channel writes never become ready.
     */
    private String serviceCharacteristicUUID;
    private String writeCharacteristicUUID;
    private String readCharacteristicUUID;

    /**
     * Bound during service discovery; its presence is one of the three conditions in
     * isGattReadyForWrite.
     */
    private BluetoothGattCharacteristic mWriteCharacteristic;//写数据的特征

    private BluetoothGattCharacteristic mReadCharacteristic;//读数据的特征值

    private BluetoothGattCharacteristic mReadCharacteristicToFile;//读传输文件的特征值

    /**
     * The 6E400002 characteristic of the configured service; its notifications are forwarded to
     * onReadLc3Data.
     */
    private BluetoothGattCharacteristic mReadLc3Characteristic;

    /**
     * Opus notify side from the F6B26AAD service. Its values are passed whole to onReadOpusData
     * and its CCCD goes through the shared enable queue.
     */
    private BluetoothGattCharacteristic mReadOpusCharacteristic;

    private BluetoothGattCharacteristic mWriteOpusCharacteristic;

    /**
     * OTA pair from the e49a25f8 service. Both must be bound, on top of main-channel readiness,
     * for isGattReadyForOta to return true.
     */
    private BluetoothGattCharacteristic mOtaWriteCharacteristic;  // OTA 写特征
    private BluetoothGattCharacteristic mOtaNotifyCharacteristic;  // OTA 通知特征

    // AR99 log service：写命令 + 接收通知
    private BluetoothGattCharacteristic mLogSrvRxCharacteristic;
    /**
     * Tx carries log-service notifications and is enabled through the CCCD queue. Rx receives the
     * commands passed to writeLogSrvCommand.
     */
    private BluetoothGattCharacteristic mLogSrvTxCharacteristic;
    /**
     * Log-service commands waiting for Rx, sent one at a time by processNextLogSrvWrite under this
     * queue's own lock.
     */
    private final ArrayDeque<byte[]> mLogSrvWriteQueue = new ArrayDeque<>();
    /**
     * Busy flag for the log-service queue. It is cleared by onCharacteristicWrite on Rx, or right
     * away after a no-response write.
     */
    private boolean mIsLogSrvWriting = false;

    private final ArrayDeque<byte[]> mOtaQueue = new ArrayDeque<>();  // OTA指令队列
    private boolean mIsOtaWriting = false;  // OTA写入状态标志
    /**
     * Set only after onDescriptorWrite reports success for the OTA notify CCCD; sendOtaData drops
     * packets while it is false.
     */
    private boolean isOtaNotificationEnabled = false;  // OTA 通知是否已开启

    /**
     * The GATT callbacks cast this listener to BluetoothLEListener, so a BaseListener of another
     * type fails there with ClassCastException.
     */
    public synchronized void setBluetoothLEListener(BaseListener listener) {
        mBluetoothListener = listener;
    }

    /**
     * Synchronized on this. A repeated DISCONNECTED is swallowed so the listener hears one per
     * disconnect, while every other state, even a repeat, is forwarded.
     */
    private synchronized void setState(int state) {
        //多次调用onConnectionStateChange出现新的state为Disconnected
        if (state == STATE_DISCONNECTED && mState == STATE_DISCONNECTED) {
            return;
        }
        mState = state;

        if (mBluetoothListener != null) {
            mBluetoothListener.onBluetoothServiceStateChanged(state);
        }
    }

    /**
     * 系统蓝牙关闭时调用：停止所有 BLE 活动并清理队列
     */
    public void onAdapterDisabled() {
        // NONE, DISCONNECTED and SERVICES_DISCOVERED are treated as nothing to tear down;
        // CONNECTING, CONNECTED and GATT_READY run the full cleanup below.
        synchronized (this) {
            if (mState == STATE_NONE || mState == STATE_DISCONNECTED || mState == STATE_SERVICES_DISCOVERED) {
                return; // 避免重复处理
            }
        }

        // 先清标志位，防止后续回调继续操作
        mbMtuSet = false;
        // Clearing mbMtuSet and the pending retry stops the MTU loop, which would otherwise keep
        // calling requestMtu on the GATT being closed.
        mHandler.removeMessages(MSG_SET_MTU);

        // 记录当前 gatt 引用，避免中途被其他线程置 null
        final BluetoothGatt gatt = mBluetoothGatt;

        // The listener is told DISCONNECTED synchronously, before the queues and characteristic
        // references below are cleared.
        setState(STATE_DISCONNECTED);  // 设置断开状态

        // 清理写队列和状态
        synchronized (mWriteQueue) {
            mWriteQueue.clear();
            mIsWriting = false;
            mPendingCccDescriptorWrites = 0;
        }
        mCcConfigQueue.clear();
        mCcDescriptorWriteInFlight = false;
        mCcDescriptorWriteFailCount = 0;

        // 清理特性引用（防止后续误用）
        mWriteCharacteristic = null;
        mReadCharacteristic = null;
        mReadCharacteristicToFile = null;
        mReadLc3Characteristic = null;
        mReadOpusCharacteristic = null;
        mWriteOpusCharacteristic = null;
        mOtaWriteCharacteristic = null;
        mOtaNotifyCharacteristic = null;
        mLogSrvRxCharacteristic = null;
        mLogSrvTxCharacteristic = null;

        // 清理 OTA 相关状态
        synchronized (mOtaQueue) {
            mOtaQueue.clear();
            mIsOtaWriting = false;
        }
        synchronized (mLogSrvWriteQueue) {
            mLogSrvWriteQueue.clear();
            mIsLogSrvWriting = false;
        }
        isOtaNotificationEnabled = false;

        // 安全断开并关闭 GATT（使用本地引用避免竞态）
        if (gatt != null) {
            // Exceptions from disconnect and close are caught separately, so a throwing disconnect
            // still lets close release the GATT object.
            try {
                gatt.disconnect();
            } catch (Exception e) {
            }
            try {
                gatt.close();
            } catch (Exception e) {
            }
            mBluetoothGatt = null;
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * Resets every queue, flag and OTA or log-service reference from a previous link, including
     * the partial file-transfer buffers, before opening a new GATT.
     */
    public void connect(Context context, BluetoothDevice device) {
        // 清除上一轮连接残留的 requestMtu 重试消息
        mHandler.removeMessages(MSG_SET_MTU);
        mbMtuSet = false;

        synchronized (mWriteQueue) {
            mWriteQueue.clear();
            mIsWriting = false;
            mPendingCccDescriptorWrites = 0;
        }
        mCcConfigQueue.clear();
        mCcDescriptorWriteInFlight = false;
        mCcDescriptorWriteFailCount = 0;

        // 清理 OTA 状态，避免重连后队列残留
        synchronized (mOtaQueue) {
            mOtaQueue.clear();
            mIsOtaWriting = false;
        }
        isOtaNotificationEnabled = false;
        mOtaWriteCharacteristic = null;
        mOtaNotifyCharacteristic = null;
        mLogSrvRxCharacteristic = null;
        mLogSrvTxCharacteristic = null;
        synchronized (mLogSrvWriteQueue) {
            mLogSrvWriteQueue.clear();
            mIsLogSrvWriting = false;
        }

        _fileReceiveData = "";
        _fileData = "";

        // CONNECTING is published before connectGatt; the rest of the handshake is driven by
        // mBTGattCallback.
        setState(STATE_CONNECTING);
        // connectGatt with TRANSPORT_LE is called only on API 23 and later, with autoConnect false
        // for a direct attempt. On older versions no GATT is opened and the state stays
        // CONNECTING.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBluetoothGatt = device.connectGatt(context, false, mBTGattCallback, BluetoothDevice.TRANSPORT_LE);
        }
    }

    /**
     * Reuses the existing GATT object. After close or a disconnect callback the field is null and
     * this does nothing.
     */
    public void reConnect() {

        if (mBluetoothGatt != null) {
            mBluetoothGatt.connect();
        }
    }

    /**
     * Clears the local queues at once but leaves closing the GATT to the STATE_DISCONNECTED
     * callback, which nulls mBluetoothGatt and calls close. The main and OTA characteristics stay
     * bound until then.
     */
    public void disConnect() {
        // 清除所有待处理的 MTU 重试消息
        mHandler.removeMessages(MSG_SET_MTU);
        mbMtuSet = false;

        // 清空写队列和状态
        synchronized (mWriteQueue) {
            mWriteQueue.clear();
            mIsWriting = false;
            mPendingCccDescriptorWrites = 0;
        }
        mCcConfigQueue.clear();
        mCcDescriptorWriteInFlight = false;
        mCcDescriptorWriteFailCount = 0;

        // 清理 OTA 状态
        synchronized (mOtaQueue) {
            mOtaQueue.clear();
            mIsOtaWriting = false;
        }
        isOtaNotificationEnabled = false;
        synchronized (mLogSrvWriteQueue) {
            mLogSrvWriteQueue.clear();
            mIsLogSrvWriting = false;
        }
        mLogSrvRxCharacteristic = null;
        mLogSrvTxCharacteristic = null;

        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Runs disConnect, then closes and forgets the GATT immediately instead of waiting for the
     * disconnect callback.
     */
    public void close() {
        // 先断开（同时清除 MTU 重试消息）
        disConnect();

        // 清理写队列
        synchronized (mWriteQueue) {
            mWriteQueue.clear();
            mIsWriting = false;
            mPendingCccDescriptorWrites = 0;
        }
        mCcConfigQueue.clear();
        mCcDescriptorWriteInFlight = false;
        mCcDescriptorWriteFailCount = 0;

        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
        }
        mBluetoothGatt = null;

        // 清理 OTA 引用
        mOtaWriteCharacteristic = null;
        mOtaNotifyCharacteristic = null;
        mLogSrvRxCharacteristic = null;
        mLogSrvTxCharacteristic = null;
        synchronized (mLogSrvWriteQueue) {
            mLogSrvWriteQueue.clear();
            mIsLogSrvWriting = false;
        }
        mReadOpusCharacteristic = null;
        mWriteOpusCharacteristic = null;
        isOtaNotificationEnabled = false;
    }

    /** 供写入路径校验是否可继续写 */
    private boolean isGattReadyForWrite() {
        // All three must hold: a GATT object, a bound main write characteristic, and GATT_READY.
        // GATT_READY is set at the end of onServicesDiscovered, possibly while CCCD writes are
        // still pending.
        return mBluetoothGatt != null
            && mWriteCharacteristic != null
            && mState == STATE_GATT_READY;
    }

    /**
     * Routes a packet by state. In GATT_READY it is queued and sending starts if idle. In
     * CONNECTED (MTU or discovery still running) it is only queued, to be flushed by
     * onServicesDiscovered or onDescriptorWrite. In any other state it is dropped with a log.
     */
    public void write(byte[] data) {
        if (data == null || data.length == 0) {
            Log.e("_test_", "write failed: data is null or empty");
            return;
        }
        if (mBluetoothGatt == null) {
            return;
        }

        if (isGattReadyForWrite()) {
            synchronized (mWriteQueue) {
                mWriteQueue.offer(data);
                if (!mIsWriting) {
                    processNextWrite();
                }
            }
            return;
        }

        if (mState == STATE_CONNECTED) {
            synchronized (mWriteQueue) {
                mWriteQueue.offer(data);
            }
            Log.d("_test_", "write queued (MTU/services not ready yet), state=" + mState);
            return;
        }

        Log.e("_test_", "write failed: gatt not ready for write, state=" + mState);
    }


    /**
     * 将数据插入到写队列的最前端，优先发送
     *
     * @param data 要发送的数据
     */
    public void writeFirst(byte[] data) {
        if (data == null || data.length == 0) {
            Log.e("_test_", "writeFirst failed: data is null or empty");
            return;
        }

        if (mBluetoothGatt == null) {
            return;
        }

        // Unlike write, the packet is queued at the head in any state as long as a GATT exists.
        // Repeated calls put the most recent packet first.
        synchronized (mWriteQueue) {
            // 插入到队列头部
            mWriteQueue.addFirst(data);

            // 如果当前没有正在写入，立即开始处理
            if (!mIsWriting && isGattReadyForWrite()) {
                processNextWrite();
            }
        }
    }

    /**
     * 清空尚未通过 BLE 发出的排队数据。
     * 不触发断链；已占用 BLE 的单次写无法从栈中撤回。
     */
    public void clearPendingWriteQueue() {
        // mIsWriting is left alone, so a packet already handed to the stack still completes and
        // its onCharacteristicWrite finds the queue empty.
        synchronized (mWriteQueue) {
            if (mWriteQueue.isEmpty()) {
                return;
            }
            mWriteQueue.clear();
            Log.i("_test_", "clearPendingWriteQueue done, queue remaining=0");
        }
    }

    /**
     * 仅清理队列中的 TP2 传输相关帧（文档传输、样式、滚动/跟随控制），保留其他 TP2 帧。
     */
    public void clearPendingTp2TransferQueue() {
        synchronized (mWriteQueue) {
            if (mWriteQueue.isEmpty()) return;
            // Packets whose envelope cannot be parsed stay queued, because the predicate returns
            // false for a null header.
            mWriteQueue.removeIf(this::isPendingTp2TransferPacket);
            Log.i("_test_", "clearPendingTp2TransferQueue done, queue remaining=" + mWriteQueue.size());
        }
    }

    /**
     * 清理队列中所有 TP2 包（含 GET_STYLE 等控制帧），不破坏非 TP2 的 BLE 控制。
     */
    public void clearPendingTp2AllQueue() {
        synchronized (mWriteQueue) {
            if (mWriteQueue.isEmpty()) return;
            mWriteQueue.removeIf(this::isPendingTp2Packet);
            Log.i("_test_", "clearPendingTp2AllQueue done, queue remaining=" + mWriteQueue.size());
        }
    }

    /**
     * Matches only FUNC_TELEPROMPTER2 packets whose cmd is one of the listed commands; other
     * commands of that function stay in the queue.
     */
    private boolean isPendingTp2TransferPacket(byte[] data) {
        // Parses the header from the whole array; a null result means the packet is never matched.
        XyBase.MessageHeader header = XyPayloadRegistry.parseEnvelope(data, 0, data.length);
        if (header == null) return false;
        if (header.getFunction() != XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber()) return false;
        int cmd = header.getCmd();
        return cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_BEGIN.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_GET_STYLE.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_CHUNK.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_DOC_FINISH.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_SET_SPEED.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_SET_AUTO_FOLLOW.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_SET_AUTO_SCROLL_PAUSED.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_SET_AUTO_FOLLOW_PAUSED.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_FOLLOW_UPDATE.getNumber()
                || cmd == XyCmdlist.Cmd_Teleprompter2.CMD_TP2_SET_STYLE.getNumber();
    }

    /**
     * Matches every packet whose envelope function is FUNC_TELEPROMPTER2, whatever its cmd.
     */
    private boolean isPendingTp2Packet(byte[] data) {
        XyBase.MessageHeader header = XyPayloadRegistry.parseEnvelope(data, 0, data.length);
        return header != null && header.getFunction() == XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber();
    }

    /**
     * Starts at most one queued packet. It is called from write, writeFirst,
     * onCharacteristicWrite, the posted flush after discovery or a descriptor callback, and its
     * own delayed retries; each exit below leaves the queue ready for one of those to resume.
     */
    private void processNextWrite() {
        synchronized (mWriteQueue) {
            if (mIsWriting) {
                Log.e("_test_", "processNextWrite: already writing, skip");
                return;
            }
            if (mWriteQueue.isEmpty()) {
                Log.e("_test_", "processNextWrite: queue empty");
                return;
            }

            boolean canWrite = isGattReadyForWrite();
            if (!canWrite) {
                Log.e("_test_", "processNextWrite: gatt not connected/ready, state=" + mState + ", skip retry");
                return; // 不重试，等 onCharacteristicWrite / onDescriptorWrite 等回调触发
            }

            byte[] data = mWriteQueue.poll();
            if (data == null) {
                Log.e("_test_", "processNextWrite: poll returned null");
                return;
            }

            // 关键保护：CCCD / ENABLE 配置未全部写完前绝不发真实指令
            if (mCcDescriptorWriteInFlight || !mCcConfigQueue.isEmpty()) {
                // Putting the packet back at the head keeps the order. The check repeats every 100
                // ms until the CCCD queue is empty and no descriptor write is in flight, since
                // Android GATT runs one operation at a time.
                mWriteQueue.addFirst(data);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        processNextWrite();
                    }
                }, 100);
                return;
            }

            // Set before the call so that onCharacteristicWrite on another thread cannot start a
            // second write; that callback waits on the mWriteQueue lock until this method leaves.
            mIsWriting = true;

            try {
                // The write type is not set here, so the characteristic's current type is used.
                mWriteCharacteristic.setValue(data);
                boolean result = mBluetoothGatt.writeCharacteristic(mWriteCharacteristic);
                // A refused write is put back at the head and retried after 100 ms; an exception
                // drops the packet and moves on. The recursion goes at most one level per queued
                // packet.
                if (!result) {
                    Log.w("_test_", "writeCharacteristic returned false, requeue len=" + data.length);
                    mIsWriting = false;
                    mWriteQueue.addFirst(data);
                    mHandler.postDelayed(this::processNextWrite, 100);
                }
            } catch (Exception e) {
                Log.e("_test_", "writeCharacteristic exception", e);
                mIsWriting = false;
                Log.w("_test_", "writeCharacteristic exception, drop len=" + data.length);
                if (!mWriteQueue.isEmpty()) {
                    processNextWrite();
                }
            }
        }
    }

    /**
     * 从 GATT 回调中切到主线程推进写队列
     */
    private void postProcessNextWriteFromGattCallback() {
        // Posting instead of calling directly moves the flush off the GATT callback thread and
        // onto the main looper.
        mHandler.post(() -> processNextWrite());
    }

    /**
     * 启用OTA通知特征（幂等：已启用时不再重复写 CCCD）
     */
    public boolean enableOtaNotification() {
        // Writes the OTA CCCD directly rather than through mCcConfigQueue, but still counts it in
        // mPendingCccDescriptorWrites so main-channel flushing waits for its callback. Success is
        // reported later by onDescriptorWrite; a true return here only means the write was
        // accepted.
        if (mBluetoothGatt != null && mOtaNotifyCharacteristic != null) {
            if (isOtaNotificationEnabled) {
                // 已经启用过，直接通知，不重复 writeDescriptor
                Ar99OtaManager.getInstance().onOtaNotifyEnabled();
                return true;
            }
            BluetoothGattDescriptor descriptor = mOtaNotifyCharacteristic.getDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (descriptor == null) {
                Log.e("_test_", "enableOtaNotification: CCC null");
                return false;
            }
            // Counted before the write and undone below if the stack refuses it, so the count
            // matches the descriptor callbacks still expected.
            mPendingCccDescriptorWrites++;
            mBluetoothGatt.setCharacteristicNotification(mOtaNotifyCharacteristic, true);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            boolean ok = mBluetoothGatt.writeDescriptor(descriptor);
            if (!ok) {
                if (mPendingCccDescriptorWrites > 0) {
                    mPendingCccDescriptorWrites--;
                }
                Log.e("_test_", "enableOtaNotification: writeDescriptor failed");
                return false;
            }
            return true;
        }
        Log.e("_test_", "enableOtaNotification: OTA notify char null");
        return false;
    }

    /**
     * 发送OTA数据
     * @param data OTA指令数据
     */
    public void sendOtaData(byte[] data) {
        // Packets are dropped, not held, until OTA notifications are confirmed enabled.
        if (data == null || data.length == 0) {
            return;
        }
        if (mBluetoothGatt != null && mOtaWriteCharacteristic != null) {
            if (!isOtaNotificationEnabled) {
                Log.e("_test_", "sendOtaData: OTA notify not enabled");
                return;
            }
            synchronized (mOtaQueue) {
                mOtaQueue.offer(data);
                if (!mIsOtaWriting) {
                    processNextOtaWrite();
                }
            }
        } else {
            Log.e("_test_", "sendOtaData: OTA write null");
        }
    }

    /**
     * 处理下一个OTA写入
     */
    private void processNextOtaWrite() {
        synchronized (mOtaQueue) {
            if (mIsOtaWriting) {
                return;
            }
            if (mOtaQueue.isEmpty()) {
                return;
            }
            if (mBluetoothGatt == null || mOtaWriteCharacteristic == null) {
                return;
            }

            byte[] data = mOtaQueue.poll();
            if (data == null) {
                return;
            }

            mIsOtaWriting = true;

            // Uses write-without-response whenever the characteristic allows it, the reverse of
            // the log-service rule, so OTA packets normally advance without waiting for an
            // acknowledgement.
            int props = mOtaWriteCharacteristic.getProperties();
            int writeType = (props & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
            mOtaWriteCharacteristic.setWriteType(writeType);
            mOtaWriteCharacteristic.setValue(data);

            boolean ok = mBluetoothGatt.writeCharacteristic(mOtaWriteCharacteristic);
            // A refused write goes back to the head and is retried after 15 ms; the busy flag is
            // cleared first so the retry is not blocked.
            if (!ok) {
                mIsOtaWriting = false;
                mOtaQueue.addFirst(data);
                if (mBluetoothGatt != null && mOtaWriteCharacteristic != null) {
                    mHandler.postDelayed(() -> processNextOtaWrite(), 15);
                }
            } else if (writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
                // NO_RESPONSE 写不等待 onCharacteristicWrite 回调，本地解锁写状态机
                mIsOtaWriting = false;
                // Posting rather than recursing lets other main-thread work, including the refusal
                // retry path, run between packets.
                mHandler.post(this::processNextOtaWrite);
            }
        }
    }

    /**
     * 请求 MTU（供 OTA 准备阶段调用）
     */
    public void requestMtuForOta(int mtu) {
        // The resulting onMtuChanged is first offered to
        // Ar99OtaManager.handleGattMtuChangedForOta; the normal MTU path runs only when that
        // returns false.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.requestMtu(mtu);
        }
    }



    /**
     * 判断 GATT 是否已就绪供 OTA 写（MTU 设置完成 + 服务发现完成）
     */
    public boolean isGattReadyForOta() {
        // Also requires main-channel readiness, so a device without the configured write
        // characteristic never reports OTA ready, even if both OTA characteristics exist.
        return isGattReadyForWrite() && mOtaWriteCharacteristic != null && mOtaNotifyCharacteristic != null;
    }

    /**
     * Unlike isGattReadyForWrite, this does not need the main write characteristic.
     */
    public boolean isLogSrvReady() {
        return mBluetoothGatt != null
            && mState == STATE_GATT_READY
            && mLogSrvRxCharacteristic != null
            && mLogSrvTxCharacteristic != null;
    }

    /**
     * Unlike write, commands that arrive before GATT_READY are dropped rather than held.
     */
    public void writeLogSrvCommand(byte[] data) {
        if (data == null || data.length == 0 || mBluetoothGatt == null || mLogSrvRxCharacteristic == null) {
            return;
        }
        if (mState != STATE_GATT_READY) {
            return;
        }
        synchronized (mLogSrvWriteQueue) {
            mLogSrvWriteQueue.offer(data);
            if (!mIsLogSrvWriting) {
                processNextLogSrvWrite();
            }
        }
    }

    private void processNextLogSrvWrite() {
        synchronized (mLogSrvWriteQueue) {
            if (mIsLogSrvWriting || mLogSrvWriteQueue.isEmpty()) {
                return;
            }
            if (mBluetoothGatt == null || mLogSrvRxCharacteristic == null) {
                return;
            }
            byte[] data = mLogSrvWriteQueue.poll();
            if (data == null) {
                return;
            }
            // For example, properties with both PROPERTY_WRITE and PROPERTY_WRITE_NO_RESPONSE set
            // keep WRITE_TYPE_DEFAULT, so the queue waits for onCharacteristicWrite before the
            // next command.
            int props = mLogSrvRxCharacteristic.getProperties();
            int writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
            if ((props & BluetoothGattCharacteristic.PROPERTY_WRITE) == 0
                    && (props & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                // 优先使用带响应的写；仅支持 NO_RESPONSE 时才使用无响应写
                writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
            }

            mIsLogSrvWriting = true;
            mLogSrvRxCharacteristic.setWriteType(writeType);
            mLogSrvRxCharacteristic.setValue(data);
            boolean ok = mBluetoothGatt.writeCharacteristic(mLogSrvRxCharacteristic);
            // Same refusal handling as the OTA queue: requeue at the head and retry after 15 ms.
            if (!ok) {
                mIsLogSrvWriting = false;
                mLogSrvWriteQueue.addFirst(data);
                if (mBluetoothGatt != null && mLogSrvRxCharacteristic != null) {
                    mHandler.postDelayed(() -> processNextLogSrvWrite(), 15);
                }
            } else if (writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) {
                mIsLogSrvWriting = false;
                mHandler.post(this::processNextLogSrvWrite);
            }
        }
    }

    /**
     * These UUIDs are read only in onServicesDiscovered, so a change takes effect at the next
     * discovery.
     */
    public void setServiceUUid(String serviceR) {

        serviceCharacteristicUUID = serviceR;
    }

    public void setWriteCharacteristic(String characteristicW) {

        writeCharacteristicUUID = characteristicW;
    }

    public void setReadCharacteristic(String characteristicR) {

        readCharacteristicUUID = characteristicR;
    }

    /**
     * Counts and enqueues one notification enable. The descriptor is checked here so that
     * characteristics without a CCCD never raise the pending count. Several calls can queue during
     * one discovery before the first callback arrives.
     */
    private void setBleCCCCOnfig(BluetoothGattCharacteristic writeCharact) {
        if (writeCharact == null || mBluetoothGatt == null) {
            return;
        }
        BluetoothGattDescriptor descriptor = writeCharact.getDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor == null) {
            Log.e("_test_", "setBleCCCCOnfig: CCCD descriptor null, char=" + writeCharact.getUuid());
            return;
        }
        mPendingCccDescriptorWrites++;
        mCcConfigQueue.addLast(writeCharact);
        tryStartNextCcDescriptorWrite();
    }

    /** 同一时间只发起一次 writeDescriptor；写失败时延迟重试 */
    private void tryStartNextCcDescriptorWrite() {
        // Called from setBleCCCCOnfig, onDescriptorWrite, its own delayed retry and the nudge in
        // onCharacteristicWrite; the in-flight flag makes extra calls return at once.
        if (mBluetoothGatt == null || mCcDescriptorWriteInFlight || mCcConfigQueue.isEmpty()) {
            return;
        }
        // The head stays queued until onDescriptorWrite confirms it, so a refused write retries
        // the same characteristic.
        BluetoothGattCharacteristic ch = mCcConfigQueue.peekFirst();
        if (ch == null) {
            return;
        }
        BluetoothGattDescriptor descriptor = ch.getDescriptor(
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // A head without a CCCD is skipped and its pending count released, so main-channel
        // flushing is not left waiting for a callback that cannot come.
        if (descriptor == null) {
            Log.e("_test_", "tryStartNextCcDescriptorWrite: CCCD null, dequeue char=" + ch.getUuid());
            mCcConfigQueue.pollFirst();
            if (mPendingCccDescriptorWrites > 0) {
                mPendingCccDescriptorWrites--;
            }
            tryStartNextCcDescriptorWrite();
            return;
        }
        mCcDescriptorWriteInFlight = true;
        // setCharacteristicNotification only enables local delivery. The descriptor write asks the
        // peripheral to send notifications, and onCharacteristicChanged needs both.
        mBluetoothGatt.setCharacteristicNotification(ch, true);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        boolean ok = mBluetoothGatt.writeDescriptor(descriptor);
        if (!ok) {
            mCcDescriptorWriteInFlight = false;
            mCcDescriptorWriteFailCount++;
            // Abandoning releases the pending count and dequeues the head, so processNextWrite's
            // CCCD guard stops waiting on this characteristic.
            if (mCcDescriptorWriteFailCount > CC_DESCRIPTOR_RETRY_MAX) {
                Log.e("_test_",
                    "writeDescriptor(CCCD) abandoned after "
                        + CC_DESCRIPTOR_RETRY_MAX + " retries, char=" + ch.getUuid());
                mCcDescriptorWriteFailCount = 0;
                mCcConfigQueue.pollFirst();
                if (mPendingCccDescriptorWrites > 0) {
                    mPendingCccDescriptorWrites--;
                }
                tryStartNextCcDescriptorWrite();
                return;
            }
            Log.e("_test_",
                "writeDescriptor(CCCD) busy, retry "
                    + mCcDescriptorWriteFailCount + "/" + CC_DESCRIPTOR_RETRY_MAX
                    + ", char=" + ch.getUuid());
            mHandler.postDelayed(() -> tryStartNextCcDescriptorWrite(), CC_DESCRIPTOR_RETRY_DELAY_MS);
        } else {
            mCcDescriptorWriteFailCount = 0;
        }
    }

    private BluetoothGattCallback mBTGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Only newState is used; status is ignored, and CONNECTING or DISCONNECTING reports
            // fall through to default.
            switch (newState) {

                case BluetoothProfile.STATE_CONNECTED:
                    setState(STATE_CONNECTED);

                    // Starts the MTU loop immediately. In this class discoverServices is called
                    // only from a successful onMtuChanged, so a peer that never accepts the MTU
                    // never reaches discovery.
                    mHandler.removeMessages(MSG_SET_MTU);
                    mHandler.sendEmptyMessage(MSG_SET_MTU);
                    break;
                case BluetoothProfile.STATE_DISCONNECTED:
                    // Cleanup matches onAdapterDisabled, but it also tells Ar99OtaManager about an
                    // OTA in progress and clears mBluetoothGatt only when the callback's gatt is
                    // the current one.
                    setState(STATE_DISCONNECTED);

                    // 清空写队列和状态
                    synchronized (mWriteQueue) {
                        mWriteQueue.clear();
                        mIsWriting = false;
                        mPendingCccDescriptorWrites = 0;
                    }
                    mCcConfigQueue.clear();
                    mCcDescriptorWriteInFlight = false;
                    mCcDescriptorWriteFailCount = 0;

                    // 清理 OTA 状态
                    synchronized (mOtaQueue) {
                        mOtaQueue.clear();
                        mIsOtaWriting = false;
                    }
                    isOtaNotificationEnabled = false;

                    // 若 OTA 正在进行，通知 Ar99OtaManager 蓝牙断开
                    if (Ar99OtaManager.getInstance().isOTAInProgress()) {
                        Ar99OtaManager.getInstance().onBleDisconnected();
                    }

                    mWriteCharacteristic = null;
                    mReadCharacteristic = null;
                    mReadCharacteristicToFile = null;
                    mReadLc3Characteristic = null;
                    mReadOpusCharacteristic = null;
                    mWriteOpusCharacteristic = null;
                    mOtaWriteCharacteristic = null;
                    mOtaNotifyCharacteristic = null;
                    mLogSrvRxCharacteristic = null;
                    mLogSrvTxCharacteristic = null;
                    synchronized (mLogSrvWriteQueue) {
                        mLogSrvWriteQueue.clear();
                        mIsLogSrvWriting = false;
                    }

                    // The identity check stops a late callback from an earlier connection from
                    // clearing a GATT opened by a newer connect; the callback's own gatt is closed
                    // either way.
                    if (mBluetoothGatt == gatt) {
                        mBluetoothGatt = null;
                    }
                    gatt.close();//断开后及时释放 GATT 资源
                    break;
                default:
                    break;
            }

            return;
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // A failed discovery returns without changing state, leaving the link in CONNECTED
            // with queued writes still held.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }

            // Discovery can run more than once on a link, so the descriptor bookkeeping restarts
            // before new enables are queued.
            mPendingCccDescriptorWrites = 0;
            mCcConfigQueue.clear();
            mCcDescriptorWriteInFlight = false;
            mCcDescriptorWriteFailCount = 0;

            List<BluetoothGattService> services = gatt.getServices();
            if (mBluetoothListener != null) {
                ((BluetoothLEListener) mBluetoothListener).onDiscoveringServices(services);
            }

            for (BluetoothGattService service : services) {
                if (serviceCharacteristicUUID != null && service.getUuid() != null) {

                    if (service.getUuid().toString().equalsIgnoreCase(serviceCharacteristicUUID)) {
                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();

                        // Characteristics are matched in this order: the write UUID, the read
                        // UUID, then two fixed notify UUIDs. All matches except the write
                        // characteristic get notifications enabled. Because the branches are
                        // exclusive, a UUID equal to both configured strings is treated only as
                        // the write characteristic.
                        for (BluetoothGattCharacteristic characteristic : characteristics) {
                            String charaUUID = characteristic.getUuid().toString();
                            if (charaUUID.equalsIgnoreCase(writeCharacteristicUUID)) {
                                mWriteCharacteristic = characteristic;

                            } else if (charaUUID.equalsIgnoreCase(readCharacteristicUUID)) {
                                mReadCharacteristic = characteristic;
                                setBleCCCCOnfig(mReadCharacteristic);
                            } else if (charaUUID.equalsIgnoreCase("000072FF-0000-1000-8000-00805f9b34fb")) {
                                // 文件传输通知
                                setBleCCCCOnfig(characteristic);
                            } else if (charaUUID.equalsIgnoreCase("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")) {
                                // lc3 音频通知
                                mReadLc3Characteristic = characteristic;
                                setBleCCCCOnfig(mReadLc3Characteristic);
                            }
                        }
                        if (mBluetoothListener != null) {
                            ((BluetoothLEListener) mBluetoothListener).onDiscoveringCharacteristics(characteristics);
                        }
                    }
                }
            }

            // 查找并保存 OTA 特征
            for (BluetoothGattService service : services) {
                // Each of the three fixed-service searches stops at its first matching service; a
                // missing characteristic in that service leaves its reference null.
                if (service.getUuid() != null) {
                    // OTA 服务 UUID: e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1
                    if (UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1").equals(service.getUuid())) {
                        // 写特征: e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1
                        mOtaWriteCharacteristic = service.getCharacteristic(UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1"));
                        // 通知特征: e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1
                        mOtaNotifyCharacteristic = service.getCharacteristic(UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"));
                        Log.e("_test_", "AR99 OTA chars: write=" + (mOtaWriteCharacteristic != null) + ", notify=" + (mOtaNotifyCharacteristic != null));
                        break;
                    }
                }
            }

            // AR99 OPUS 音频通道: service F6B26AAD-41A5-93F5-F640-AC3BA3C73597
            //   write: F6B26AAE
            //   notify:F6B26AAF
            for (BluetoothGattService service : services) {
                if (service.getUuid() != null) {
                    if (UUID.fromString("F6B26AAD-41A5-93F5-F640-AC3BA3C73597").equals(service.getUuid())) {
                        mWriteOpusCharacteristic = service.getCharacteristic(UUID.fromString("F6B26AAE-41A5-93F5-F640-AC3BA3C73597"));
                        mReadOpusCharacteristic = service.getCharacteristic(UUID.fromString("F6B26AAF-41A5-93F5-F640-AC3BA3C73597"));
                        if (mReadOpusCharacteristic != null) {
                            setBleCCCCOnfig(mReadOpusCharacteristic);
                        }
                        Log.e("_test_", "AR99 OPUS: write=" + (mWriteOpusCharacteristic != null)
                                + ", notify=" + (mReadOpusCharacteristic != null));
                        break;
                    }
                }
            }

            // log-service: Rx(命令) e49a3002、Tx(通知) e49a3003，Tx 加入 CCCD 队列
            for (BluetoothGattService service : services) {
                if (service.getUuid() != null
                        && UUID.fromString("e49a3001-f69a-11e8-8eb2-f2801f1b9fd1").equals(service.getUuid())) {
                    mLogSrvRxCharacteristic = service.getCharacteristic(
                            UUID.fromString("e49a3002-f69a-11e8-8eb2-f2801f1b9fd1"));
                    mLogSrvTxCharacteristic = service.getCharacteristic(
                            UUID.fromString("e49a3003-f69a-11e8-8eb2-f2801f1b9fd1"));
                    if (mLogSrvTxCharacteristic != null) {
                        setBleCCCCOnfig(mLogSrvTxCharacteristic);
                    }
                    Log.e("_test_", "AR99 logsrv: rx=" + (mLogSrvRxCharacteristic != null)
                            + ", tx=" + (mLogSrvTxCharacteristic != null));
                    break;
                }
            }

            // GATT_READY is published before the queued CCCD writes finish. From here on,
            // main-channel packets are held by processNextWrite's CCCD guard rather than by the
            // state.
            setState(STATE_GATT_READY);

            // GATT 就绪后尝试续传 OTA
            Ar99OtaManager.getInstance().tryResumeOtaAfterGattReady();

            // 没有待完成的 CCCD 写时主动冲刷连接期间排队的指令
            boolean flushNow;
            // When CCCD writes are pending, the flush is left to the onDescriptorWrite that brings
            // the count to zero.
            synchronized (mWriteQueue) {
                flushNow = mPendingCccDescriptorWrites == 0
                    && !mWriteQueue.isEmpty()
                    && !mIsWriting;
            }
            if (flushNow) {
                postProcessNextWriteFromGattCallback();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // Completions are routed by UUID. OTA and log-service writes advance only their own
            // queues and return; any other characteristic counts as a main-channel completion.
            String cw = characteristic.getUuid().toString();
            if (mOtaWriteCharacteristic != null
                    && cw.equalsIgnoreCase(mOtaWriteCharacteristic.getUuid().toString())) {
                Log.e("_test_", "onCharacteristicWrite OTA status=" + status + ", otaQueue=" + mOtaQueue.size());
                synchronized (mOtaQueue) {
                    mIsOtaWriting = false;
                    if (!mOtaQueue.isEmpty()) {
                        processNextOtaWrite();
                    }
                }
                return;
            }

            if (mLogSrvRxCharacteristic != null
                    && cw.equalsIgnoreCase(mLogSrvRxCharacteristic.getUuid().toString())) {
                synchronized (mLogSrvWriteQueue) {
                    mIsLogSrvWriting = false;
                    if (!mLogSrvWriteQueue.isEmpty()) {
                        processNextLogSrvWrite();
                    }
                }
                return;
            }

            // processNextWrite runs directly on the GATT callback thread here; Java monitors are
            // reentrant, so its own lock on mWriteQueue does not block.
            synchronized (mWriteQueue) {
                mIsWriting = false;
                if (!mWriteQueue.isEmpty()) {
                    processNextWrite();
                }
            }

            // onWriteData is reported only for successful main-channel writes. A failed status
            // still frees the queue for the next packet, and the failed packet is not resent.
            if (mBluetoothListener != null && status == BluetoothGatt.GATT_SUCCESS) {
                ((BluetoothLEListener) mBluetoothListener).onWriteData(characteristic);
            }

            // 继续推进尚未写完的 CCCD 配置
            mHandler.post(() -> {
                // Re-checked on the main thread, because a descriptor write may have started
                // between the callback and this run.
                if (mBluetoothGatt != null && !mCcDescriptorWriteInFlight && !mCcConfigQueue.isEmpty()) {
                    tryStartNextCcDescriptorWrite();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            // OTA, log-service and Opus values return after delivery. File and LC3 values carry on
            // to the readCharacteristicUUID check below.
            String uuidStr = characteristic.getUuid().toString();

            // OTA 通知：避免 OTA ACK 被当作业务数据
            if (mOtaNotifyCharacteristic != null
                    && uuidStr.equalsIgnoreCase(mOtaNotifyCharacteristic.getUuid().toString())) {
                byte[] v = characteristic.getValue();
                if (v != null) {
                    Ar99OtaManager.getInstance().handleOTAResponse(v);
                }
                return;
            }

            if (mLogSrvTxCharacteristic != null
                    && uuidStr.equalsIgnoreCase(mLogSrvTxCharacteristic.getUuid().toString())) {
                // log-service 通知整包递交
                byte[] logChunk = characteristic.getValue();
                // Empty log chunks are dropped, whereas Opus values are passed on even when empty.
                if (logChunk != null && logChunk.length > 0 && mBluetoothListener != null) {
                    ((BluetoothLEListener) mBluetoothListener).onReadLogSrvData(logChunk);
                }
                return;
            }

            if (mReadOpusCharacteristic != null
                    && uuidStr.equalsIgnoreCase(mReadOpusCharacteristic.getUuid().toString())) {
                // Opus 数据：SDK 不 unpack，整包递交监听层
                byte[] opus = characteristic.getValue();
                if (opus != null && mBluetoothListener != null) {
                    ((BluetoothLEListener) mBluetoothListener).onReadOpusData(opus);
                }
                return;
            }

            if (uuidStr.equalsIgnoreCase("000072FF-0000-1000-8000-00805f9b34fb")) {
                //file transfer
                subScribeToFileCharacteristic(characteristic.getValue());

            } else if (uuidStr.equalsIgnoreCase("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")) {
                byte[] data = characteristic.getValue();
                if (data != null && mBluetoothListener != null) {
                    ((BluetoothLEListener) mBluetoothListener).onReadLc3Data(characteristic.getValue());
                }
            }

            if (mBluetoothListener != null) {

                // equalsIgnoreCase with a null argument returns false, so with no read UUID
                // configured nothing reaches onReadData.
                if (uuidStr.equalsIgnoreCase(readCharacteristicUUID)) {

                    ((BluetoothLEListener) mBluetoothListener).onReadData(characteristic.getValue());
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e("_test_", "onDescriptorWrite write");
            // The queue advances only when the callback's characteristic matches the head, so
            // callbacks for the directly written OTA CCCD leave it alone. Status is not checked
            // here, so a rejected enable still moves on to the next characteristic.
            if (mCcDescriptorWriteInFlight && !mCcConfigQueue.isEmpty()) {
                BluetoothGattCharacteristic head = mCcConfigQueue.peekFirst();
                if (head != null && descriptor.getCharacteristic().getUuid().toString()
                        .equalsIgnoreCase(head.getUuid().toString())) {
                    mCcDescriptorWriteInFlight = false;
                    mCcDescriptorWriteFailCount = 0;
                    mCcConfigQueue.pollFirst();
                    tryStartNextCcDescriptorWrite();
                }
            }

            // OTA 通知开启成功(GATT 级 CCCD)
            if (mOtaNotifyCharacteristic != null &&
                    descriptor.getCharacteristic().getUuid().equals(mOtaNotifyCharacteristic.getUuid())) {
                // Only a successful OTA CCCD write marks notifications enabled; on failure the
                // flag stays false and sendOtaData keeps dropping packets.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    isOtaNotificationEnabled = true;
                    Ar99OtaManager.getInstance().onOtaNotifyEnabled();
                }
            }
            if (mReadOpusCharacteristic != null
                    && descriptor.getCharacteristic().getUuid().equals(mReadOpusCharacteristic.getUuid())) {
                Log.e("_test_", "AR99 OPUS CCCD written status=" + status);
            }
            if (mLogSrvTxCharacteristic != null
                    && descriptor.getCharacteristic().getUuid().equals(mLogSrvTxCharacteristic.getUuid())) {
                Log.e("_test_", "AR99 logsrv TX CCCD written status=" + status);
            }

            boolean flushNow;
            synchronized (mWriteQueue) {
                // Every descriptor callback, whatever its status or characteristic, releases one
                // pending write, and the count never goes below zero. Example: three enables
                // queued during discovery give a count of 3, and the third callback brings it to 0
                // and flushes packets held since CONNECTED.
                if (mPendingCccDescriptorWrites > 0) {
                    mPendingCccDescriptorWrites--;
                }
                flushNow = mPendingCccDescriptorWrites == 0
                    && mState == STATE_GATT_READY
                    && !mWriteQueue.isEmpty()
                    && !mIsWriting;
            }
            if (flushNow) {
                postProcessNextWriteFromGattCallback();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Log.e("_test_", "onMtuChanged mtu=" + mtu + ",status=" + status);

            // OTA 流程的 MTU 变化先交给 Ar99OtaManager 处理，它返回 true 时本回调直接退出
            if (Ar99OtaManager.getInstance().handleGattMtuChangedForOta(status)) {
                return;
            }

            // A successful change only sets mbMtuSet and starts discovery; the granted mtu is not
            // kept. Every success not claimed by the OTA manager starts discovery again.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // MTU设置成功，停止重试并开始发现服务
                mbMtuSet = true;
                gatt.discoverServices();
            } else {
                // MTU设置失败，延迟500毫秒重试;有些手机会连续失败，需要反复重试
                mHandler.sendEmptyMessageDelayed(MSG_SET_MTU, 500);
            }
        }
    };

    /**
     * Frame header and trailer as hex text, compared against the hex-converted receive buffer
     * rather than against raw bytes.
     */
    final String _blePrefix = "2323";
    final String _bleSuffix = "2424";
    /**
     * _fileReceiveData is the unparsed hex backlog; _fileData collects the hex payloads of
     * accepted packets until the last packet arrives.
     */
    private String _fileReceiveData = "";
    private String _fileData = "";
    /**
     * Guards the parse loop: set at the start of each pass and cleared on each way out of it
     * below.
     */
    private boolean _isFileDealing = false;
    private AiFileListener aiFileListener = null;

    /**
     * Receives each completed file as raw bytes; with no listener set, a completed file is
     * discarded.
     */
    public synchronized void setAiFileListener(AiFileListener aiFileListener) {
        this.aiFileListener = aiFileListener;
    }

    /**
     * Reassembles 000072FF notifications. Each value is appended as hex text to _fileReceiveData,
     * which persists across notifications until a file completes, a new connection starts, or a
     * bad header or trailer clears it.
     */
    private void subScribeToFileCharacteristic(byte[] value) {
        // %02X prints each byte as two upper-case digits, treating negative bytes as unsigned (-1
        // becomes FF), so the backlog grows by two characters per byte.
        StringBuilder hexStr = new StringBuilder();
        for (byte b : value) {
            hexStr.append(String.format("%02X", b));
        }
        Log.e("_test_", "=======" + hexStr);
        _fileReceiveData += hexStr;
        // Loops so that several complete packets arriving in one notification are all parsed. It
        // stops when the backlog empties, a packet is still incomplete, or a bad trailer clears
        // the buffer.
        while (!_fileReceiveData.isEmpty() && !_isFileDealing) {
            _isFileDealing = true;
            if (_fileReceiveData.startsWith(_blePrefix)) {
                // The 64 hex characters are the fixed framing around the payload: prefix 2 bytes,
                // command 1, packSize 2, index 2, fileSize 4, name 16, reserved 2, checksum 1,
                // suffix 2, which is 32 bytes.
                if (_fileReceiveData.length() >= 64) { // 判断数据完整

                    String packSizeHex = _fileReceiveData.substring(6, 10);
                    int packSize = Integer.parseInt(packSizeHex, 16);
                    // Example: packSize 0x0190 = 400 needs 400*2+64 = 864 hex characters (432
                    // bytes) before the packet is cut; anything shorter leaves the backlog intact
                    // for the next notification.
                    if (_fileReceiveData.length() < packSize * 2 + 64) { // 整包未收齐，等待后续数据
                        _isFileDealing = false;
                        break;
                    }
                    String resultHexStr = _fileReceiveData.substring(0, (packSize * 2 + 64));
                    if (resultHexStr.endsWith(_bleSuffix)) { // 判断包尾数据
                        // The packet leaves the backlog as soon as its trailer matches, so a
                        // checksum failure below discards only this packet and keeps any data
                        // after it.
                        _fileReceiveData = _fileReceiveData.substring(packSize * 2 + 64);
                        String cmdWordHex = resultHexStr.substring(4, 6); // 解析 Command Word

                        String packIndexHex = resultHexStr.substring(10, 14); // 解析 Index
                        // fileSize is eight hex digits; parseInt with radix 16 throws
                        // NumberFormatException for 0x80000000 and above.
                        String fileSizeHex = resultHexStr.substring(14, 22); // 解析 FileSize
                        String fileNameHex = resultHexStr.substring(22, 54); // 解析 FileName
                        String reservedHex = resultHexStr.substring(54, 58); // 解析 Reserved
                        // The data runs from character 58 to six characters before the end,
                        // exactly packSize bytes. The checksum is the single byte just before the
                        // suffix.
                        String dataHex = resultHexStr.substring(58, resultHexStr.length() - 6); // 解析 Data
                        String crcHex = resultHexStr.substring(resultHexStr.length() - 6, resultHexStr.length() - 4); // 解析 CRC

                        int packIndex = Integer.parseInt(packIndexHex, 16);

                        byte[] crcList = hexToBytes(dataHex);
                        // The checksum is the low 8 bits of the sum of the payload bytes. Signed
                        // bytes give the same low byte as unsigned ones: for 01 and FF the sum is
                        // 1 + (-1) = 0, and 1 + 255 = 256 also masks to 00.
                        int checkSum = 0;
                        for (int i = 0; i < crcList.length; i++) {
                            checkSum = checkSum + crcList[i];
                        }
                        int crcResult = checkSum & 0xFF;

                        if (crcResult == Integer.parseInt(crcHex, 16)) {
                            Log.e("_test_", "crc校验成功");
                            _fileData += dataHex;
                            // Completion depends on the index, not on bytes received. The packet
                            // count is fileSize/400 rounded up, so 1000 bytes give (1000+399)/400
                            // = 3 packets and the file is delivered when index 2 arrives,
                            // whichever earlier indices were accepted.
                            int fileSizeInt = Integer.parseInt(fileSizeHex, 16);
                            // 每包固定 400 字节数据
                            int packNum = (fileSizeInt + 400 - 1) / 400;
                            Log.e("_test_", "总包数：" + packNum + "====索引：" + packIndex);
                            // Indices are zero-based. Both buffers are cleared after delivery,
                            // which also drops any bytes of a following packet already in the
                            // backlog.
                            if (packNum == packIndex + 1) {
                                Log.e("_test_", "文件传输完成，当前文件传输大小：" + _fileData.length() / 2 + "，总文件大小：" + fileSizeInt);
                                if (aiFileListener != null) {
                                    aiFileListener.onAiFileResult(hexToBytes(_fileData));
                                }
                                _fileReceiveData = "";
                                _fileData = "";
                            } else {
                                Log.e("_test_", "獲取下一包: " + (packIndex + 1));
                            }
                        } else {
                            // On a checksum mismatch the payload is skipped, and the loop goes on
                            // to any further packet in the backlog.
                            Log.e("_test_", "獲取下一包11: " + packIndex);
                        }
                        _isFileDealing = false;
                    } else {
                        // When the trailer does not match, the buffer is discarded and parsing
                        // resumes with the next notification.
                        _fileReceiveData = "";
                        _isFileDealing = false;
                        break;
                    }
                } else { // 数据不完整
                    _isFileDealing = false;
                    break;
                }
            } else { // 包头不匹配，清空
                // A backlog that does not start with the prefix is dropped whole. The loop then
                // ends on the empty buffer, and parsing starts again only when a later
                // notification begins with a header.
                _fileReceiveData = "";
                _isFileDealing = false;
            }
        }
    }

    /**
     * Two characters per byte, high digit first: "1A2B" gives 0x1A and 0x2B. The input must have
     * even length; an odd length makes charAt run past the end and throw.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] result = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            result[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return result;
    }
}
