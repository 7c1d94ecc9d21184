package com.talvazo.sdk.scan;

/**
 * BLE广播解析器 (no scanner in the tree takes one yet)
 */
public interface BleBroadCastParser {
}
