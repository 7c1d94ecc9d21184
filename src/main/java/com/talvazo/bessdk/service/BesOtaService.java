/*
 * Runs one firmware update as a chain of request and answer steps. request queues a frame, records
 * the single answer awaited and arms the timeout. flush hands frames to BleConnector one at a
 * time, and notifyWrite releases the next. onAnswer matches an answer to the awaited step and
 * issues the next request. After linking, the chain reads the protocol version, sets the user and
 * reads hardware info, then ends. startDataTransfer begins a second chain: breakpoint check,
 * configuration, packages each followed by a CRC check, whole-image CRC, then image over. fail and
 * stop empty the queue and clear the awaited step, so late answers start nothing.
 */
package com.talvazo.bessdk.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.connect.BleConnector;
import com.talvazo.bessdk.scan.BtHeleper;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;
import com.talvazo.bessdk.utils.ArrayUtil;
import com.talvazo.sdk.connect.DeviceConnector;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.message.BaseMessage;
import com.talvazo.sdk.ota.OTADfuInfo;
import com.talvazo.sdk.ota.OTATask;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.xy.bt.ota.OtaByteUtils;
import com.xy.bt.ota.OtaCrc32Util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/**
 * BES OTA engine of one device: links it through BleConnector, reads its version once linked and
 * sends an image on startDataTransfer, reporting the BesOTAConstants codes to the
 * BesServiceListener and the progress to the OTATask.StatusListener, all on the main thread.
 *
 * 帧格式 Frames (a placeholder: the firmware's own opcodes and frame layout are not in this tree;
 * this layout is made up here and the stand-in device answers it): a request is the low byte of
 * its step's BesOTAConstants code followed by its fields; an answer repeats that byte, then
 * CONFIRM_BYTE_PASS or CONFIRM_BYTE_FAIL, then its fields; numbers are 4-byte little-endian, CRCs
 * are CRC32.
 * <pre>
 * 0x01 protocol version  -          → PASS, version (1 byte)
 * 0x02 set user          user (1)   → PASS/FAIL
 * 0x03 hardware info     -          → PASS, version text (UTF-8)
 * 0x08 breakpoint check  length, crc → PASS, bytes the device holds of this image
 * 0x11 configuration     length, crc, start offset → PASS/FAIL
 * 0x14 image data        bytes (no answer)
 * 0x15 package CRC       crc of the package sent since the last check → PASS/FAIL
 * 0x17 whole-image CRC   crc        → PASS/FAIL
 * 0x19 image over        -          → PASS/FAIL
 * </pre>
 * Writes go one at a time, each after the previous one's notifyWrite. An answer that does not
 * come within TIMEOUT_MS of the last confirmed write reports the step's timeout code, or its
 * error code where there is none.
 */
public class BesOtaService implements DeviceConnector.ConnectionListener, OTATask {

    private final String TAG = "_test_";
    /** 应答超时 ms */
    private static final int TIMEOUT_MS = 5000;
    /** Image bytes between two package CRC checks. */
    private static final int PACKAGE_SIZE = 4096;
    /**
     * Read again before every frame, for the target device, the user byte and the write mode, so a
     * change takes effect on the next frame.
     */
    private final BesServiceConfig mServiceConfig;
    private final Context mContext;
    private final BleConnector mBleConnector;
    /**
     * Every user copies it into a local before the null check, so a stopDataTransfer that nulls it
     * between the check and the call cannot cause a call on null.
     */
    private volatile BesServiceListener mBesServiceListener;
    private StatusListener mStatusListener;
    /**
     * Connector callbacks are posted here, and the timeout runs here too.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Frames not yet handed to the connector. During a package this holds its data frames, with
     * its CRC request last.
     */
    private final ArrayDeque<byte[]> mQueue = new ArrayDeque<>();
    /**
     * True while a frame is with the connector and its notifyWrite has not yet come.
     */
    private boolean mWriting;
    /** Step byte of the answer awaited (0: none), and the code reported if it does not come. */
    private int mAwait;
    private int mTimeoutCode;
    /**
     * Reads mTimeoutCode only when it fires, so it always reports the code of the latest request.
     */
    private final Runnable mTimeout = () -> fail(mTimeoutCode);
    private String mFilePath;
    /**
     * Blocks a second startDataTransfer. It is set only after the image was read and is cleared by
     * stop.
     */
    private boolean mRunning;
    private boolean mResume;
    /**
     * The whole image file, held in memory for the length, the CRCs and the data frames.
     */
    private byte[] mImage;
    /**
     * First image byte not yet confirmed by a passing package CRC.
     */
    private int mOffset;
    /**
     * End, exclusive, of the package in flight. It becomes mOffset when that package's CRC passes.
     */
    private int mPackageEnd;

