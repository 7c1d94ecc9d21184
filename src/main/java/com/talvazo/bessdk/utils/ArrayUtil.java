/*
 * Helpers for lists kept in step by index, plus hex dumping for logs.
 */
package com.talvazo.bessdk.utils;

import java.util.List;

/**
 * Helpers for the connector's parallel per-device lists: an index outside a list is ignored.
 */
public class ArrayUtil {

    /**
     * 替换 index 处的元素 (replaces, never inserts, so parallel lists stay aligned).
     */
    public static <T> void addObjectIndex(List<T> list, T obj, int index) {
        // An index outside the list, such as 3 on a list of size 3, is ignored silently.
        if (index >= 0 && index < list.size()) {
            list.set(index, obj);
        }
    }

    public static <T> void resetObjectAtIndex(List<T> list, int index) {
        // Stores null rather than removing, so the list keeps its size.
        addObjectIndex(list, null, index);
    }

    /**
     * Two uppercase hex digits per byte with no separator: {0x0A, 0xFF} gives "0AFF". Null gives
     * an empty string.
     */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
