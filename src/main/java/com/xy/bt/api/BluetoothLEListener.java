/*
 * Callbacks for one BLE link's GATT traffic, both raw characteristics and plain byte streams.
 */
package com.xy.bt.api;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.xy.bt.base.BaseListener;

import java.util.List;

/**
 * Extends BaseListener with the GATT events of one BLE link: written and notified
 * characteristics, the LC3, Opus and log-service streams, and discovery results.
 */
public interface BluetoothLEListener extends BaseListener {

    void onReadData(BluetoothGattCharacteristic characteristic);

    void onWriteData(BluetoothGattCharacteristic characteristic);

    /**
     * Incoming bytes already taken from the characteristic. The Lc3, Opus and log-service variants
     * carry their own streams separately.
     */
    void onReadData(byte[] data);

    void onReadLc3Data(byte[] data);

    void onReadOpusData(byte[] data);

    void onReadLogSrvData(byte[] data);

    /**
     * Discovery results as lists, handed over once discovery finishes.
     */
    void onDiscoveringCharacteristics(List<BluetoothGattCharacteristic> characteristics);

    void onDiscoveringServices(List<BluetoothGattService> services);
}
