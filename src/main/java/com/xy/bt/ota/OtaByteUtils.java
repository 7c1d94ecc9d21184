/*
 * Reads little-endian values from byte arrays and copies ranges. Each method checks bounds first
 * and returns 0 or an empty array instead of throwing when data is null or the range does not fit.
 */
package com.xy.bt.ota;

import java.util.Arrays;

/**
 * Little-endian helpers.
 */
public final class OtaByteUtils {

    private OtaByteUtils() {
    }

    public static int readIntLE(byte[] data, int offset) {
        if (data == null || offset < 0 || offset + 4 > data.length) {
            return 0;
        }
        // Example: bytes 01 02 00 00 give 0x00000201, which is 513.
        return (data[offset] & 0xFF)
                | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16)
                | ((data[offset + 3] & 0xFF) << 24);
    }

    public static short readShortLE(byte[] data, int offset) {
        if (data == null || offset < 0 || offset + 2 > data.length) {
            return 0;
        }
        // Example: bytes FF FF form 0xFFFF, and the cast to short makes it -1.
        return (short) ((data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8));
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        if (data == null || from < 0 || to > data.length || from > to) {
            return new byte[0];
        }
        return Arrays.copyOfRange(data, from, to);
    }
}
