/*
 * Runs an AR99 firmware update as a state machine over an OtaGattTransport. startOTA stores the
 * image and starts the handshake, and the GATT callbacks for MTU change, notification enabled,
 * incoming data, disconnect and ready advance mState. handleOTAResponse cuts notifications into
 * frames and onFrame dispatches each by command and current state. In STATE_TRANSFER the device
 * pulls the image by ranges, and sendRange splits each range into units of the negotiated size.
 * finish is the single exit that resets everything and reports once; a lost link instead parks the
 * update in STATE_WAIT_RECONNECT so tryResumeOtaAfterGattReady can redo the handshake with the
 * same image.
 */
package com.xy.bt.ota;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xy.bt.api.OtaGattTransport;

import java.io.ByteArrayOutputStream;

/**
 * AR99 firmware update over the OTA GATT service (e49a25f8). Frames, both directions, little
 * endian: [svc_id 0x09][cmd][param_type 0x80][param_len u16] + params, params being TLVs
 * [type u8][len u16][value], except the image-data frames.
 * Sequence: MTU request, OTA notifications on, REQUEST_UPGRADE, CONNECT_NEGOTIATION,
 * NEGOTIATION_RESULT, then the device asks for image ranges (REQUIRE_IMAGE_DATA) until it
 * validates the image (VALIDATE_IMAGE).
 * AR99 GATT 升级：握手后按设备请求的区间分包发送镜像，设备校验后重启。
 *
 * GATT events arrive on binder threads, start/cancel on the caller's thread; every entry point
 * holds this object's lock. State is set before each transport call, since the transport may
 * answer synchronously (re-entrant).
 */
public class Ar99OtaManager {
    private static final String TAG = "_test_";

    private static final int SVC_ID = 0x09;
    private static final int PARAM_TYPE = 0x80;
    /**
     * svc_id, cmd, param_type and the two-byte param length; a whole frame is HEADER_LEN plus that
     * length.
     */
    private static final int HEADER_LEN = 5;

    // host → device
    private static final int CMD_REQUEST_UPGRADE = 0x01;
    private static final int CMD_CONNECT_NEGOTIATION = 0x02;
    private static final int CMD_SEND_IMAGE_DATA = 0x04;
    private static final int CMD_NEGOTIATION_RESULT = 0x09;
    private static final int CMD_SEND_IMAGE_DATA_WITH_CRC = 0x0B;
    // device → host
    private static final int CMD_REQUIRE_IMAGE_DATA = 0x03;
    private static final int CMD_REPORT_RECEIVED_DATA_COUNT = 0x05;
    private static final int CMD_VALIDATE_IMAGE = 0x06;
    private static final int CMD_REPORT_STATUS = 0x07;
    private static final int CMD_CANCEL_UPGRADE = 0x08;

    private static final int TLV_ERROR_CODE = 0x7F;
    private static final int TLV_FEATURES = 0x09;
    /**
     * Error code meaning success. A missing error TLV is read as this value, so a reply without
     * one counts as acceptance.
     */
    private static final int ERROR_SUCCESS = 100000;
    private static final int FEATURE_DATA_CRC = 0x01;

    private static final int OTA_MTU = 512;
    /**
     * Used when negotiation gives no TLV 0x03 or gives zero.
     */
    private static final int DEFAULT_UNIT_SIZE = 230;
    private static final long NOTIFY_RETRY_MS = 100;
    /**
     * 50 retries 100 ms apart, so enabling notifications gives up after about five seconds.
     */
    private static final int NOTIFY_RETRY_MAX = 50;

    private static final int STATE_IDLE = 0;
    private static final int STATE_WAIT_MTU = 1;
    private static final int STATE_WAIT_NOTIFY = 2;
    private static final int STATE_WAIT_UPGRADE = 3;
    private static final int STATE_WAIT_NEGOTIATION = 4;
    private static final int STATE_TRANSFER = 5;
    /** Link lost midway: the image is kept until GATT is ready again. */
    private static final int STATE_WAIT_RECONNECT = 6;

    private static Ar99OtaManager sInstance;

    public static Ar99OtaManager getInstance() {
        if (sInstance == null) {
            synchronized (Ar99OtaManager.class) {
                if (sInstance == null) {
                    sInstance = new Ar99OtaManager();
                }
            }
        }
        return sInstance;
    }

    /** Progress (0-100) and the final result of an update. */
    public interface OtaListener {
        void onOtaProgress(int progress);

