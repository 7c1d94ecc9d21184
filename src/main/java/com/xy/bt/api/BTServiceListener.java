/*
 * Callbacks that A2dpBaseService forwards from its Bluetooth controller's events.
 */
package com.xy.bt.api;

import android.bluetooth.BluetoothDevice;

public interface BTServiceListener {


    void onBTConnected(BluetoothDevice device);

    void onBTDisconnect();

    void onBTDeviceFound(BluetoothDevice device,short rssi);

    void onBTReadData(BluetoothDevice device, byte[] readData);

    void onBTBond(BluetoothDevice device,int bandState);

    /**
     * isOver is false when discovery starts and true when it finishes.
     */
    void onDiscoveryStateChanged(boolean isOver);

    void onA2dpConnectResult(BluetoothDevice device,boolean bSucc);
}
