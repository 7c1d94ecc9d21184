/*
 * Carries the bytes of one incoming message from the connector to its listener.
 */
package com.talvazo.sdk.message;

/**
 * Raw bytes received from a device; push is true for notifications the device sent on its own.
 */
public class BaseMessage {

    private boolean mPush;
    private byte[] mMsgContent;

    public void setPush(boolean push) {
        mPush = push;
    }

    public byte[] getMsgContent() {
        return mMsgContent;
    }

    public void setMsgContent(byte[] msgContent) {
        mMsgContent = msgContent;
    }
}