        void onOtaResult(boolean success, String message);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OtaGattTransport mTransport;
    private OtaListener mListener;
    private int mState = STATE_IDLE;
    /**
     * True only between this manager's requestMtu and the first MTU callback, so MTU changes asked
     * for elsewhere make handleGattMtuChangedForOta return false.
     */
    private boolean mWaitingMtu = false;
    private byte[] mImage;
    private int mUnitSize = DEFAULT_UNIT_SIZE;
    private boolean mDataCrc = false;
    /**
     * Last reported percentage; starting at -1 lets the first computed value, even 0, through.
     */
    private int mProgress = -1;
    private int mNotifyRetries = 0;
    /**
     * Notification bytes that do not yet form a whole frame.
     */
    private final ByteArrayOutputStream mRxBuffer = new ByteArrayOutputStream();

    public synchronized void setTransport(OtaGattTransport transport) {
        mTransport = transport;
    }

    public synchronized void registerOtaListener(OtaListener listener) {
        mListener = listener;
    }

    /**
     * Starts an update with the whole image. False when one is running, the image is empty or the
     * link is not ready for OTA.
     */
    public synchronized boolean startOTA(byte[] image) {
        // Everything is checked before any field changes, so a refused start leaves a running or
        // idle manager untouched.
        if (mState != STATE_IDLE || image == null || image.length == 0
                || mTransport == null || !mTransport.isBleConnected()) {
            return false;
        }
        mImage = image;
        mProgress = -1;
        beginHandshake();
        return true;
    }

    public synchronized boolean isOTAInProgress() {
        return mState != STATE_IDLE;
    }

    /** Stops locally; safe when idle or without transport. */
    public synchronized void cancelOTA() {
        if (mState != STATE_IDLE) {
            finish(false, "cancelled");
        }
    }

    private void beginHandshake() {
        // Every handshake, fresh or resumed, starts from an empty receive buffer and a zero retry
        // count.
        mRxBuffer.reset();
        mNotifyRetries = 0;
        mState = STATE_WAIT_MTU;
        // set before the request: the answer may come back inside requestMtu
        mWaitingMtu = true;
        mTransport.requestMtu(OTA_MTU);
    }

    /** True only for the answer to this manager's own MTU request; it then goes on. */
    public synchronized boolean handleGattMtuChangedForOta(int status) {
        if (!mWaitingMtu) {
            return false;
        }
        mWaitingMtu = false;
        // The status is only logged; notification enabling follows whatever it is.
        Log.d(TAG, "OTA mtu changed status=" + status);
        enableNotification();
        return true;
    }

    private void enableNotification() {
        // Runs only from WAIT_MTU or WAIT_NOTIFY, so a late retry after finish or after the
        // handshake moved on does nothing.
        if (mState != STATE_WAIT_MTU && mState != STATE_WAIT_NOTIFY) {
            return;
        }
        mState = STATE_WAIT_NOTIFY;
        if (mTransport == null) {
            return;
        }
        // The state test skips the retry when the state changed while the transport call ran.
        if (!mTransport.enableOtaNotification() && mState == STATE_WAIT_NOTIFY) {
            // the CCCD queue of a fresh link may still be busy: retry shortly
            if (++mNotifyRetries > NOTIFY_RETRY_MAX) {
                finish(false, "enable OTA notification failed");
                return;
            }
            mHandler.postDelayed(mNotifyRetry, NOTIFY_RETRY_MS);
        }
    }

    private final Runnable mNotifyRetry = new Runnable() {
        @Override
        public void run() {
            // The Handler runs this outside any synchronized method, so it takes the same lock as
            // the entry points.
            synchronized (Ar99OtaManager.this) {
                if (mState == STATE_WAIT_NOTIFY) {
                    enableNotification();
                }
            }
        }
    };

    /** OTA CCCD written (also called when it already was). */
    public synchronized void onOtaNotifyEnabled() {
        if (mState != STATE_WAIT_NOTIFY) {
            return;
        }
        // Drops a pending retry so it cannot fire after the handshake has moved on.
        mHandler.removeCallbacks(mNotifyRetry);
        mState = STATE_WAIT_UPGRADE;
        // Offers the data-CRC feature; the device's answer decides mDataCrc.
        send(CMD_REQUEST_UPGRADE, tlv(TLV_FEATURES, new byte[]{FEATURE_DATA_CRC}));
    }

