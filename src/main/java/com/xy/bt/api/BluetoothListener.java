package com.xy.bt.api;

import android.bluetooth.BluetoothDevice;

import com.xy.bt.base.BaseListener;

/**
 * Extends BaseListener with raw data reads tagged by the sending device.
 */
public interface BluetoothListener extends BaseListener {
    /**
     * The read data from the connected device.
     * 
     * @param data The data read.
     */
    public void onReadData(BluetoothDevice device, byte[] data);

}
