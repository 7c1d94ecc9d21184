/*
 * Transport over which a device is linked.
 */
package com.talvazo.sdk.utils;

/**
 * 设备连接协议
 */
public enum DeviceProtocol {
    /**
     * BesOtaService addresses a PROTOCOL_BLE device by its BLE address and all others by MAC.
     */
    PROTOCOL_BLE,
    PROTOCOL_SPP,
    PROTOCOL_GATT_BR_EDR
}