    public synchronized void onBleDisconnected() {
        if (mState == STATE_IDLE || mState == STATE_WAIT_RECONNECT) {
            return;
        }
        // mImage and mProgress are kept, so a resumed transfer sends the same image and reports
        // only progress above the last value.
        Log.e(TAG, "OTA link lost, waiting to resume");
        mHandler.removeCallbacks(mNotifyRetry);
        // Cleared so that an MTU callback arriving before the resume is not taken as the answer to
        // the old request.
        mWaitingMtu = false;
        mRxBuffer.reset();
        mState = STATE_WAIT_RECONNECT;
    }

    /** Called at every GATT_READY; repeats the handshake if an interrupted update waits. */
    public synchronized void tryResumeOtaAfterGattReady() {
        // A no-op at every GATT_READY unless an update is parked and the link is up.
        if (mState == STATE_WAIT_RECONNECT && mTransport != null && mTransport.isBleConnected()) {
            Log.e(TAG, "OTA resume");
            beginHandshake();
        }
    }

    /** A notification from the OTA characteristic; a frame may span notifications. */
    public synchronized void handleOTAResponse(byte[] data) {
        // While idle or waiting to reconnect, notifications are dropped without being buffered.
        if (mState == STATE_IDLE || mState == STATE_WAIT_RECONNECT) {
            return;
        }
        mRxBuffer.write(data, 0, data.length);
        // Cuts whole frames off the front one at a time. Example: 12 bytes buffered with param_len
        // 3 gives frameLen 8; the frame is handled and 4 bytes stay for the next pass.
        while (mRxBuffer.size() >= HEADER_LEN) {
            byte[] buf = mRxBuffer.toByteArray();
            // A wrong first byte discards the whole buffer, since no frame boundary can be found
            // in it.
            if ((buf[0] & 0xFF) != SVC_ID) {
                Log.e(TAG, "OTA bad frame, dropped");
                mRxBuffer.reset();
                return;
            }
            int frameLen = HEADER_LEN + (OtaByteUtils.readShortLE(buf, 3) & 0xFFFF);
            if (buf.length < frameLen) {
                return;
            }
            // the rest stays buffered before the frame is handled
            mRxBuffer.reset();
            mRxBuffer.write(buf, frameLen, buf.length - frameLen);
            // The command is the second byte; onFrame gets a copy of this frame alone, so TLV
            // scanning stops at its end.
            onFrame(buf[1] & 0xFF, OtaByteUtils.copyOfRange(buf, 0, frameLen));
        }
    }

    private void onFrame(int cmd, byte[] frame) {
        Log.d(TAG, "OTA rx cmd=" + cmd + " state=" + mState);
        // Each handshake case checks the state it expects, so repeated or late frames are ignored.
        switch (cmd) {
            case CMD_REQUEST_UPGRADE:
                if (mState != STATE_WAIT_UPGRADE) return;
                int code = tlvInt(frame, TLV_ERROR_CODE, ERROR_SUCCESS);
                if (code != ERROR_SUCCESS) {
                    finish(false, "upgrade refused, error " + code);
                    return;
                }
                // CRC mode is used only if the device's features TLV has bit 0x01; a missing TLV
                // gives 0 and plain data frames.
                mDataCrc = (tlvInt(frame, TLV_FEATURES, 0) & FEATURE_DATA_CRC) != 0;
                mState = STATE_WAIT_NEGOTIATION;
                send(CMD_CONNECT_NEGOTIATION, new byte[0]);
                break;
            case CMD_CONNECT_NEGOTIATION:
                if (mState != STATE_WAIT_NEGOTIATION) return;
                int unit = tlvInt(frame, 0x03, DEFAULT_UNIT_SIZE);
                // A missing or zero value falls back to 230 bytes per unit.
                mUnitSize = unit > 0 ? unit : DEFAULT_UNIT_SIZE;
                // The state is set before the result is sent, so a REQUIRE_IMAGE_DATA answered
                // synchronously is accepted.
                mState = STATE_TRANSFER;
                send(CMD_NEGOTIATION_RESULT, tlv(0x01, new byte[]{1}));
                break;
            case CMD_REQUIRE_IMAGE_DATA:
                if (mState != STATE_TRANSFER) return;
                // Offset comes from TLV 0x01 and length from TLV 0x02; a missing one reads as 0,
                // and a zero length ends the update as a bad range.
                sendRange(tlvInt(frame, 0x01, 0), tlvInt(frame, 0x02, 0));
                break;
            case CMD_REPORT_RECEIVED_DATA_COUNT:
            case CMD_REPORT_STATUS:
                Log.d(TAG, "OTA device report cmd=" + cmd + " value=" + tlvInt(frame, 0x01, 0));
                break;
            case CMD_VALIDATE_IMAGE:
                // success: the device restarts and drops the link, which must not count as a failure
                boolean valid = tlvInt(frame, 0x01, 0) == 1;
                finish(valid, valid ? "success" : "image validation failed");
                break;
            case CMD_CANCEL_UPGRADE:
                finish(false, "cancelled by device");
                break;
            default:
                break;
        }
    }

