package com.xy.bt.api;

/**
 * Interface for OTA GATT operations.
 * Lets the OTA manager drive the BLE connection
 * without depending on BluetoothLEController directly.
 */
public interface OtaGattTransport {
    /** Enable OTA characteristic notifications */
    boolean enableOtaNotification();

    /** Send raw data to OTA write characteristic */
    void sendOtaData(byte[] data);

    /** Request MTU change */
    void requestMtu(int mtu);

    /** Check if BLE connection is ready */
    boolean isBleConnected();
}
