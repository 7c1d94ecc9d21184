package com.talvazo.sdk.scan;

/**
 * BLE广播解析器 (the scanner's overload that takes one does nothing yet)
 */
public interface BleBroadCastParser {
}
