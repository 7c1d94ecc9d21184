/*
 * Callback contract for outgoing frames: implementers supply onSend, and onSendFirst forwards to
 * it unless overridden.
 */
package com.xy.ksdk.prot.callback;

public interface SendCallback {

    /**
     * 发送回调
     */
    void onSend(int function, int cmd, byte[] data, int len);

    /**
     * 首次发送时回调，默认转给 onSend
     */
    default void onSendFirst(int function, int cmd, byte[] data, int len) {
        onSend(function, cmd, data, len);
    }

}