    /**
     * A device already linked with the same GATT path is reported connected at once; otherwise
     * the connection starts.
     */
    public BesOtaService(BesServiceConfig serviceConfig, BesServiceListener listener, Context context) {
        mServiceConfig = serviceConfig;
        mBesServiceListener = listener;
        mContext = context;
        mBleConnector = BleConnector.getsConnector(context, null, serviceConfig);
        // When the device is already linked, the connector's events are moved to this engine and
        // 666 is replayed. The version read then runs as after a fresh connect. Because
        // onStatusChanged posts, the read starts only after the constructor returns.
        if (mBleConnector.getDeviceConnectState(serviceConfig) == BesSdkConstants.BesConnectState.BES_CONNECT) {
            mBleConnector.refreshConnectListener(this, getBluetoothDevice());
            onStatusChanged(serviceConfig.getDevice(), 666, serviceConfig.getDeviceProtocol());
        } else {
            mBleConnector.connect(serviceConfig.getDevice(), this);
        }
    }

    private BluetoothDevice getBluetoothDevice() {
        HmDevice device = mServiceConfig.getDevice();
        // Built again on every write. PROTOCOL_BLE uses the BLE address; any other protocol uses
        // the classic MAC.
        return BtHeleper.getBluetoothAdapter(mContext).getRemoteDevice(device.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE
                ? device.getBleAddress() : device.getDeviceMAC());
    }

    /** The image sent by the next startDataTransfer. */
    public void setOtaFile(String filePath) {
        mFilePath = filePath;
    }

    /**
     * Once linked (666) the version is read: protocol version, user, hardware info.
     */
    @Override
    public void onStatusChanged(HmDevice hmDevice, int status, DeviceProtocol protocol) {
        Log.i(TAG, "BesOtaService onStatusChanged: " + status + " " + hmDevice);
        // Posted so the listener call and the first request run on the main thread. Statuses other
        // than 666 are only passed on to the listener.
        mHandler.post(() -> {
            BesServiceListener listener = mBesServiceListener;
            if (listener != null) {
                listener.onStateChangedMessage(status, "", hmDevice);
            }
            if (status == 666) {
                request(BesOTAConstants.OTA_CMD_GET_PROTOCOL_VERSION, BesOTAConstants.MSG_GET_PROTOCOL_VERSION_TIME_OUT);
            }
        });
    }

    @Override
    public void onDataReceived(BaseMessage message) {
        final byte[] answer = message.getMsgContent();
        Log.i(TAG, "BesOtaService onDataReceived: " + ArrayUtil.toHex(answer));
        // Only the byte array crosses threads; parsing happens on the Handler.
        mHandler.post(() -> onAnswer(answer));
    }

    /** 667 or 445 frees the link for the next frame; a frame lost on 445 fails its CRC or its answer's timeout. */
    @Override
    public void notifyWrite(int status) {
        // The timeout is re-armed from each confirmed write, not from the request. A package of
        // many data frames ahead of its CRC request therefore never times out while those frames
        // are still going out. At MTU 23, a 4096-byte package is 216 frames, each giving the
        // answer another TIMEOUT_MS.
        mHandler.post(() -> {
            // Cleared before flush so the next queued frame can go out.
            mWriting = false;
            if (mAwait != 0) {
                mHandler.removeCallbacks(mTimeout);
                mHandler.postDelayed(mTimeout, TIMEOUT_MS);
            }
            flush();
        });
    }

    /**
     * Reads the image and starts with the breakpoint check; a resume from the device's
     * breakpoint is allowed when dfuInfo's breakpoint is not 0. A start while one runs (the
     * screen starts again on OTA_CMD_BREAKPOINT_CHECK_80) is ignored.
     */
    @Override
    public void startDataTransfer(OTADfuInfo dfuInfo, StatusListener statusListener) {
        if (mRunning) return;
        mStatusListener = statusListener;
        // A file that cannot be opened or read to its full length ends in OTA_START_OTA_ERROR with
        // mRunning still false, so a later start may try again.
        try (DataInputStream in = new DataInputStream(new FileInputStream(mFilePath))) {
            mImage = new byte[(int) new File(mFilePath).length()];
            in.readFully(mImage);
        } catch (IOException e) {
            Log.e(TAG, "BesOtaService image: " + e);
            fail(BesOTAConstants.OTA_START_OTA_ERROR);
            return;
        }
        mRunning = true;
        // The resume choice is applied only when the breakpoint answer arrives.
        mResume = dfuInfo.getBreakpoint() != 0;
        // Length and CRC let the device tell whether the bytes it holds belong to this image.
        request(BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK_80, BesOTAConstants.OTA_START_OTA_ERROR,
                le(mImage.length), le((int) OtaCrc32Util.calculate(mImage)));
    }

