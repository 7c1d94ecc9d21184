/*
 * Static helpers for the framing layer: a 16-bit byte-sum checksum, a protobuf varint decoder, a
 * search for a fixed five-byte marker, and a light walk over protobuf bytes that pulls out a
 * header checksum without a full parse. parseHeaderChecksum is built on decodeVarint: every tag,
 * skip length and checksum value it reads goes through that decoder. Failures are signalled by
 * return values, never by exceptions: 0 from the checksum, null from the decoder and -1 from the
 * search and the header walk.
 */
package com.xy.ksdk.prot;

/**
 * 消息处理辅助类（共享的常量和工具方法）
 */
class XyProtMessageHelper {
    // 魔数常量
    private static final int MAGIC_NUMBER = 0x1A2B3C4D;
    /**
     * findMagic matches these five bytes in order, and their count sets the smallest window it
     * will search.
     */
    private static final byte[] MAGIC_BYTES = {0x0D, 0x4D, 0x3C, 0x2B, 0x1A};

    /**
     * 计算16位校验和（字节累加和）
     */
    public static int calculateChecksum(byte[] data, int offset, int len) {
        // Null data, a non-positive length or a window running past the array end all give 0.
        if (data == null || len <= 0 || offset < 0 || offset + len > data.length) {
            return 0;
        }
        int sum = 0;
        for (int i = offset; i < offset + len; i++) {
            sum += (data[i] & 0xFF);
        }
        // Bytes are summed as unsigned values and then cut to 16 bits; for example, {0xFF, 0x02}
        // gives 255 + 2 = 257 = 0x0101.
        return sum & 0xFFFF; // 返回16位校验和
    }

    /**
     * Varint解码结果（用于返回值和读取的字节数）
     */
    public static class VarintResult {
        public final int value;
        /**
         * Callers add bytesRead to their offset to step past the varint they just decoded.
         */
        public final int bytesRead;

        public VarintResult(int value, int bytesRead) {
            this.value = value;
            this.bytesRead = bytesRead;
        }
    }

    /**
     * 解码Varint
     * @param data 数据数组
     * @param offset 起始偏移量
     * @param maxLen 最大可读取长度
     * @return VarintResult（包含解码值和读取的字节数），失败时返回null
     */
    public static VarintResult decodeVarint(byte[] data, int offset, int maxLen) {
        // data must not be null, since data.length throws on null; maxLen <= 0 or an offset past
        // the end gives null.
        if (maxLen <= 0 || offset >= data.length) {
            return null;
        }

        int value = 0;
        int shift = 0;
        int bytesRead = 0;

        // The loop is bounded both by the caller's maxLen and by the five bytes an int32 varint
        // can take, whichever is smaller.
        for (int i = 0; i < maxLen && i < 5; i++) { // int32最多5字节
            if (offset + i >= data.length) {
                return null;
            }
            int byteValue = data[offset + i] & 0xFF;
            // Each byte adds 7 low bits, least significant group first; for example, 0xAC then
            // 0x02 gives 0x2C | (0x02 << 7) = 44 + 256 = 300, with bytesRead 2.
            value |= (byteValue & 0x7F) << shift;
            bytesRead++;

            if ((byteValue & 0x80) == 0) {
                // 最后一个字节
                return new VarintResult(value, bytesRead);
            }

            shift += 7;
            // After a fifth byte that still has its continuation bit set, shift reaches 35, so the
            // value is rejected as too wide for an int.
            if (shift >= 32) {
                return null; // 数值太大
            }
        }

        // This is reached only when all maxLen bytes carried the continuation bit, so the varint
        // would run past the allowed window.
        return null; // 未找到结束标志
    }

