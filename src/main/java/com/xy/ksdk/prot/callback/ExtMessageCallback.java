/*
 * Receives a decoded extension message with its talk id, message id and result flag.
 */
package com.xy.ksdk.prot.callback;

import com.xy.ksdk.prot.ext.XyExtMessage;

/**
 * 扩展协议消息回调（code + data JSON）
 */
@FunctionalInterface
public interface ExtMessageCallback {

    void onExtMessage(int talkId, int messageId, boolean result, XyExtMessage message);

}