    /**
     * The engine stops and no longer reports; the link stays up for the next screen.
     */
    @Override
    public void stopDataTransfer() {
        mBesServiceListener = null;
        stop();
    }

    private void onAnswer(byte[] a) {
        // Drops answers whose first byte is not the awaited step, answers shorter than two bytes,
        // and any answer when nothing is awaited, including after stop. The pending timeout is
        // left untouched in these cases.
        if (mAwait == 0 || a.length < 2 || (a[0] & 0xFF) != mAwait) return;
        mHandler.removeCallbacks(mTimeout);
        mAwait = 0;
        // Checked only by steps that can fail. Version, hardware info and breakpoint answers are
        // taken as they come.
        boolean pass = a[1] == BesOTAConstants.CONFIRM_BYTE_PASS;
        switch (a[0] & 0xFF) {
            // Case labels mask with 0xFF to match the one-byte form kept in mAwait.
            case BesOTAConstants.OTA_CMD_GET_PROTOCOL_VERSION & 0xFF:
                // The version byte is shown as an unsigned decimal: 0x81 gives "129". It is empty
                // when the answer carries no third byte.
                report(BesOTAConstants.OTA_CMD_GET_PROTOCOL_VERSION, a.length > 2 ? String.valueOf(a[2] & 0xFF) : "");
                request(BesOTAConstants.OTA_CMD_SET_OAT_USER_OK, BesOTAConstants.MSG_SET_USER_TIME_OUT,
                        new byte[]{(byte) mServiceConfig.getCurUser()});
                break;
            case BesOTAConstants.OTA_CMD_SET_OAT_USER_OK & 0xFF:
                if (!pass) {
                    fail(BesOTAConstants.OTA_CMD_SET_OAT_USER_ERROR);
                    return;
                }
                report(BesOTAConstants.OTA_CMD_SET_OAT_USER_OK, "");
                request(BesOTAConstants.OTA_CMD_GET_HW_INFO, BesOTAConstants.MSG_GET_VERSION_TIME_OUT);
                break;
            case BesOTAConstants.OTA_CMD_GET_HW_INFO & 0xFF:
                // Last step of the post-link chain. Nothing further is requested, so mAwait stays
                // 0.
                report(BesOTAConstants.OTA_CMD_GET_HW_INFO, new String(a, 2, a.length - 2, StandardCharsets.UTF_8));
                break;
            case BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK_80 & 0xFF: {
                // Four little-endian bytes after the pass byte.
                int held = OtaByteUtils.readIntLE(a, 2);
                // Without resume the held count is ignored. With resume and 8192 held,
                // configuration sends offset 8192 and the first package covers bytes 8192 to
                // 12288.
                mOffset = mResume ? held : 0;
                report(mOffset > 0 ? BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK : BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK_80, "");
                request(BesOTAConstants.OTA_CMD_SEND_CONFIGURE_OK, BesOTAConstants.MSG_SET_OTA_CONFIG_TIME_OUT,
                        le(mImage.length), le((int) OtaCrc32Util.calculate(mImage)), le(mOffset));
                break;
            }
            case BesOTAConstants.OTA_CMD_SEND_CONFIGURE_OK & 0xFF:
                if (!pass) {
                    fail(BesOTAConstants.OTA_CMD_SEND_CONFIGURE_ERROR);
                    return;
                }
                report(BesOTAConstants.OTA_CMD_SEND_CONFIGURE_OK, "");
                sendPackage();
                break;
            case BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE & 0xFF: {
                if (!pass) {
                    fail(BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE_ERROR);
                    return;
                }
                // Progress moves only after a package's CRC passes, and a failing package ends the
                // whole transfer.
                mOffset = mPackageEnd;
                // Multiplies as long so large offsets cannot overflow. Offset 8192 of a 20000-byte
                // image gives 819200 / 20000 = 40 percent.
                int percent = (int) (mOffset * 100L / mImage.length);
                report(BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE_OK, "package crc ok " + mOffset + "/" + mImage.length);
                report(BesOTAConstants.OTA_SEND_DATA_PROGRESS, String.valueOf(percent));
                if (mStatusListener != null) mStatusListener.onOTAProgressChanged(percent, mServiceConfig.getDevice());
                sendPackage();
                break;
            }
            case BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK & 0xFF:
                if (!pass) {
                    fail(BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK_ERROR);
                    return;
                }
                report(BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK_OK, "");
                request(BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM, BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM_ERROR);
                break;
            case BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM & 0xFF: {
                if (!pass) {
                    fail(BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM_ERROR);
                    return;
                }
                // Stops before reporting success, so mRunning is already false when the listener
                // reacts.
                stop();
                BesServiceListener listener = mBesServiceListener;
                if (listener != null) listener.onSuccessMessage(BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM, mServiceConfig.getDevice());
                break;
            }
        }
    }

