/*
 * Scans for nearby Bluetooth LE devices and hands each match to a ScanListener as an HmDevice.
 * startScan checks permissions, then starts a worker thread that waits 2 s and begins a
 * low-latency LE scan, along with a timer that restarts the scan until three results have been
 * counted. LE results arrive in mLeScanCallBack. Classic discovery broadcasts arrive in mReceiver,
 * which is registered in the constructor. Both read mCallBack and curDeviceProtocol, and the LE
 * callback and the timer share searchDevices across threads. stopScan stops the scan, unregisters
 * the receiver and clears the context and adapter.
 */
package com.talvazo.bessdk.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.scan.BleBroadCastParser;
import com.talvazo.sdk.scan.ScanFilter;
import com.talvazo.sdk.scan.ScanManager;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.xy.bt.util.BtUtil;

import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

public class BesScanManager implements ScanManager {



    private Context mContext;
    /**
     * Adapter used for LE scanning and by the timer, obtained through BtHeleper; stopScan sets it
     * to null.
     */
    private BluetoothAdapter mBluetoothAdapter;

    private ScanListener mCallBack;
    private DeviceProtocol curDeviceProtocol;
    private BluetoothLeScanner mLeScanner;
    /**
     * A second adapter, from BluetoothAdapter.getDefaultAdapter, filled lazily by getConnectBt and
     * used only for profile queries.
     */
    private BluetoothAdapter bluetoothAdapter;
    private Timer timer;
    private TimerTask task;
    //最终找到设备的个数
    private int searchDevices = 0;

    /**
     * The receiver is registered here rather than in startScan, so broadcasts are heard from
     * construction until stopScan unregisters it.
     */
    public BesScanManager(Context context) {
        this.mContext = context;
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BtHeleper.getBluetoothAdapter(mContext);
        }
        initReceiver();
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public boolean isScanInProgress(@NonNull DeviceProtocol deviceProtocol) {
        return false;
    }

