/*
 * Lazily created singleton that drives A2DP connections through A2dpManager and passes its connect
 * results on to a registered BluetoothListener. Scanning, discoverability and connecting act only
 * when the inherited isAvailable and isEnabled checks pass. connect, disconnect and release share
 * mConnectedDevice, mLastConnectAddress and mTryConnectCount. Callers must call getInstance, then
 * build, and then setBluetoothListener before connecting, since the adapter, context and receiver
 * are set up by those calls.
 */
package com.xy.bt.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xy.bt.api.A2dpManager;
import com.xy.bt.api.BluetoothListener;
import com.xy.bt.service.BluetoothA2dpService;

import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothA2dpController extends Bluetooth implements
        BluetoothA2dpService.BluetoothServiceListener,
        A2dpManager.A2dpListener
{

    private static BluetoothA2dpController sBluetoothController;
    private int mTryConnectCount = 0;
    private int mMaxConnectTimes = 10;
    private BluetoothDevice mConnectedDevice = null;
    private String mLastConnectAddress = null;


    public BluetoothA2dpController(){

    }

    public static BluetoothA2dpController getInstance() {
        if (sBluetoothController == null) {
            // The second null test inside the lock stops two threads that both passed the first
            // test from each creating an instance.
            synchronized (BluetoothA2dpController.class) {
                if (sBluetoothController == null) {
                    sBluetoothController = new BluetoothA2dpController();
                }
            }
        }
        return sBluetoothController;
    }

    public BluetoothA2dpController build(Context context) {
        super.mContext = context;
        super.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Registering here is what routes A2dpManager connect results into onA2dpConnectResult
        // below.
        A2dpManager.getInstance().registerA2dpListener(this);
        return this;
    }

    public void setMaxConnectTimes(int times) {
        mMaxConnectTimes = times;
    }

    public void setBluetoothListener(BluetoothListener listener) {
        // The listener is stored before the inherited receiver is registered.
        mBluetoothListener = listener;
        super.registerReceiver();
    }





    @Override
    public boolean setDiscoverable(int time){
        // Returns true once the system discoverability request is launched, not when the user
        // accepts it, and false without launching when Bluetooth is unavailable or off.
        boolean result = false;
        if (isAvailable() && isEnabled()) {
            Intent discoverableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            // This flag is needed because mContext may be a non-Activity context, which cannot
            // start an activity otherwise.
            discoverableIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, time);
            mContext.startActivity(discoverableIntent);
            result=true;
        }
        return result;
    }


    @Override
    public boolean startScan(){
        boolean result = false;
        if (isAvailable() && isEnabled()) {
            // Passes on the adapter's own result, so true means discovery was started, not that
            // devices were found.
            result = mBluetoothAdapter.startDiscovery();
        }
        return result;
    }

    @Override
    public boolean cancelScan(){
        boolean result = false;
        if (isAvailable() && isEnabled()) {
            result = mBluetoothAdapter.cancelDiscovery();
        }
        return result;
    }


    @Override
    public Set<BluetoothDevice> getBondedDevices(){
        return super.getBondedDevices();
    }


    @Override
    public BluetoothDevice findDeviceByMac(String deviceAddress){
        return super.findDeviceByMac(deviceAddress);
    }


    @Override
    public void startAsServer() {
  }


    @Override
    public void connect(String deviceAddress) {
        // An address that getRemoteDevice rejects throws IllegalArgumentException here, before any
        // availability check.
        connect(mBluetoothAdapter.getRemoteDevice(deviceAddress));
    }

    public BluetoothDevice getDeviceByAddress(String deviceAddress) {
        return mBluetoothAdapter.getRemoteDevice(deviceAddress);
    }

    public void connect(BluetoothDevice device) {
        // A null device is rejected together with an unavailable or disabled adapter, so callers
        // get the same exception for both.
        if (!isAvailable() || !isEnabled() || device == null) {
            throw new RuntimeException("Bluetooth is not avaliable!");
        }
        Log.e("_test_","a2dp connect device2="+device.getName());
        // A running discovery is cancelled first because it competes with connection setup on the
        // adapter.
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        mConnectedDevice = device;
        if (mConnectedDevice != null) {
            mLastConnectAddress = mConnectedDevice.getAddress();
            final List<BluetoothDevice> connected = A2dpManager.getInstance().getConnectedDevices();
            // Only the first reported connected device is considered. Example: if AA is connected
            // and the target is BB, AA is disconnected and then BB is connected. If the target is
            // AA itself, nothing is dropped and connectA2dp is still called.
            final BluetoothDevice currentConnectedOne = (connected == null || connected.isEmpty()) ? null : connected.get(0);
            // Drop the currently connected device before connecting a different one
            if (currentConnectedOne != null
                    && currentConnectedOne.getAddress() != null
                    && !currentConnectedOne.getAddress().equals(mConnectedDevice.getAddress())) {
                A2dpManager.getInstance().disconnectA2dp(mContext, currentConnectedOne);
            }

            A2dpManager.getInstance().connectA2dp(mContext, mConnectedDevice);
        }
    }

    @Override
    public void reConnect(String deviceAddress) {
        if (!isAvailable() || !isEnabled()) {
            throw new RuntimeException("Bluetooth is not avaliable!");
        }
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    @Override
    public void disconnect() {
        mTryConnectCount = 100000;
        BluetoothDevice dev = mConnectedDevice;
        // When no device is current, this falls back to the last address passed to connect, and a
        // malformed address is treated as having no device.
        if (dev == null && mLastConnectAddress != null && mBluetoothAdapter != null) {
            try {
                dev = mBluetoothAdapter.getRemoteDevice(mLastConnectAddress);
            } catch (IllegalArgumentException ignored) {
                dev = null;
            }
        }
        if (dev != null && mContext != null) {
            // Both the A2DP and headset profiles are dropped for the same device.
            A2dpManager.getInstance().disconnectA2dp(mContext, dev);
            A2dpManager.getInstance().disconnectHeadset(mContext, dev);
        }
        // mLastConnectAddress is kept, so a later disconnect can still find the device; only
        // release clears it.
        mConnectedDevice = null;
    }

    @Override
    public void release() {
        mTryConnectCount = 100000;
        A2dpManager.getInstance().release();
        // Clearing the address here removes the fallback that disconnect uses.
        mLastConnectAddress = null;
        super.release();
    }

    public void setAppUuid(UUID uuid) {
    }

    public boolean isA2dpConnected() {
        return A2dpManager.getInstance().isA2dpConnected();
    }

    public List<BluetoothDevice> getConnectedDevices() {
        return A2dpManager.getInstance().getConnectedDevices();
    }

    @Override
    public void onConnectResult(boolean bSuc, String mac, String uuid) {
        // No-op for A2DP path.
    }

    @Override
    public void onA2dpConnectResult(BluetoothDevice device, boolean bSucc) {
        Log.e("_test_","onA2dpConnectResult callback result="+bSucc+" (may be immediate return, not final state)");
        // The result may arrive before the connection settles, and it is dropped silently if no
        // listener was set.
        if (mBluetoothListener != null) {
            mBluetoothListener.onA2dpConnectResult(device,  bSucc);
        }
    }
}
