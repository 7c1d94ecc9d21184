package com.xy.ksdk.prot;

import com.google.protobuf.MessageLite;
import com.xy.ksdk.protos.XyBase;

/**
 * Called by XyProtReceiver once per frame, with exactly one method chosen by the header's function
 * value. The payload is null when no type is registered for that function, cmd and direction, so
 * implementations must accept null. Exceptions thrown here are caught and logged by the receiver
 * and do not change the frame's result. Frames whose cmd is the ext JSON command never reach this
 * interface. Health, teleprompter2 and text viewer frames are dropped silently unless those
 * defaults are overridden.
 */
public interface XyCmdListener {
    /**
     * 处理通用消息
     * @param header 消息头
     * @param commPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleCommMessage(XyBase.MessageHeader header, MessageLite commPayload, boolean isResponse);
    /**
     * 处理显示消息
     * @param header 消息头
     * @param displayPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleDisplayMessage(XyBase.MessageHeader header, MessageLite displayPayload, boolean isResponse);
    /**
     * 处理AI消息
     * @param header 消息头
     * @param aiPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleAiMessage(XyBase.MessageHeader header, MessageLite aiPayload, boolean isResponse);
    /**
     * 处理翻译消息
     * @param header 消息头
     * @param transPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleTransMessage(XyBase.MessageHeader header, MessageLite transPayload, boolean isResponse);
    /**
     * 处理提示消息
     * @param header 消息头
     * @param promptPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handlePromptMessage(XyBase.MessageHeader header, MessageLite promptPayload, boolean isResponse);
    /**
     * 处理对话消息
     * @param header 消息头
     * @param dialoguePayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleDialogueMessage(XyBase.MessageHeader header, MessageLite dialoguePayload, boolean isResponse);
    /**
     * 处理文件消息
     * @param header 消息头
     * @param filePayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleFileMessage(XyBase.MessageHeader header, MessageLite filePayload, boolean isResponse);
    /**
     * 处理导航消息
     * @param header 消息头
     * @param naviPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    void handleNaviMessage(XyBase.MessageHeader header, MessageLite naviPayload, boolean isResponse);
    /**
     * 处理健康消息（默认空实现）
     */
    default void handleHealthMessage(XyBase.MessageHeader header, MessageLite healthPayload, boolean isResponse) {
        // 默认空实现
    }
    /**
     * 处理提词器2消息（默认空实现）
     */
    default void handleTeleprompter2Message(XyBase.MessageHeader header, MessageLite teleprompter2Payload, boolean isResponse) {
        // 默认空实现
    }
    /**
     * 处理文本查看消息（默认空实现）
     * @param header 消息头
     * @param textViewerPayload 解析后的payload数据（protobuf MessageLite）
     * @param isResponse true=应答, false=请求
     */
    default void handleTextViewerMessage(XyBase.MessageHeader header, MessageLite textViewerPayload, boolean isResponse) {
        // 默认空实现
    }
    /**
     * 处理MTK-BES消息
     */
    void handleMtkBesMessage(XyBase.MessageHeader header, MessageLite mtkBesPayload, boolean isResponse);
    /**
     * 处理MTK-ATS消息
     */
    void handleMtkAtsMessage(XyBase.MessageHeader header, MessageLite mtkAtsPayload, boolean isResponse);
    /**
     * 处理BES-ATS通道消息
     */
    void handleBesAtsMessage(XyBase.MessageHeader header, MessageLite besAtsPayload, boolean isResponse);
    /**
     * 处理工厂测试消息
     */
    void handleFactoryTestMessage(XyBase.MessageHeader header, MessageLite factoryTestPayload, boolean isResponse);
    /**
     * 处理错误（默认空实现）
     * @param errorCode 错误码
     * @param errorMsg 错误消息
     */
    default void onError(int errorCode, String errorMsg) {
        // 默认空实现
    }
}
