/*
 * Callback contract for Bluetooth events: adapter state, discovery, scan mode, service state,
 * found devices with signal strength and scan record, bond changes and A2DP connect outcomes.
 */
package com.xy.bt.base;

import android.bluetooth.BluetoothDevice;

public interface  BaseListener {


    public void onActionStateChanged(int preState, int state);

    public void onActionDiscoveryStateChanged(String discoveryState);

    public void onActionScanModeChanged(int preScanMode, int scanMode);

    public void onBluetoothServiceStateChanged(int state);

    public void onActionDeviceFound(BluetoothDevice device, short rssi, byte[] scanRecord);

    public void onBondStateChange(BluetoothDevice device, int bondState);

    void onA2dpConnectResult(BluetoothDevice device,boolean bSucc);



}
