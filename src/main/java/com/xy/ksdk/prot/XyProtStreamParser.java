package com.xy.ksdk.prot;

import android.util.Log;

import com.xy.ksdk.prot.callback.MessageCallback;
import com.xy.ksdk.protos.XyBase;

import java.util.Arrays;

/**
 * 流式解析器 - 支持缓冲和自动粘包处理
 * 内部维护字节缓冲区，自动合并所有接收数据
 * <p>
 * 说明：
 * - byte 在 Java 中是有符号类型（-128~127），读取 varint 时需用 & 0xFF 转为无符号（0~255）
 * - Protobuf varint 编码：每个字节低 7 位为有效数据，第 8 位（0x80）为续接标志，0x80 表示「还有后续字节」，非错误
 * - 跳过字段后，若到达缓冲区末尾仍未扫描到 Field 8，可能是数据未收全，返回 NEED_MORE，由外层将更多数据合并后再重新调用 feed
 */
class XyProtStreamParser {
    private static final String TAG = "_test_";
    private static final int DEFAULT_BUFFER_SIZE = 4096;
    /**
     * Frames whose total serialized size exceeds this are rejected by the length scan and skipped,
     * even when well formed.
     */
    private static final int MAX_MESSAGE_SIZE = 512;
    private static final int MIN_HEADER_SIZE = 10;
    private static final int MAGIC_NUMBER = 0x1A2B3C4D;
    /** resolveMessageLengthFast 返回：解析错误，应跳过 magic 继续搜索 */
    private static final int PARSE_INVALID = -1;
    /** resolveMessageLengthFast 返回：数据不足，应保留 magic 等待更多数据 */
    private static final int PARSE_NEED_MORE = -2;

    /**
     * Tag 0x0D is field 1 with wire type 5 (fixed32), followed by the magic in little-endian
     * order, giving 0D 4D 3C 2B 1A. A frame is found only if the header's serialized form begins
     * with this field.
     */
    private static final byte[] MAGIC_PATTERN = new byte[]{
            0x0D,  // Field 1: Magic tag
            (byte) (MAGIC_NUMBER & 0xFF),
            (byte) ((MAGIC_NUMBER >> 8) & 0xFF),
            (byte) ((MAGIC_NUMBER >> 16) & 0xFF),
            (byte) ((MAGIC_NUMBER >> 24) & 0xFF)
    };

    /**
     * buffer[0, dataLen) holds the bytes not yet consumed. Nothing is synchronized, so feed and
     * reset must not run concurrently.
     */
    private byte[] buffer;
    private int bufferSize;
    private int dataLen;

    /**
     * 构造函数
     *
     * @param bufferCapacity 缓冲区容量，默认 4KB
     */
    public XyProtStreamParser(int bufferCapacity) {
        if (bufferCapacity <= 0) {
            bufferCapacity = DEFAULT_BUFFER_SIZE;
        }

        this.bufferSize = bufferCapacity;
        this.buffer = new byte[bufferCapacity];
        this.dataLen = 0;
    }

    public XyProtStreamParser() {
        this(DEFAULT_BUFFER_SIZE);
    }

    /**
     * 重置缓冲区
     */
    public void reset() {
        dataLen = 0;
    }

    /**
     * 获取缓冲区当前大小（用于调试）
     */
    public int getBufferedSize() {
        return dataLen;
    }

