/*
 * Builds framed protobuf messages and passes them to a SendCallback. Each send takes the next
 * sequence number from a shared counter and sums the payload bytes into a 16-bit checksum. It
 * packs the sender, receiver, wake target and response flag into a ctrl value, then wraps
 * everything in an XyBase.MessageHeader that carries a fixed magic number. The serialized header
 * goes to onSend or onSendFirst. setCallback must be called before any send, otherwise sends
 * return 0, and because sequences skip 0, a return of 0 always means the message was not sent.
 */
package com.xy.ksdk.prot;

import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.xy.ksdk.prot.callback.SendCallback;
import com.xy.ksdk.prot.ext.XyExtCodec;
import com.xy.ksdk.protos.XyBase;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * 发送基类 - 封装序列号管理、消息编码
 */
class XyProtSenderBase {
    private static final String TAG = "XyProtSenderBase";
    /**
     * Written into every header's magic field, so a receiver can find where each frame starts in a
     * byte stream.
     */
    private static final int MAGIC_NUMBER = 0x1A2B3C4D;

    // Ctrl字段位定义
    private static final int CTRL_BIT_SENDER_MASK = 0x03;    // Bit0-1: Sender
    private static final int CTRL_BIT_RECEIVER_SHIFT = 2;    // Bit2-3: Receiver
    private static final int CTRL_BIT_WAKE_SHIFT = 4;        // Bit4-5: Wake
    /**
     * Each of sender, receiver and wake is masked to two bits with the 0x03 mask before shifting.
     * For example, sender 1, receiver 2, wake 3 as a response gives 1 | 8 | 48 | 64 = 121 (0x79).
     */
    private static final int CTRL_BIT_ACTION_MASK = 0x40;    // Bit6: Action (request/response)

    protected SendCallback sendCallback;
    /**
     * Shared by every send path, and atomic so concurrent senders never get the same counter
     * value.
     */
    protected AtomicInteger nextSequence = new AtomicInteger(1);
    protected AtomicInteger nextSessionId = new AtomicInteger(1);

    /**
     * 设置发送回调
     */
    public void setCallback(SendCallback callback) {
        this.sendCallback = callback;
    }

    /**
     * 获取并递增序列号
     * 规则：从1开始递增（1,2,3,...,255,1,2,3,...），0 被跳过
     * @return 序列号（1-255循环）
     */
    public int getNextSequence() {
        int seq;
        // Only the low byte of the counter is used. For example, counter 255 gives 255, 256 masks
        // to 0 and is skipped, and 257 gives 1.
        do {
            seq = nextSequence.getAndIncrement() & 0xFF;
            // 如果遇到0，继续循环获取下一个值
        } while (seq == 0);
        return seq;
    }

    /**
     * 计算校验和（字节累加，仅计算 payload 部分）
     */
    private int calculateChecksum(byte[] data, int offset, int len) {
        // A null, empty or out-of-range slice yields checksum 0, which is also the checksum of an
        // empty payload.
        if (data == null || len <= 0 || offset < 0 || offset + len > data.length) {
            return 0;
        }
        // 简化的校验和计算
        int sum = 0;
        for (int i = offset; i < offset + len; i++) {
            // The & 0xFF turns signed bytes into 0..255 before adding, so 0xFF adds 255 rather
            // than -1.
            sum += (data[i] & 0xFF);
        }
        // Keeps only the low 16 bits. For example, payload {0xFF, 0x01} sums to 256 and gives
        // 0x0100.
        return sum & 0xFFFF;
    }

    /**
     * 发送带 Payload 的消息
     */
    public int sendMessageWithPayload(int function, int cmd, com.google.protobuf.MessageLite payload,
                                      int sender, int receiver, int wakeTarget, boolean isResponse) {
        return sendMessageWithPayload(function, cmd, payload, sender, receiver, wakeTarget, isResponse, false);
    }

    /**
     * 发送带 Payload 的消息
     * @param sendFirst 是否使用 onSendFirst 发送（优先发送）
     */
    public int sendMessageWithPayload(int function, int cmd, com.google.protobuf.MessageLite payload,
                                      int sender, int receiver, int wakeTarget, boolean isResponse, boolean sendFirst) {
        // Without a callback no sequence number is used, so the counter only advances for messages
        // that are actually built.
        if (sendCallback == null) {
            Log.e(TAG, "sendMessageWithPayload: sendCallback is null");
            return 0;
        }
        try {
            int sequence = getNextSequence();
            // A null payload becomes an empty array, so length 0 and checksum 0 are still written
            // into the header.
            byte[] payloadData = payload != null ? payload.toByteArray() : new byte[0];
            // 校验和计算基于 payload
            int checksum = calculateChecksum(payloadData, 0, payloadData.length);

            // 构建 Ctrl 字段
            int ctrl = (sender & CTRL_BIT_SENDER_MASK) |
                    ((receiver & CTRL_BIT_SENDER_MASK) << CTRL_BIT_RECEIVER_SHIFT) |
                    ((wakeTarget & CTRL_BIT_SENDER_MASK) << CTRL_BIT_WAKE_SHIFT) |
                    (isResponse ? CTRL_BIT_ACTION_MASK : 0);

            XyBase.MessageHeader header = XyBase.MessageHeader.newBuilder()
                    .setMagic(MAGIC_NUMBER)
                    .setFunction(function)
                    .setCmd(cmd)
                    .setLength(payloadData.length)
                    .setCtrl(ctrl)
                    .setSequence(sequence)
                    .setChecksum(checksum)
                    .setPayload(ByteString.copyFrom(payloadData))
                    .build();
            byte[] data = header.toByteArray();
            // sendFirst only changes which callback method receives the bytes; the frame is
            // identical either way.
            if (sendFirst) {
                sendCallback.onSendFirst(function, cmd, data, data.length);
            } else {
                sendCallback.onSend(function, cmd, data, data.length);
            }
            // The returned sequence lets the caller match a later response to this message.
            return sequence;
        } catch (Exception e) {
            Log.e(TAG, "sendMessageWithPayload: exception", e);
            // Any exception after the sequence is taken leaves that number used, and the caller
            // gets 0.
            return 0;
        }
    }