    /**
     * The next package in data frames as large as the MTU allows, then its CRC check; after the
     * last package, the whole-image CRC.
     */
    private void sendPackage() {
        // Also taken at once when a resume offset already reaches the image length.
        if (mOffset >= mImage.length) {
            request(BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK, BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK_ERROR,
                    le((int) OtaCrc32Util.calculate(mImage)));
            return;
        }
        // The last package may be short: offset 8192 of a 10000-byte image gives an end of 10000,
        // which is 1808 bytes.
        mPackageEnd = Math.min(mOffset + PACKAGE_SIZE, mImage.length);
        // ATT payload (MTU - 3; 23 until exchanged) less the step byte
        int mtu = mBleConnector.getMtu();
        // A getMtu of 0 or below counts as 23. MTU 247 gives 243 image bytes per frame, so a
        // 4096-byte package is 17 frames: 16 of 243 bytes and one of 208.
        int step = (mtu > 0 ? mtu : 23) - 3 - 1;
        for (int i = mOffset; i < mPackageEnd; i += step) {
            // Data frames set no awaited step; they are only queued, and go out one per
            // notifyWrite.
            mQueue.add(frame(BesOTAConstants.OTA_CMD_SEND_OTA_DATA,
                    OtaByteUtils.copyOfRange(mImage, i, Math.min(i + step, mPackageEnd))));
        }
        request(BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE, BesOTAConstants.MSG_GET_CRC_CHECK_PACKAGE_TIME_OUT,
                le((int) OtaCrc32Util.calculate(OtaByteUtils.copyOfRange(mImage, mOffset, mPackageEnd))));
    }

    /** Queues a request and waits for its answer, reporting timeoutCode as an error if none comes. */
    private void request(int code, int timeoutCode, byte[]... fields) {
        // Only one answer is awaited at a time; a new request replaces the previous one.
        mAwait = code & 0xFF;
        mTimeoutCode = timeoutCode;
        // The old callback is removed first, so only one timeout is ever pending.
        mHandler.removeCallbacks(mTimeout);
        mHandler.postDelayed(mTimeout, TIMEOUT_MS);
        mQueue.add(frame(code, fields));
        flush();
    }

    private void flush() {
        // Keeps a single frame in flight; notifyWrite calls this again.
        if (mWriting || mQueue.isEmpty()) return;
        mWriting = true;
        byte[] frame = mQueue.poll();
        if (mServiceConfig.getIsWithoutResponse()) {
            mBleConnector.writeWithoutResponse(frame, getBluetoothDevice());
        } else {
            mBleConnector.write(frame, getBluetoothDevice());
        }
    }

    private static byte[] frame(int code, byte[]... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ByteArrayOutputStream.write(int) keeps only the low byte, which matches the masked
        // mAwait.
        out.write(code);
        for (byte[] field : fields) out.write(field, 0, field.length);
        return out.toByteArray();
    }

    private static byte[] le(int value) {
        // Least significant byte first: 0x01020304 becomes 04 03 02 01.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
    }

    private void fail(int code) {
        // Stops before reporting, so a listener that starts a new transfer from onErrorMessage is
        // not blocked by mRunning, and its frames are not cleared afterwards.
        stop();
        BesServiceListener listener = mBesServiceListener;
        if (listener != null) listener.onErrorMessage(code, mServiceConfig.getDevice());
    }

    /**
     * mWriting is left as is, because a frame already with the connector still clears it in
     * notifyWrite.
     */
    private void stop() {
        mRunning = false;
        mAwait = 0;
        mQueue.clear();
        mHandler.removeCallbacks(mTimeout);
    }

    private void report(int code, String msg) {
        BesServiceListener listener = mBesServiceListener;
        if (listener != null) listener.onStateChangedMessage(code, msg, mServiceConfig.getDevice());
    }
}
