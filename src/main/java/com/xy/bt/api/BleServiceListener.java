/*
 * Callbacks BleBaseService sends to registered clients for scan finish, newly found devices,
 * connection and disconnection.
 */
package com.xy.bt.api;

import android.bluetooth.BluetoothDevice;

public interface BleServiceListener {
    void onBleScanFinish();
    void onBleDeviceFound(String btAddress, BluetoothDevice device, short rssi, String projName, String projSN, int bindState);
    void onBleConnected(BluetoothDevice dev);
    void onBleDisconnect();
}
