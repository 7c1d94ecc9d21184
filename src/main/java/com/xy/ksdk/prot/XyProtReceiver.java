/*
 * Takes one complete frame at a time, already cut from the stream, and parses it as a protobuf
 * MessageHeader. The frame is dropped with -1 unless the magic matches and the declared length
 * equals the payload size. Otherwise it records the next expected sequence and reads request or
 * response from ctrl through XyPayloadRegistry. A frame whose cmd is the JSON extension command is
 * decoded by XyExtCodec and goes to the ext callback; any other payload is parsed by
 * XyPayloadRegistry and routed by its function number to one XyCmdListener method. Listeners and
 * callbacks are plain fields that can be replaced at any time through the setters.
 */
package com.xy.ksdk.prot;

import android.util.Log;

import com.google.protobuf.MessageLite;
import com.xy.ksdk.prot.callback.ExtMessageCallback;
import com.xy.ksdk.prot.callback.MessageCallback;
import com.xy.ksdk.prot.callback.SendCallback;
import com.xy.ksdk.prot.ext.XyExtCodec;
import com.xy.ksdk.prot.ext.XyExtMessage;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

/**
 * 协议接收器（负责接收数据、解析消息并分发）
 */
class XyProtReceiver {
    private static final String TAG = "_test_";
    private static final int MAGIC_NUMBER = 0x1A2B3C4D;
    /**
     * This is compared with the header's cmd whatever the function is, so a frame with this cmd in
     * any function takes the extension path.
     */
    private static final int CMD_EXT = XyCmdlist.Cmd_Ext.CMD_EXT_JSON.getNumber();

    private XyCmdListener mListener;
    private MessageCallback messageCallback;
    private ExtMessageCallback extMessageCallback;
    private SendCallback sendAckCallback;
    /**
     * It holds 1 until the first accepted frame replaces it.
     */
    private AtomicInteger expectedSequence = new AtomicInteger(1);

    // 缓存的Function枚举值（延迟初始化，首次使用时初始化一次）
    private Integer funcComm = null;
    private Integer funcDisplay = null;
    private Integer funcAi = null;
    private Integer funcTrans = null;
    private Integer funcPrompt = null;
    private Integer funcDialogue = null;
    private Integer funcFile = null;
    private Integer funcNavi = null;
    private Integer funcHealth = null;
    private Integer funcTeleprompter2 = null;
    private Integer funcTextViewer = null;
    private Integer funcMtkBes = null;
    private Integer funcMtkAts = null;
    private Integer funcBesAts = null;
    private Integer funcFactoryTest = null;

    /**
     * 初始化Function枚举值缓存（仅在首次调用时执行）
     */
    private void initFunctionValues() {
        // All fifteen fields are set together, so a non-null funcComm means the cache is filled.
        // getNumber returns an int that is boxed here, so after this runs every null check in
        // handleMessage passes.
        if (funcComm == null) {
            funcComm = XyCmdlist.Function.FUNC_COMM.getNumber();
            funcDisplay = XyCmdlist.Function.FUNC_COMM_DISPLAY.getNumber();
            funcAi = XyCmdlist.Function.FUNC_AI.getNumber();
            funcTrans = XyCmdlist.Function.FUNC_TRANS.getNumber();
            funcPrompt = XyCmdlist.Function.FUNC_PROMPT.getNumber();
            funcDialogue = XyCmdlist.Function.FUNC_DIALOGUE.getNumber();
            funcFile = XyCmdlist.Function.FUNC_FILE.getNumber();
            funcNavi = XyCmdlist.Function.FUNC_NAVI.getNumber();
            funcHealth = XyCmdlist.Function.FUNC_HEALTH.getNumber();
            funcTeleprompter2 = XyCmdlist.Function.FUNC_TELEPROMPTER2.getNumber();
            funcTextViewer = XyCmdlist.Function.FUNC_TEXT_VIEWER.getNumber();
            funcMtkBes = XyCmdlist.Function.FUNC_MTK_BES.getNumber();
            funcMtkAts = XyCmdlist.Function.FUNC_MTK_ATS.getNumber();
            funcBesAts = XyCmdlist.Function.FUNC_BES_ATS.getNumber();
            funcFactoryTest = XyCmdlist.Function.FUNC_FACTORYTEST.getNumber();
        }
    }

    public void setRecvCmdListener(XyCmdListener listener) {
        mListener = listener;
    }

    public void setMessageCallback(MessageCallback callback) {
        this.messageCallback = callback;
    }