    /**
     * 在缓冲区中查找 magic（5字节模式）
     *
     * @return magic 的位置，未找到返回 -1
     */
    private int findMagicPattern(byte[] data, int offset, int len) {
        if (data == null || len < MAGIC_PATTERN.length) {
            return -1;
        }

        // The last start index at which all 5 pattern bytes still fit within offset+len.
        int maxPos = offset + len - MAGIC_PATTERN.length;
        for (int i = offset; i <= maxPos; i++) {
            boolean found = true;
            for (int j = 0; j < MAGIC_PATTERN.length; j++) {
                if (data[i + j] != MAGIC_PATTERN[j]) {
                    found = false;
                    break;
                }
            }
            if (found) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 尝试完整解码消息并返回其序列化长度
     *
     * @param data   源数据
     * @param offset 起始位置（应指向 magic）
     * @param len    可用长度
     * @return 消息大小（总字节数），返回 -1 表示无效数据（应跳过）
     */
    private int tryParseMessageLength(byte[] data, int offset, int len) {
        if (len < MIN_HEADER_SIZE) {
            return -1;  // 数据不足，无法判断完整性
        }

        try {
            XyBase.MessageHeader msg = XyBase.MessageHeader.parseFrom(Arrays.copyOfRange(data, offset, offset + len));
            if (msg.getMagic() != MAGIC_NUMBER) {
                return -1;  // 无效数据
            }

            return msg.getSerializedSize();
        } catch (Exception e) {
            return -1;  // 解析失败，数据无效
        }
    }

    /**
     * 读取Protobuf varint编码
     *
     * @param data  缓冲区
     * @param pos   当前位置
     * @param end   结束位置
     * @param value 输出参数，存储读取的值
     * @return 新位置，数据不足或 varint 过长返回 -2
     */
    private int readVarint(byte[] data, int pos, int end, long[] value) {
        long result = 0;
        int shift = 0;
        int p = pos;

        // At most 10 bytes are read (shifts 0 to 63). A longer run of continuation bytes ends with
        // the same -2 as truncated input.
        while (p < end && shift < 64) {
            int b = data[p++] & 0xFF;
            result |= ((long) (b & 0x7F)) << shift;

            if ((b & 0x80) == 0) {
                value[0] = result;
                return p;
            }

            shift += 7;
        }

        return -2;  // 数据不足或 varint 过长
    }

    /**
     * 跳过Protobuf字段
     *
     * @param data      缓冲区
     * @param pos       当前位置
     * @param end       结束位置
     * @param wireType  字段的wire type
     * @return 新位置，-1 表示格式错误，-2 表示数据不足
     */
    private int skipField(byte[] data, int pos, int end, int wireType) {
        long[] skipLen = new long[1];

        switch (wireType) {
            case 0:  // Varint
                return readVarint(data, pos, end, skipLen);
            case 1:  // 64-bit
                if (pos + 8 <= end) {
                    return pos + 8;
                }
                return -2;
            case 2:  // Length-delimited（带长度的字段，如 bytes、string）
                int nextPos = readVarint(data, pos, end, skipLen);
                if (nextPos < 0) {
                    return nextPos;  // 读取失败，直接返回不做位置运算
                }
                // A varint of 2^63 or more reads back as a negative long.
                if (skipLen[0] < 0) {
                    return -1;  // 异常长度（负数），格式错误
                }
                // Computed in long so that a huge declared length cannot wrap around past end.
                long targetPos = (long) nextPos + skipLen[0];
                if (targetPos > (long) end) {
                    // 跳过后超出缓冲区末尾，可能是数据未收全
                    return -2;
                }
                return (int) targetPos;
            case 5:  // 32-bit
                if (pos + 4 <= end) {
                    return pos + 4;
                }
                return -2;
            // Group wire types 3 and 4, and the undefined 6 and 7, count as malformed.
            default:
                return -1;
        }
    }

    /**
     * 快速解析Protobuf消息长度（不完整解析）
     * 记录字段4声明的 payload 长度，解析到字段8时立即返回，跳过其余字段
     * 如果到达末尾还没解析到字段8，一般返回 PARSE_NEED_MORE（数据还没收全）
     *
     * @param data  缓冲区
     * @param start 消息起始位置
     * @param len   可用数据长度
     * @return 消息总长度，-1 表示解析错误（应跳过 magic），-2 表示数据未收全（应保留 magic 等更多数据）
     */
    private int resolveMessageLengthFast(byte[] data, int start, int len) {
        int end = start + len;
        int pos = start;
        long[] tempValue = new long[1];

        // Field 4 声明的 payload 长度
        int field4Length = -1;
        boolean hasField4 = false;
        boolean hasField5 = false;
        boolean hasField6 = false;
        int magicPos = -1;           // 第二个 magic 的位置（如果有的话）

        // 遍历 protobuf 字段，直到遇到字段8或到达末尾
        while (pos < end) {
            // 记录后续出现的第二个 magic 位置
            if (magicPos < 0) {
                // Recorded once. The first magic after the current field start marks a possible
                // next frame and bounds messages that lack fields 4 and 8. It can also match magic
                // bytes inside a payload.
                int foundPos = findMagicPattern(data, pos + 1, end - pos - 1);
                if (foundPos >= 0) {
                    if (foundPos > start) {
                        magicPos = foundPos;
                    }
                }
            }
            // A frame without fields 4 and 8 (empty payload) ends at the next magic.
            if (!hasField4 && magicPos >= 0 && pos >= magicPos) {
                break;
            }

            // 读取字段 Tag
            int newPos = readVarint(data, pos, end, tempValue);
            if (newPos == PARSE_NEED_MORE) {
                return PARSE_NEED_MORE;  // 数据不足，varint 不完整，应保留缓冲区等更多数据
            }
            if (newPos < 0) {
                return PARSE_INVALID;  // 格式错误，应跳过 magic 继续搜索
            }

            // The field number is the tag shifted right by 3, and the wire type is the low 3 bits.
            // For example, tag 0x42 is field 8 with wire type 2.
            int tag = (int) tempValue[0];
            if (tag == 0) {
                return PARSE_INVALID;  // 格式错误，tag 为 0
            }

            int fieldNum = tag >>> 3;
            int wireType = tag & 0x07;
            pos = newPos;

            if (fieldNum == 5) {
                hasField5 = true;
            }
            if (fieldNum == 6) {
                hasField6 = true;
            }

            // ===== 字段4：Varint 形式的 payload 长度 =====
            if (fieldNum == 4 && wireType == 0) {
                hasField4 = true;
                newPos = readVarint(data, pos, end, tempValue);
                if (newPos == PARSE_NEED_MORE) {
                    return PARSE_NEED_MORE;
                }
                if (newPos < 0) {
                    return PARSE_INVALID;
                }
                // Cast to int and compared with the field 8 length below.
                field4Length = (int) tempValue[0];
                pos = newPos;
                continue;
            }

            // ===== 字段8：Payload（包含 protobuf payload）=====
            if (fieldNum == 8 && wireType == 2) {
                newPos = readVarint(data, pos, end, tempValue);
                if (newPos == PARSE_NEED_MORE) {
                    return PARSE_NEED_MORE;  // payload 长度 varint 不完整，可能是数据未收全
                }
                if (newPos < 0) {
                    return PARSE_INVALID;  // 格式错误，应跳过 magic 继续搜索
                }

                long payloadLength = tempValue[0];
                if (payloadLength < 0 || payloadLength > Integer.MAX_VALUE) {
                    return PARSE_INVALID;  // payload 长度无效，应跳过 magic 继续搜索
                }

                // ===== 关键检查：payload 长度与 Field 4 必须一致，否则按格式错误处理 =====
                if (hasField4 && field4Length >= 0 && field4Length != (int) payloadLength) {
                    return PARSE_INVALID;  // Field 4 与实际 payload 不一致，应跳过 magic 继续搜索
                }

                // ===== 返回消息总长度（真正到达了 Field 8）=====
                long messageEnd = (long) newPos + payloadLength;
                if (messageEnd > end) {
                    return PARSE_NEED_MORE;  // 数据不足，消息超出缓冲区末尾
                }
                int messageTotalSize = (int) (messageEnd - start);
                if (messageTotalSize > 0 && messageTotalSize <= MAX_MESSAGE_SIZE) {
                    return messageTotalSize;  // 成功解析，返回消息总长度
                }
                return PARSE_INVALID;  // 消息总长度异常，应跳过 magic 继续搜索
            }

            // 跳过其他字段
            newPos = skipField(data, pos, end, wireType);
            if (newPos == PARSE_NEED_MORE) {
                return PARSE_NEED_MORE;  // 数据不足，到达末尾仍未找到字段8 → 数据未收全
            }
            if (newPos < 0) {
                return PARSE_INVALID;  // 无效数据，skipField 返回负数表示错误
            }
            pos = newPos;
        }

        // 遍历了所有缓冲区数据但还没找到字段8
        // 未出现字段4但出现字段5或字段6时，按第二个 magic 或扫描位置确定消息长度
        if (!hasField4 && (hasField5 || hasField6)) {
            int messageLength;
            if (magicPos >= 0) {
                // 消息长度就是到第二个 magic 的距离
                messageLength = magicPos - start;
                if (messageLength > 0 && messageLength <= MAX_MESSAGE_SIZE) {
                    return messageLength;  // 以 magic 为边界确定消息长度
                }
            } else {
                // 消息总长度 = 当前扫描位置 - 起始位置（已扫描到缓冲区末尾）
                messageLength = pos - start;
                if (messageLength > 0 && messageLength <= MAX_MESSAGE_SIZE) {
                    return messageLength;  // 已扫描到末尾确定消息长度
                }
            }
        }

        // 其余情况视为数据未收全，应保留缓冲区等待更多数据
        return PARSE_NEED_MORE;
    }

    /**
     * 喂入字节数据
     * 数据合并到内部缓冲区后，查找并解析其中完整的消息
     *
     * @param data     输入数据
     * @param len      数据长度
     * @param callback 回调函数
     * @return 0 表示成功，-1 表示失败
     */
    public int feed(byte[] data, int len, MessageCallback callback) {
        if (data == null || len <= 0) {
            Log.e(TAG, "feed: invalid data");
            return -1;
        }

        // Buffered bytes, including any partial frame, are dropped to make room. len must still
        // not exceed the buffer capacity, or the copy throws.
        if (dataLen + len > bufferSize) {
            Log.e(TAG, "feed: buffer overflow, resetting");
            reset();
        }

        // 将数据拷贝到缓冲区
        System.arraycopy(data, 0, buffer, dataLen, len);
        dataLen += len;

        int pos = 0;
        while (pos < dataLen) {
            // 在缓冲区中查找 magic
            int remaining = dataLen - pos;
            int magicPos = findMagicPattern(buffer, pos, remaining);

            if (magicPos < 0) {
                // 未找到 magic，只保留末尾可能跨 feed 的部分 magic
                if (remaining > MAGIC_PATTERN.length) {
                    // Keeps the last 4 bytes, which may be the start of a magic split across
                    // feeds. For example, dataLen 100 leaves pos at 96.
                    pos = dataLen - MAGIC_PATTERN.length + 1;
                }
                break;
            }

            int messageStart = magicPos;

            // 检查是否有足够的数据用于头部
            if (dataLen - messageStart < MIN_HEADER_SIZE) {
                // With fewer than 10 bytes from the magic, wait for more data. Bytes from pos
                // onward are kept.
                break;
            }

            // 快速解析消息长度
            int messageLength = resolveMessageLengthFast(buffer, messageStart, dataLen - messageStart);

            // NEED_MORE leaves this frame and everything after pos in place for the next feed.
            if (messageLength == PARSE_NEED_MORE) {
                // 数据还没收全，等待下一次 feed 时更多数据进来后再解析
                break;  // 保持数据未动，等待更多数据
            }

            if (messageLength <= 0) {
                // messageLength == PARSE_INVALID：数据格式错误，跳过从 magic 的下一字节继续查找
                pos = magicPos + 1;
                continue;  // 继续查找下一个 magic
            }

            // 验证消息有效性（完整解析 + 校验 header 一致性）：失败则跳过 magic 继续查找
            boolean isValid = true;
            // The fast scan only walks tags. The full parse must reproduce exactly messageLength
            // bytes, and the declared length must equal the payload size, as the sender writes
            // them.
            try {
                XyBase.MessageHeader msg = XyBase.MessageHeader.parseFrom(
                        Arrays.copyOfRange(buffer, messageStart, messageStart + messageLength));
                if (msg.getMagic() != MAGIC_NUMBER) { isValid = false; }
                else if (msg.getSerializedSize() != messageLength) { isValid = false; }
                else if (msg.getLength() != msg.getPayload().size()) { isValid = false; }
            } catch (Exception e) {
                isValid = false;
            }
            if (!isValid) {
                pos = magicPos + 1;
                continue;
            }

            // 拷贝完整消息并回调，然后移动 pos 到消息末尾
            byte[] copy = new byte[messageLength];
            System.arraycopy(buffer, messageStart, copy, 0, messageLength);
            if (callback != null) {
                callback.onMessage(copy, messageLength);
            }
            pos = messageStart + messageLength;
        }

        // 清理已处理的数据（将未处理的数据移到缓冲区开头）
        if (pos > 0) {
            // Unconsumed bytes move to the front so that buffer[0, dataLen) stays contiguous. When
            // pos is 0 nothing was consumed and the buffer is left as is.
            int remaining = dataLen - pos;
            if (remaining > 0) {
                System.arraycopy(buffer, pos, buffer, 0, remaining);
            }
            dataLen = remaining;
        }

        return 0;
    }
}
