/*
 * Turns Bluetooth adapter and device broadcasts into calls on a BaseListener. It handles state,
 * scan mode, discovery start and finish, device found, and bond state changes. The listener is
 * given once at construction and is the only state the receiver keeps. Actions not listed in the
 * switch are ignored.
 */
package com.xy.bt.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xy.bt.base.BaseListener;

public class BlueToothReceiver extends BroadcastReceiver {
    /**
     * Set only by the constructor. If it is null, onReceive drops every broadcast.
     */
    private BaseListener mBluetoothListener;

    public BlueToothReceiver(BaseListener bluetoothListener) {
        this.mBluetoothListener = bluetoothListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both guards return before any extra is read, so the listener is never called with a null
        // intent.
        if (intent == null || mBluetoothListener == null) return;
        int newState;
        int previousState;
        String action = intent.getAction();
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing extra defaults to 0, which is not one of the platform's adapter state
                // or scan mode values, so listeners can tell "absent" from a real state.
                newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);
                mBluetoothListener.onActionStateChanged(previousState, newState);
                break;
            case BluetoothAdapter.ACTION_SCAN_MODE_CHANGED:
                newState = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, 0);
                previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, 0);
                mBluetoothListener.onActionScanModeChanged(previousState, newState);
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                // Both discovery actions share one callback and differ only by the action string
                // passed, so the listener has to compare it against the two constants.
                mBluetoothListener.onActionDiscoveryStateChanged(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                mBluetoothListener.onActionDiscoveryStateChanged(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                break;
            case BluetoothDevice.ACTION_FOUND:
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) 0);
                // The third argument is always null from this path. The RSSI is 0 when the
                // broadcast carries none.
                mBluetoothListener.onActionDeviceFound(device, rssi, null);
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                BluetoothDevice mDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A default of -1 lies outside the platform bond states, so a missing extra is
                // passed on as -1.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                Log.e("_test_", "bond state change state=" + state);
                mBluetoothListener.onBondStateChange(mDevice, state);
                break;
        }
    }

}