    public void setExtMessageCallback(ExtMessageCallback callback) {
        this.extMessageCallback = callback;
    }

    public void setSendAckCallback(SendCallback callback) {
        this.sendAckCallback = callback;
    }

    /**
     * 计算16位校验和（字节累加和）
     */
    private int calculateChecksum(byte[] data, int offset, int len) {
        // This is the same unsigned byte sum as XyProtMessageHelper.calculateChecksum; for
        // example, a payload {0x10, 0xF0} gives 16 + 240 = 256 = 0x0100.
        if (data == null || len <= 0 || offset < 0 || offset + len > data.length) {
            return 0;
        }
        int sum = 0;
        for (int i = offset; i < offset + len; i++) {
            sum += (data[i] & 0xFF);
        }
        return sum & 0xFFFF; // 返回16位校验和
    }

    /**
     * 接收一帧数据：解析 MessageHeader，检查魔数和长度，再按 func/cmd 解析 payload 并分发
     */
    public int onDataReceived(byte[] data, int len) {
        // Null or empty input is rejected before parsing, so no listener or callback is reached.
        if (data == null || len <= 0) {
            Log.e(TAG, "onDataReceived: invalid data");
            return -1;
        }

        try {
            XyBase.MessageHeader parsed = null;
            byte[] payloadVmRev = null;
            int payloadLen = -1;
            int checksumValue = -1;
            int calculatedChecksum = -1;

            // ========== 第1阶段：解析整个MessageHeader数据包验证magic和获取必要字段 ==========
            byte[] messageHeaderData = Arrays.copyOfRange(data, 0, len);

            // 解析protobuf格式的MessageHeader
            parsed = XyBase.MessageHeader.parseFrom(messageHeaderData);

            // A frame that parses but has the wrong magic returns -1 before any field is used or
            // any callback runs.
            int magicValue = parsed.getMagic();
            if (magicValue != MAGIC_NUMBER) {
                Log.e(TAG, "onDataReceived: invalid magic=0x" + Integer.toHexString(magicValue));
                return -1;
            }

            int nfunc = parsed.getFunction();
            int cmd = parsed.getCmd();
            int sequence = parsed.getSequence();
            int ctrl = parsed.getCtrl();
            // Masking to 16 bits puts the received checksum in the same range as
            // calculatedChecksum.
            checksumValue = parsed.getChecksum() & 0xFFFF;
            payloadVmRev = parsed.getPayload().toByteArray();
            payloadLen = parsed.getLength();

            Log.v(TAG, "*recv func=" + nfunc + ",cmd=" + cmd + ",seq=" + sequence + ",ctrl=" + ctrl + ",payload=" + payloadVmRev.length);

            // ========== 第2阶段：业务处理==========

            // 1. 检查长度字段
            if (payloadLen != payloadVmRev.length) {
                Log.e(TAG, "onDataReceived: payload length mismatch, declared=" + payloadLen + ", actual=" + payloadVmRev.length + ", drop frame");
                return -1;// 直接丢弃此错误包
            }

            // 2. 计算校验和（结果不参与丢包判断）
            calculatedChecksum = calculateChecksum(payloadVmRev, 0, payloadVmRev.length);

            // 3. 更新期望的序列号（不检查连续性）
            // Wraps at 7 bits: sequence 5 gives 6, and sequence 127 gives 0. Every sequence is
            // accepted; the stored value only feeds getExpectedSequence.
            expectedSequence.set((sequence + 1) & 0x7F);

            // 4. 从ctrl字段中提取请求/应答类型
            boolean isResponse = XyPayloadRegistry.isResponseFromCtrl(ctrl);

            // ========== 第3阶段：处理函数和命令（使用Protobuf） ==========
            if (cmd == CMD_EXT) {
                // This runs before parsePayload, so extension frames never reach XyCmdListener.
                // The result is 0 even when no ext callback is set or the JSON fails to decode,
                // because handleExtMessage only logs those cases.
                handleExtMessage(nfunc, cmd, isResponse, payloadVmRev);
                return 0;
            }

            // 使用 Protobuf 解析 payload
            MessageLite payload = XyPayloadRegistry.parsePayload(nfunc, cmd, isResponse, payloadVmRev);
            // A null payload does not stop the frame: handleMessage still runs, and the listener
            // gets null as its payload.
            if (payload == null) {
                Log.w(TAG, "onDataReceived: unknown message type, function=" + nfunc + ", cmd=" + cmd + ", isResponse=" + isResponse);
            }

            // ========== 第4阶段：处理message ==========
            handleMessage(parsed, payload, nfunc, cmd, isResponse);

            return 0;

        } catch (Exception e) {
            // A parse failure in MessageHeader.parseFrom, or any other exception not caught
            // further down, ends here as -1.
            Log.e(TAG, "onDataReceived: exception", e);
            return -1;
        }
    }

