/*
 * Shared base for Bluetooth controllers. It holds the context, adapter and listener, registers one
 * adapter broadcast receiver, and implements the adapter operations that need no link. Subclasses
 * provide scanning and connection, and may override write, startAsServer and getConnectedDevice.
 * Every adapter call first checks isAvailable, so a phone without Bluetooth gets false or null
 * instead of an exception.
 */
package com.xy.bt.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.xy.bt.receiver.BlueToothReceiver;

import java.util.Set;

/**
 * Base of the A2DP and BLE controllers: context, adapter, listener, the adapter broadcast
 * receiver and the adapter basics. 控制器基类：适配器基础操作与广播接收器注册。
 */
public abstract class Bluetooth {

    protected Context mContext;
    protected BluetoothAdapter mBluetoothAdapter;
    /**
     * Captured by the receiver when it is registered; changing it takes effect only after
     * registerReceiver runs again.
     */
    protected BaseListener mBluetoothListener;

    private BlueToothReceiver mReceiver;
    /**
     * The context the receiver was registered on, kept so unregistering uses that same context
     * even if mContext changes later.
     */
    private Context mReceiverContext;

    /**
     * Registers one receiver for the current listener; a receiver from an earlier call is
     * unregistered first, so setting a new listener never leaves two registered.
     */
    protected void registerReceiver() {
        unregisterReceiver();
        // Without a context, nothing is registered and the earlier receiver stays removed.
        if (mContext == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // The listener is passed in here, so broadcasts reach the listener that was current at
        // registration.
        mReceiver = new BlueToothReceiver(mBluetoothListener);
        mReceiverContext = mContext;
        mReceiverContext.registerReceiver(mReceiver, filter);
    }

    private void unregisterReceiver() {
        if (mReceiver != null) {
            try {
                // Android throws IllegalArgumentException for a receiver that is not registered;
                // that case is ignored.
                mReceiverContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            mReceiver = null;
            mReceiverContext = null;
        }
    }

    /**
     * Safe to call repeatedly: after the first call there is no receiver left.
     */
    public void release() {
        unregisterReceiver();
    }

    public boolean isAvailable() {
        return mBluetoothAdapter != null;
    }

    public boolean isEnabled() {
        return isAvailable() && mBluetoothAdapter.isEnabled();
    }

    public boolean openBluetooth() {
        // enable and disable return true when the request was accepted; the adapter changes state
        // afterwards and reports the change through ACTION_STATE_CHANGED.
        return isAvailable() && mBluetoothAdapter.enable();
    }

    public boolean closeBluetooth() {
        return isAvailable() && mBluetoothAdapter.disable();
    }

    /** Null when there is no adapter. */
    public Set<BluetoothDevice> getBondedDevices() {
        return isAvailable() ? mBluetoothAdapter.getBondedDevices() : null;
    }

    /** The bonded device with this address, else the adapter's remote device for it. */
    public BluetoothDevice findDeviceByMac(String deviceAddress) {
        // A bonded device is matched by exact, case-sensitive comparison of the address string.
        Set<BluetoothDevice> bonded = getBondedDevices();
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                if (device.getAddress().equals(deviceAddress)) {
                    return device;
                }
            }
        }
        // Falls back to the adapter's remote device for that address when no bonded device
        // matches.
        return isAvailable() ? mBluetoothAdapter.getRemoteDevice(deviceAddress) : null;
    }

    /** Launches the system prompt; true means only that it was launched. */
    public boolean setDiscoverable(int time) {
        if (isAvailable() && isEnabled()) {
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            // Needed because mContext may not be an Activity, and starting an activity from
            // another context requires a new task.
            discoverableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // time is the duration in seconds that is offered to the user.
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, time);
            mContext.startActivity(discoverableIntent);
            return true;
        }
        return false;
    }

    public abstract boolean startScan();

    public abstract boolean cancelScan();

    public void startAsServer() {
    }

    public abstract void connect(String deviceAddress);

    public abstract void reConnect(String deviceAddress);

    public abstract void disconnect();

    /** No link to write to by default; the BLE controller writes to its GATT link. */
    public void write(byte[] data) {
    }

    public BluetoothDevice getConnectedDevice() {
        return null;
    }
}
