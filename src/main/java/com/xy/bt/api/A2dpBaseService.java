/*
 * Bound service that owns a BluetoothA2dpController and relays its events to one
 * BTServiceListener. onCreate builds the controller with a fixed UUID, installs mListener as its
 * callback and turns Bluetooth on if it is off. Clients reach the instance through LocalBinder and
 * call the scan, bond, connect and send methods, which delegate to the controller. mListener
 * filters device-found events, passing only audio/video devices and only once per address per
 * scan, and forwards the other events it handles. onDestroy disconnects, releases and clears the
 * controller; after that, the null-guarded methods do nothing or return null or false.
 */
package com.xy.bt.api;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.xy.bt.base.BaseService;
import com.xy.bt.base.BluetoothA2dpController;
import com.xy.bt.util.BtUtil;
import com.xy.bt.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class A2dpBaseService extends BaseService {
    private final IBinder mBinder = new LocalBinder();
    private BluetoothA2dpController mController;
    private BTServiceListener mServiceListener = null;
    /**
     * Addresses already reported during the current scan, mapped to device names; startScan clears
     * it.
     */
    private HashMap<String, String> mBtMap = new HashMap<String, String>();
    private int mDefaultDiscoverableTime = 60;
    /**
     * Last state code received in onBluetoothServiceStateChanged.
     */
    private int mState = 0;

    @Override
    public String getNotifyString() {
        return "btclient";
    }

    @Override
    public int getNotifyId() {
        return 301;
    }

    @Override
    public void onCommand(Intent intent, String command) {

    }

    /**
     * Hands bound clients in the same process the service object itself, so they call its methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public A2dpBaseService getService() {
            return A2dpBaseService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        initBT();

    }

    private void initBT() {
        mController = BluetoothA2dpController.getInstance().build(this);
        mController.setAppUuid(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
        mController.setBluetoothListener(mListener);
        openBluetooth();
    }

    private void destroyBT() {
        if (mController != null) {
            mController.disconnect();
            mController.release();
            mController = null;
        }
    }

    public void registerA2dpListener(BTServiceListener serviceListener) {
        mServiceListener = serviceListener;
    }

    /**
     * setDiscoverable, openBluetooth, closeBluetooth and startScan use mController without a null
     * check, so they may only be called between onCreate and onDestroy.
     */
    public void setDiscoverable(int second) {
        mController.setDiscoverable(second);
    }

    public void openBluetooth() {
        if (!mController.isEnabled()) {
            mController.openBluetooth();
        }
    }

    public void closeBluetooth() {
        if (mController.isEnabled()) {
            mController.closeBluetooth();
        }
    }

    public void disconnect() {
        if (mController != null) {
            mController.disconnect();
        }
    }

    public boolean startScan() {
        // Clearing first lets devices seen in an earlier scan be reported again in this one.
        mBtMap.clear();
        if (!mController.startScan()) {
            Log.e("_test_", "startScan fail");
            return false;
        } else {
            return true;
        }
    }

    public void cancelScan() {
        if (mController != null) {
            mController.cancelScan();
        }
    }

    public BluetoothDevice getBondDeviceByAddress(String macAddress) {
        if (macAddress == null) {
            return null;
        }
        // Linear search of the bonded set, using exact, case-sensitive string comparison of
        // addresses.
        Set<BluetoothDevice> list = getBondedDevices();
        if(list==null||list.size()<=0) return null;
        boolean bBonded = false;
        for (BluetoothDevice dev : list) {
            if (macAddress.equals(dev.getAddress())) {
                return dev;
            }
        }
        return null;
    }

    public Set<BluetoothDevice> getBondedDevices() {
        if (mController != null) {
            return mController.getBondedDevices();
        } else {
            return null;
        }
    }

    public void removeBondedDevices() {
        Set<BluetoothDevice> list = getBondedDevices();
        if(list==null||list.size()<=0) return;
        for (BluetoothDevice dev : list) {
            // Only bonds whose device name begins with XyBT_ are removed. An exception from one
            // removal is swallowed, so the loop goes on to the next device.
            if (dev.getName() != null && dev.getName().startsWith("XyBT_")) {
                try {
                    BtUtil.removeBond(dev);
                } catch (Exception e) {
                }
            }
        }
    }

    public void connect(BluetoothDevice device) {
        if (mController != null && device != null) {
            mController.connect(device);
        }
    }

    public void connect(String btAddress) {
        if (mController != null && btAddress != null) {
            mController.connect(btAddress);
        }
    }

    public BluetoothDevice getDeviceByAddress(String deviceAddress) {
        if (mController != null && deviceAddress != null) {
            return mController.getDeviceByAddress(deviceAddress);
        } else
            return null;
    }

    public boolean isA2dpConnected() {
        if (mController != null) {
            return mController.isA2dpConnected();
        } else
            return false;
    }

    public List<BluetoothDevice> getConnectedDevices() {
        if (mController != null) {
            return mController.getConnectedDevices();
        } else
            return null;
    }

    /**
     * The bytes go to the controller's write and nothing is reported back; the call is skipped
     * once the controller is gone.
     */
    public void send(byte[] data) {
        if (mController != null) {
            mController.write(data);
        }
    }

    private BluetoothListener mListener = new BluetoothListener() {

        @Override
        public void onActionStateChanged(int preState, int state) {
            Log.e("_test_", "bt state=" + Utils.transBtStateAsString(state));
        }

        @Override
        public void onActionDiscoveryStateChanged(String discoveryState) {

            // Start maps to onDiscoveryStateChanged(false) and finish to true; other discovery
            // actions are ignored.
            if (discoveryState.equals(BluetoothAdapter.ACTION_DISCOVERY_STARTED)) {
                if (mServiceListener != null)
                    mServiceListener.onDiscoveryStateChanged(false);
            } else if (discoveryState.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
                if (mServiceListener != null)
                    mServiceListener.onDiscoveryStateChanged(true);
            }
        }

        @Override
        public void onActionScanModeChanged(int preScanMode, int scanMode) {

        }

        @Override
        public void onBluetoothServiceStateChanged(int state) {
            // Only codes 3 and 4 are forwarded; any other state is just stored and logged.
            mState = state;
            Log.d("_test_", "a2dp service state:" + state);
            // 3: connected
            if (state == 3) {
                if (mServiceListener != null) {
                    // The device comes from the controller at callback time, not from this event.
                    mServiceListener.onBTConnected(mController.getConnectedDevice());
                }
            }

            // 4: disconnected
            if (state == 4) {
                if (mServiceListener != null) {
                    mServiceListener.onBTDisconnect();
                }
            }

        }

        @Override
        public void onActionDeviceFound(BluetoothDevice device, short rssi, byte[] advData) {
            // Example: a headset found three times in one scan is forwarded only on its first
            // sighting, so its later RSSI values are dropped. Devices outside the audio/video
            // class are never forwarded.
            if (A2dpManager.isA2dpDevice(device)) {
                if (!mBtMap.containsKey(device.getAddress())) {
                    mBtMap.put(device.getAddress(), device.getName());
                    if (mServiceListener != null) {
                        mServiceListener.onBTDeviceFound(device, rssi);
                    }
                }

            }

        }

        @Override
        public void onBondStateChange(BluetoothDevice device, int newStatus) {
            // Bond changes, A2DP results and received data pass through unfiltered whenever a
            // listener is registered.
            if (mServiceListener != null) {
                mServiceListener.onBTBond(device, newStatus);
            }

        }

        @Override
        public void onA2dpConnectResult(BluetoothDevice device, boolean bSucc) {
            if (mServiceListener != null) {
                mServiceListener.onA2dpConnectResult(device, bSucc);
            }

        }

        @Override
        public void onReadData(BluetoothDevice device, byte[] readData) {
            if (mServiceListener != null) {
                mServiceListener.onBTReadData(device, readData);
            }

        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tears down the controller after the base class has done its own cleanup.
        destroyBT();
    }
}