    @Override
    public void startScan(@NonNull Collection<DeviceProtocol> deviceProtocols, @NonNull ScanListener callback, @Nullable ScanFilter filter) {
        if (callback == null) {
            return;
        }
        // The listener is stored before the permission check, so a failed check still leaves it in
        // place for the broadcast receiver.
        this.mCallBack = callback;
        if (mLeScanner != null) {
            mLeScanner = null;
        }
        BtPermission btPermission = new BtPermission(mContext);
        if (!btPermission.checkConditions()) {
            return;
        }

        if (mCallBack == null) {
            return;
        }
        if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_BLE)) {

            // curDeviceProtocol gates the broadcast receiver: ACTION_FOUND results are forwarded
            // only once this is set to BLE.
            curDeviceProtocol = DeviceProtocol.PROTOCOL_BLE;
            // getConnectBt runs first as the argument, and it initialises bluetoothAdapter, which
            // getConnectBtDetails then dereferences.
            getConnectBtDetails(getConnectBt());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // getBluetoothLeScanner exists from API 21, and the adapter is null after
                    // stopScan, so the scan is skipped in either case.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mBluetoothAdapter != null) {
                        // The timer starts before the first scan, so its first tick is 7000 ms
                        // after this point.
                        startTimer();
                        mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                        if (mLeScanner != null) {
                            // A null filter list reports every advertiser; all filtering happens
                            // in mLeScanCallBack.
                            mLeScanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mLeScanCallBack);
                        } else {
                            // getBluetoothLeScanner returns null when Bluetooth is off, so the
                            // user is sent to the Bluetooth settings screen instead.
                            mContext.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                        }
                    }
                }
            }).start();
        }
    }

    private void startTimer() {
        // Resets the shared counter that the LE callback increments, so each new timer counts from
        // zero.
        searchDevices = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                if (searchDevices < 3) {
                    // Runs on the Timer's own thread; the scanner is fetched again each tick, and
                    // the stop-then-start pair restarts the scan with the same callback.
                    mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    if (mLeScanner != null) {
                        mLeScanner.stopScan(mLeScanCallBack);
                        mLeScanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                                mLeScanCallBack);
                    }

                } else {
                    // Once three results are counted, the timer stops but the last LE scan keeps
                    // running until stopScan.
                    timer.cancel();
                    timer = null;
                }
            }
        };
        // First tick runs 7000 ms after the timer starts, then every 7000 ms: Android lets an app
        // start 5 scans in 30 s and stops its results past that. Counting the 2000 ms sleep before
        // it, the first rescan comes about 9 s after startScan, then at 16 s, 23 s and so on, until
        // three devices are counted.
        timer.schedule(task, 7000, 7000);
    }

    @Override
    public void startScan(@NonNull Collection<DeviceProtocol> deviceProtocols, @NonNull ScanListener callback, @Nullable ScanFilter filter, @Nullable BleBroadCastParser parser) {
        if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_BLE)) {

        }
    }

    @Override
    public void stopScan(@NonNull Collection<DeviceProtocol> deviceProtocols) {
        if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_BLE)) {
            if (mLeScanner != null) {
                // The callback object is nulled after use, so this object cannot start another LE
                // scan with it.
                mLeScanner.stopScan(mLeScanCallBack);
                mLeScanner = null;
                mLeScanCallBack = null;
            }
        }
        // The receiver registered at construction goes with the context.
        if (mContext != null) mContext.unregisterReceiver(mReceiver);
        // Clearing the context and adapter here means a later startScan on this instance has
        // neither to work with.
        mBluetoothAdapter = null;
        mContext = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void stopAllScan() {

    }

    @Override
    public Collection<HmDevice> getDeviceList() {
        return null;
    }

    private void getConnectBtDetails(int mBlueToothState) {
        // Asks for a proxy for the profile number passed in; the answer arrives asynchronously on
        // the listener below.
        bluetoothAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {

            @Override
            public void onServiceDisconnected(int profile) {

            }

            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                proxy.getConnectedDevices();
            }
        }, mBlueToothState);
    }

    /**
     * Returns BluetoothProfile.STATE_CONNECTED when A2DP, HEADSET or HEALTH is connected, checked
     * in that order, and -1 otherwise. The result is a connection state, not a profile id.
     */
    private int getConnectBt() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
        int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int health = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
        int mBlueToothState = -1;
        if (a2dp == BluetoothProfile.STATE_CONNECTED) {
            mBlueToothState = a2dp;
        } else if (headset == BluetoothProfile.STATE_CONNECTED) {
            mBlueToothState = headset;
        }else if (health == BluetoothProfile.STATE_CONNECTED) {
            mBlueToothState = health;
        }
        return mBlueToothState;
    }

    private  BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    // Fired by classic discovery, which this class never starts itself; devices
                    // without a name are dropped before any HmDevice is built.
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (bluetoothDevice.getName() == null) {
                        return;
                    }
                    HmDevice device = new HmDevice();
                    device.setDeviceName(bluetoothDevice.getName());
                    if (curDeviceProtocol == DeviceProtocol.PROTOCOL_BLE) {
                        // getType is a bit set: LE (2) and DUAL (3) both pass this mask, while
                        // CLASSIC (1) gives 0 and is skipped.
                        if ((bluetoothDevice.getType() & BluetoothDevice.DEVICE_TYPE_LE) != 0) {
                            device.setPreferredProtocol(DeviceProtocol.PROTOCOL_BLE);
                            device.setBleAddress(bluetoothDevice.getAddress());
                            // Falls back to -100 when the broadcast carries no RSSI extra.
                            int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) -100);
                            device.setRssi(rssi);
                            if (mCallBack != null) {
                                mCallBack.onScanResult(device);
                            }
                        }
                    }

                // The ACTION_FOUND case has no break and runs on into default, which only breaks.
                default:
                    break;
            }
        }

    };

    private ScanCallback mLeScanCallBack = new ScanCallback() {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.i("_test_", "onScanFailed: -----" + errorCode);
            if (mCallBack != null) {
                // The numeric error code is passed to the listener as a decimal string, for
                // example 2 becomes "2".
                mCallBack.onScanFailed(errorCode + "");
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // BtUtil parses the raw advertisement bytes; a non-null node is treated as a
            // recognised device.
            BtUtil.BTNode bleNode = BtUtil.getBTAddress(result.getScanRecord().getBytes());
            if (bleNode != null) {
                Log.i("_test_", "onScanResult ble: --------" + result.getDevice() + result.getDevice().getName());
                HmDevice device = new HmDevice();

                // This check comes before the counter, so an unnamed device with a recognised
                // record is neither counted nor reported.
                if (result.getDevice().getName() == null) {
                    return;
                }
                // Each callback adds one, so repeated reports of the same device during a scan all
                // count toward the three that stop the timer.
                searchDevices++;
                device.setDeviceName(result.getDevice().getName());
                device.setPreferredProtocol(DeviceProtocol.PROTOCOL_BLE);
                device.setBleAddress(result.getDevice().getAddress());
                device.setRssi(result.getRssi());
                if (mCallBack != null) {
                    mCallBack.onScanResult(device);
                }
            }else {
                if (result != null && result.getDevice().getName() != null) {
                    Log.i("_test_", "onScanResult name=:" + result.getDevice().getName());
                    // When the record is not recognised, only names starting with this fixed
                    // prefix are reported and counted.
                    if (result.getDevice().getName().startsWith("F3:8B:C0:4F")) {
                        searchDevices++;
                        HmDevice device1 = new HmDevice();
                        device1.setDeviceName(result.getDevice().getName());
                        device1.setPreferredProtocol(DeviceProtocol.PROTOCOL_BLE);
                        device1.setBleAddress(result.getDevice().getAddress());
                        device1.setRssi(result.getRssi());
                        if (mCallBack != null) {
                            mCallBack.onScanResult(device1);
                        }
                    }
                }
            }
        }

    };
}
