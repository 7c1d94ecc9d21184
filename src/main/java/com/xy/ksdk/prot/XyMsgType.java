/*
 * Message types for the protocol, each holding a fixed int from 0 to 8; fromValue turns a received
 * number back into a constant, and unknown numbers fall back to MSG_TYPE_UNKNOWN.
 */
package com.xy.ksdk.prot;

/**
 * 消息类型枚举
 */
public enum XyMsgType {
    MSG_TYPE_UNKNOWN(0),
    MSG_TYPE_COMMAND(1),
    MSG_TYPE_COMMAND_RESPONSE(2),
    MSG_TYPE_FILE_START(3),
    MSG_TYPE_FILE_DATA(4),
    MSG_TYPE_FILE_END(5),
    MSG_TYPE_FILE_ACK(6),
    MSG_TYPE_HEARTBEAT(7),
    MSG_TYPE_ERROR(8);

    private final int value;

    XyMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * This is a linear scan over values(); a number with no match, such as 42, returns
     * MSG_TYPE_UNKNOWN instead of throwing or returning null.
     */
    public static XyMsgType fromValue(int value) {
        for (XyMsgType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return MSG_TYPE_UNKNOWN;
    }
}