    /**
     * 发送请求消息
     */
    public int sendRequest(int function, int cmd, com.google.protobuf.MessageLite payload,
                          int sender, int receiver, int wakeTarget) {
        return sendMessageWithPayload(function, cmd, payload, sender, receiver, wakeTarget, false);
    }

    /**
     * 发送请求消息（使用 onSendFirst 优先发送）
     * @param function 功能码
     * @param cmd 命令码
     * @param payload protobuf payload
     * @param sender 发送者类型
     * @param receiver 接收者类型
     * @param wakeTarget 唤醒目标
     * @return 序列号，0 表示失败
     */
    public int sendRequestFirst(int function, int cmd, com.google.protobuf.MessageLite payload,
                                 int sender, int receiver, int wakeTarget) {
        // Same request frame as sendRequest, but delivered through onSendFirst.
        return sendMessageWithPayload(function, cmd, payload, sender, receiver, wakeTarget, false, true);
    }

    public int sendResponse(int function, int cmd, com.google.protobuf.MessageLite payload,
                           int sender, int receiver, int wakeTarget) {
        // Sets the ctrl response bit (0x40); requests leave it clear.
        return sendMessageWithPayload(function, cmd, payload, sender, receiver, wakeTarget, true);
    }

    /**
     * 发送 EXT 消息
     * @param function 功能码
     * @param cmd 命令码
     * @param extCode EXT 业务码
     * @param dataJson JSON 数据
     * @param sender 发送者类型
     * @param receiver 接收者类型
     * @param wakeTarget 唤醒目标
     * @param isResponse 是否为响应
     * @return 序列号，0 表示失败
     */
    public int sendExtMessage(int function, int cmd, int extCode, String dataJson,
                               int sender, int receiver, int wakeTarget, boolean isResponse) {
        // Only JSONException from encoding is caught here; the byte send path handles its own
        // exceptions.
        try {
            // 使用 XyExtCodec 编码 JSON 数据
            byte[] extPayload = XyExtCodec.encode(XyExtCodec.DEFAULT_VERSION, extCode, dataJson);

            // 通过 sendMessage 发送
            return sendMessage(function, cmd, extPayload, sender, receiver, wakeTarget, isResponse);
        } catch (org.json.JSONException e) {
            Log.e(TAG, "sendExtMessage: encode failed", e);
            return 0;
        }
    }

    /**
     * 直接发送消息（payload 已编码的字节数组）
     * @param function 功能码
     * @param cmd 命令码
     * @param payload 已编码的 payload 字节数组
     * @param sender 发送者类型
     * @param receiver 接收者类型
     * @param wakeTarget 唤醒目标
     * @param isResponse 是否为响应
     * @return 序列号，0 表示失败
     */
    protected int sendMessage(int function, int cmd, byte[] payload, int sender, int receiver, int wakeTarget, boolean isResponse) {
        if (sendCallback == null) {
            return 0;
        }
        try {
            int sequence = getNextSequence();
            // The caller's array is used as-is, with no protobuf serialization, so it is treated
            // as the already-encoded payload.
            byte[] payloadData = payload != null ? payload : new byte[0];
            // 校验和计算基于 payload
            int checksum = calculateChecksum(payloadData, 0, payloadData.length);

            // 构建 Ctrl 字段
            int ctrl = (sender & CTRL_BIT_SENDER_MASK) |
                    ((receiver & CTRL_BIT_SENDER_MASK) << CTRL_BIT_RECEIVER_SHIFT) |
                    ((wakeTarget & CTRL_BIT_SENDER_MASK) << CTRL_BIT_WAKE_SHIFT) |
                    (isResponse ? CTRL_BIT_ACTION_MASK : 0);

            XyBase.MessageHeader header = XyBase.MessageHeader.newBuilder()
                    .setMagic(MAGIC_NUMBER)
                    .setFunction(function)
                    .setCmd(cmd)
                    .setLength(payloadData.length)
                    .setCtrl(ctrl)
                    .setSequence(sequence)
                    .setChecksum(checksum)
                    .setPayload(ByteString.copyFrom(payloadData))
                    .build();
            byte[] data = header.toByteArray();
            // This byte path always delivers through onSend; there is no send-first option.
            sendCallback.onSend(function, cmd, data, data.length);
            return sequence;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
