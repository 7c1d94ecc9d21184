/*
 * Hands raw message bytes and their message id to a listener.
 */
package com.xy.ksdk.prot.callback;

@FunctionalInterface
public interface MessageCallback {

    void onMessage(byte[] data, int msgId);

}