    /**
     * 查找魔数字节序列
     */
    public static int findMagic(byte[] data, int offset, int len) {
        // The window must hold at least five bytes and must start inside the array.
        if (data == null || len < MAGIC_BYTES.length || offset < 0 || offset >= data.length) {
            return -1;
        }

        // This is the last start index plus one, limited by both the window and the array so that
        // data[i + j] stays in bounds. For example, with offset 2, len 10 and a 20-byte array,
        // min(8, 16) = 8, so starts 2 to 7 are tried, and the last match would end at index 11,
        // the window's last byte.
        int endOffset = Math.min(offset + len - MAGIC_BYTES.length + 1, data.length - MAGIC_BYTES.length + 1);
        for (int i = offset; i < endOffset; i++) {
            boolean match = true;
            for (int j = 0; j < MAGIC_BYTES.length; j++) {
                if (data[i + j] != MAGIC_BYTES[j]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return i;
            }
        }
        return -1; // 未找到
    }

    /**
     * 解析 MessageHeader 的checksum字段（field 7）
     * @param buf Protobuf编码数据
     * @param offset 起始偏移量
     * @param len 数据长度
     * @return checksum 值（16位），失败时返回-1
     */
    public static int parseHeaderChecksum(byte[] buf, int offset, int len) {
        // -1 is the failure value, because a real result is masked into the range 0 to 65535.
        if (buf == null || len <= 0 || offset >= buf.length) {
            return -1;
        }

        try {
            int pos = offset;
            int remaining = len;

            // 读取第一个字段的 tag（字段号只取低4位）
            if (remaining < 1) return -1;
            int tag = buf[pos] & 0xFF;
            // The tag is read as a single byte and the field number keeps only 4 bits, so only
            // single-byte tags for fields 0 to 15 are read correctly.
            int fieldNum = (tag >> 3) & 0x0F;
            int wireType = tag & 0x07;
            pos++;
            remaining--;

            // 第一个字段不是 field 1 时，先跳过它，再读取下一个字段的 tag
            if (fieldNum != 1) {
                // A leading field other than 1 is skipped only when it is a varint or
                // length-delimited; any other wire type gives -1.
                if (wireType == 0) {
                    VarintResult skipResult = decodeVarint(buf, pos, remaining);
                    if (skipResult == null) return -1;
                    pos += skipResult.bytesRead;
                    remaining -= skipResult.bytesRead;
                } else if (wireType == 2) {
                    VarintResult skipLenResult = decodeVarint(buf, pos, remaining);
                    if (skipLenResult == null) return -1;
                    pos += skipLenResult.bytesRead;
                    remaining -= skipLenResult.bytesRead;
                    if (remaining < skipLenResult.value) return -1;
                    pos += skipLenResult.value;
                    remaining -= skipLenResult.value;
                } else {
                    return -1;
                }

                // After the skip, the next tag becomes the field whose body is searched.
                if (remaining < 1) return -1;
                tag = buf[pos] & 0xFF;
                fieldNum = (tag >> 3) & 0x0F;
                wireType = tag & 0x07;
                pos++;
                remaining--;
            }

            // 读取当前字段的长度，在其内部查找 checksum
            VarintResult bodyLenResult = decodeVarint(buf, pos, remaining);
            // The current field is taken as length-delimited without checking its wire type; its
            // declared length marks where the search for field 7 stops.
            if (bodyLenResult == null) return -1;
            int bodyLen = bodyLenResult.value;
            pos += bodyLenResult.bytesRead;
            remaining -= bodyLenResult.bytesRead;
            if (remaining < bodyLen) return -1;

            int bodyStart = pos;
            int bodyEnd = pos + bodyLen;

            // Each inner field is either the checksum or is stepped over by its wire type, and pos
            // only moves forward, so the loop ends at bodyEnd.
            while (pos < bodyEnd && pos < buf.length) {
                int innerTag = buf[pos] & 0xFF;
                int innerFieldNum = (innerTag >> 3) & 0x0F;
                int innerWireType = innerTag & 0x07;
                pos++;

                // 如果字段号是 7 且 wireType 是 varint，这是 checksum
                if (innerFieldNum == 7 && innerWireType == 0) {
                    VarintResult checksumResult = decodeVarint(buf, pos, bodyEnd - pos);
                    if (checksumResult != null) {
                        // Only the first field 7 found counts, and its value is cut to 16 bits to
                        // match calculateChecksum.
                        return checksumResult.value & 0xFFFF;
                    }
                    return -1;
                }

                // 跳过其他字段
                if (innerWireType == 0) {
                    // Wire type 0 is a varint, 1 is 8 fixed bytes, 2 is a length-prefixed block
                    // and 5 is 4 fixed bytes; any other type (such as group markers) stops the
                    // walk with -1.
                    VarintResult varintResult = decodeVarint(buf, pos, bodyEnd - pos);
                    if (varintResult == null) return -1;
                    pos += varintResult.bytesRead;
                } else if (innerWireType == 1) {
                    if (bodyEnd - pos < 8) return -1;
                    pos += 8;
                } else if (innerWireType == 2) {
                    VarintResult len2Result = decodeVarint(buf, pos, bodyEnd - pos);
                    if (len2Result == null) return -1;
                    pos += len2Result.bytesRead;
                    if (bodyEnd - pos < len2Result.value) return -1;
                    pos += len2Result.value;
                } else if (innerWireType == 5) {
                    if (bodyEnd - pos < 4) return -1;
                    pos += 4;
                } else {
                    return -1;
                }
            }
            // The body ended without a varint field 7.
            return -1; // 未找到 checksum
        } catch (Exception e) {
            // Any runtime exception during the walk, such as an index past the end of buf when len
            // is larger than the array, is printed and mapped to -1.
            e.printStackTrace();
            return -1;
        }
    }
}