    private void handleExtMessage(int nfunc, int cmd, boolean isResponse, byte[] payload) {
        if (extMessageCallback == null) {
            Log.w(TAG, "handleExtMessage: extMessageCallback is null");
            return;
        }
        // Only JSONException is caught here; other runtime exceptions from decoding or from the
        // callback reach the catch in onDataReceived, which returns -1.
        try {
            XyExtMessage message = XyExtCodec.decode(payload);
            extMessageCallback.onExtMessage(nfunc, cmd, isResponse, message);
        } catch (JSONException e) {
            Log.e(TAG, "handleExtMessage: invalid ext payload", e);
        }
    }


    /**
     * 分发消息到监听器
     *
     * @param header     消息头
     * @param payload    解析后的 payload
     * @param function   function 值
     * @param cmd        cmd 值
     * @param isResponse 是否是应答
     */
    private void handleMessage(XyBase.MessageHeader header, MessageLite payload,
                              int function, int cmd, boolean isResponse) {
        // Without a listener the parsed message is thrown away, but onDataReceived still returns
        // 0.
        if (mListener == null) {
            Log.e(TAG, "handle message not set listener");
            return;
        }

        try {
            // 初始化Function枚举值缓存（首次调用时执行）
            initFunctionValues();

            // function is an int and funcComm an Integer, so == unboxes the Integer and compares
            // values, not references. Branches are tested in order, and the first match gets the
            // message.
            if (funcComm != null && function == funcComm) {
                mListener.handleCommMessage(header, payload, isResponse);
            } else if (funcDisplay != null && function == funcDisplay) {
                mListener.handleDisplayMessage(header, payload, isResponse);
            } else if (funcAi != null && function == funcAi) {
                mListener.handleAiMessage(header, payload, isResponse);
            } else if (funcTrans!= null && function == funcTrans) {
                mListener.handleTransMessage(header, payload, isResponse);
            } else if (funcPrompt!= null && function == funcPrompt) {
                mListener.handlePromptMessage(header, payload, isResponse);
            } else if (funcDialogue != null && function == funcDialogue) {
                mListener.handleDialogueMessage(header, payload, isResponse);
            } else if (funcFile!= null && function == funcFile) {
                mListener.handleFileMessage(header, payload, isResponse);
            } else if (funcNavi!= null && function == funcNavi) {
                mListener.handleNaviMessage(header, payload, isResponse);
            } else if (funcHealth != null && function == funcHealth) {
                mListener.handleHealthMessage(header, payload, isResponse);
            } else if (funcTeleprompter2 != null && function == funcTeleprompter2) {
                mListener.handleTeleprompter2Message(header, payload, isResponse);
            } else if (funcTextViewer != null && function == funcTextViewer) {
                mListener.handleTextViewerMessage(header, payload, isResponse);
            } else if (funcMtkBes != null && function == funcMtkBes) {
                mListener.handleMtkBesMessage(header, payload, isResponse);
            } else if (funcMtkAts != null && function == funcMtkAts) {
                mListener.handleMtkAtsMessage(header, payload, isResponse);
            } else if (funcBesAts != null && function == funcBesAts) {
                mListener.handleBesAtsMessage(header, payload, isResponse);
            } else if (funcFactoryTest != null && function == funcFactoryTest) {
                mListener.handleFactoryTestMessage(header, payload, isResponse);
            } else {
                // An unmatched function is only logged; the listener's onError is not called from
                // here.
                Log.w(TAG, "handleMessage: unknown function=" + function);
            }
        } catch (Exception e) {
            // Exceptions thrown by listener methods stop here, so they never change
            // onDataReceived's return value of 0.
            Log.e(TAG, "handleMessage: exception", e);
        }
    }

    /**
     * 获取期望的序列号（供外部查询）
     */
    public int getExpectedSequence() {
        // This is (last received sequence + 1) & 0x7F, for example 6 after sequence 5 and 0 after
        // 127, or 1 if no frame has been accepted yet.
        return expectedSequence.get();
    }
}