    /** Sends [offset, offset+length) in units, psn from 0 for each request. */
    private void sendRange(int offset, int length) {
        // Computed in long so an offset plus length that overflows int still fails the bound
        // check.
        long end = (long) offset + length;
        if (offset < 0 || length <= 0 || end > mImage.length) {
            finish(false, "bad image range " + offset + "+" + length);
            return;
        }
        int psn = 0;
        // Example: offset 0, length 500, unit 230 sends units of 230, 230 and 40 bytes with psn 0,
        // 1 and 2.
        for (int pos = offset; pos < end && mState == STATE_TRANSFER; pos += mUnitSize) {
            byte[] unit = OtaByteUtils.copyOfRange(mImage, pos, (int) Math.min(end, pos + mUnitSize));
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            // psn is a single byte and wraps after 255.
            p.write(psn++ & 0xFF);
            if (mDataCrc) {
                // The CRC32 of the unit, 4 bytes little endian, sits between psn and the data.
                writeLE(p, OtaCrc32Util.calculate(unit), 4);
            }
            p.write(unit, 0, unit.length);
            send(mDataCrc ? CMD_SEND_IMAGE_DATA_WITH_CRC : CMD_SEND_IMAGE_DATA, p.toByteArray());
            // send may re-enter and finish the update, so the loop stops as soon as the state
            // leaves TRANSFER.
            if (mState != STATE_TRANSFER) {
                return;
            }
            // Percentage of the whole image at the end of this unit; a unit ending at byte 460 of
            // a 1000-byte image gives 46.
            reportProgress((int) ((pos + unit.length) * 100L / mImage.length));
        }
    }

    private void reportProgress(int progress) {
        // Only increases, so a range the device asks for again does not move progress back.
        if (progress > mProgress) {
            mProgress = progress;
            if (mListener != null) {
                mListener.onOtaProgress(progress);
            }
        }
    }

    private void finish(boolean success, String message) {
        Log.e(TAG, "OTA finished success=" + success + " " + message);
        // All state is cleared before the listener runs, so a listener that calls startOTA from
        // onOtaResult finds the manager idle.
        mState = STATE_IDLE;
        mWaitingMtu = false;
        mHandler.removeCallbacks(mNotifyRetry);
        mRxBuffer.reset();
        mImage = null;
        if (mListener != null) {
            mListener.onOtaResult(success, message);
        }
    }

    private void send(int cmd, byte[] params) {
        // Without a transport the frame is silently not sent.
        if (mTransport == null) {
            return;
        }
        // Example: cmd 0x02 with no params gives the five bytes 09 02 80 00 00.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SVC_ID);
        out.write(cmd);
        out.write(PARAM_TYPE);
        writeLE(out, params.length, 2);
        out.write(params, 0, params.length);
        mTransport.sendOtaData(out.toByteArray());
    }

    /**
     * Type byte, two-byte little-endian length, then the value; tlv(0x01, {1}) gives 01 01 00 01.
     */
    private static byte[] tlv(int type, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        writeLE(out, value.length, 2);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    /** The TLV's value as an unsigned little-endian number (1, 2 or 4 bytes), else def. */
    private static int tlvInt(byte[] frame, int type, int def) {
        // Walks the TLVs after the header and stops at one whose value runs past the frame.
        // Lengths other than 1, 2 or 4 give def.
        int pos = HEADER_LEN;
        while (pos + 3 <= frame.length) {
            int t = frame[pos] & 0xFF;
            int len = OtaByteUtils.readShortLE(frame, pos + 1) & 0xFFFF;
            int v = pos + 3;
            if (v + len > frame.length) {
                break;
            }
            if (t == type) {
                if (len == 1) return frame[v] & 0xFF;
                if (len == 2) return OtaByteUtils.readShortLE(frame, v) & 0xFFFF;
                if (len == 4) return OtaByteUtils.readIntLE(frame, v);
                return def;
            }
            pos = v + len;
        }
        return def;
    }

    /**
     * Lowest byte first: 0x0102 with 2 bytes writes 02 then 01.
     */
    private static void writeLE(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >> (8 * i)) & 0xFF);
        }
    }
}
