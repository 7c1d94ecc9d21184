/*
 * Protocol error codes, each holding a fixed int from 0 for ERR_CODE_NONE up to 8, read through
 * getValue; unlike XyMsgType, this enum has no lookup from an int back to a constant.
 */
package com.xy.ksdk.prot;

/**
 * 错误码枚举
 */
public enum XyErrorCode {
    ERR_CODE_NONE(0),
    ERR_CODE_INVALID_MESSAGE(1),
    ERR_CODE_SEQUENCE_MISMATCH(2),
    ERR_CODE_FILE_NOT_FOUND(3),
    ERR_CODE_FILE_TOO_LARGE(4),
    ERR_CODE_TRANSMISSION_FAILED(5),
    ERR_CODE_INVALID_CHECKSUM(6),
    ERR_CODE_TIMEOUT(7),
    ERR_CODE_BUFFER_OVERFLOW(8);

    private final int value;

    XyErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
