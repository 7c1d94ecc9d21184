package com.xy.bt.ota;

import java.util.zip.CRC32;

/**
 * CRC32 for OTA packets (same algorithm as java.util.zip.CRC32).
 */
public final class OtaCrc32Util {

    private OtaCrc32Util() {
    }

    public static long calculate(byte[] data) {
        // Null and empty input both give 0, which is also the CRC32 of no bytes.
        if (data == null || data.length == 0) {
            return 0;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }
}
