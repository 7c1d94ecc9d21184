/*
 * Wraps the platform LE scanner and one BluetoothLEService behind the Bluetooth base class.
 * build(Context) fills the base class's context and adapter, and setBluetoothListener hands the
 * listener to both this controller and the service. The GATT setup, OTA and write calls pass
 * straight through to that service. A scan reports each advertisement to the listener until
 * cancelScan, connect, release or a main-thread timeout stops it; the timeout also reports
 * discovery finished. stopLeScan is the one place that clears both the timeout and the scanner, so
 * every stop path goes through it.
 */
package com.xy.bt.base;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xy.bt.api.AiFileListener;
import com.xy.bt.api.BluetoothLEListener;
import com.xy.bt.service.BluetoothLEService;

/**
 * One shared BLE controller, the counterpart of BluetoothA2dpController: it runs the LE scan and
 * owns the one BluetoothLEService (the GATT link). Call build(Context) first.
 * BLE 控制器：负责 LE 扫描，并持有唯一的 BluetoothLEService。
 */
public class BluetoothLEController extends Bluetooth {

    /**
     * Created lazily by getInstance with double-checked locking on the class.
     */
    private static BluetoothLEController sBluetoothController;

    /**
     * Created with the controller and never replaced, so every setter and OTA call below reaches
     * the same service object.
     */
    private final BluetoothLEService mLEService = new BluetoothLEService();
    /**
     * Bound to the main looper, so the scan timeout runs on the main thread whichever thread
     * started the scan.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BluetoothDevice mConnectedDevice = null;
    /**
     * Scan length in milliseconds, used as the postDelayed delay; 10000 gives a ten-second scan
     * unless setScanTime changes it before startScan.
     */
    private int mScanTime = 10000;
    /**
     * Non-null only while a scan started here is running; stopLeScan reads null as nothing to
     * stop.
     */
    private BluetoothLeScanner mScanner;

    public static BluetoothLEController getInstance() {
        if (sBluetoothController == null) {
            synchronized (BluetoothLEController.class) {
                if (sBluetoothController == null) {
                    sBluetoothController = new BluetoothLEController();
                }
            }
        }
        return sBluetoothController;
    }

    /**
     * Run this before the other calls, since they read the adapter and context it sets; returning
     * this lets getInstance().build(ctx) chain.
     */
    public BluetoothLEController build(Context context) {
        super.mContext = context;
        super.mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return this;
    }

    /** The GATT link; it is also the IBluetooth that SendManager writes to. */
    public BluetoothLEService getBluetoothLEService() {
        return mLEService;
    }

    /**
     * Setting a listener also registers the broadcast receiver, so call this after build(Context).
     */
    public void setBluetoothListener(BluetoothLEListener listener) {
        mBluetoothListener = listener;
        mLEService.setBluetoothLEListener(listener);
        super.registerReceiver();
    }

    public void setAiFileListener(AiFileListener listener) {
        mLEService.setAiFileListener(listener);
    }

    public void setServiceUUid(String uuid) {
        mLEService.setServiceUUid(uuid);
    }

    public void setReadCharacteristic(String uuid) {
        mLEService.setReadCharacteristic(uuid);
    }

    public void setWriteCharacteristic(String uuid) {
        mLEService.setWriteCharacteristic(uuid);
    }

    public boolean enableOtaNotification() {
        return mLEService.enableOtaNotification();
    }

    public void sendOtaData(byte[] data) {
        mLEService.sendOtaData(data);
    }

    public void requestMtuForOta(int mtu) {
        mLEService.requestMtuForOta(mtu);
    }

    public boolean isGattReadyForOta() {
        return mLEService.isGattReadyForOta();
    }

    public void onBluetoothAdapterDisabled() {
        mLEService.onAdapterDisabled();
    }

    public void setScanTime(int scanTime) {
        mScanTime = scanTime;
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // The RSSI is narrowed to short for the listener, and the raw scan record bytes are
            // passed, or null when the result carries no record.
            if (mBluetoothListener != null) {
                mBluetoothListener.onActionDeviceFound(result.getDevice(), (short) result.getRssi(),
                        result.getScanRecord() != null ? result.getScanRecord().getBytes() : null);
            }
        }
    };

    /** The scan stops after the scan time and is then reported as a finished discovery. */
    private final Runnable mScanTimeout = new Runnable() {
        @Override
        public void run() {
            stopLeScan();
            if (mBluetoothListener != null) {
                mBluetoothListener.onActionDiscoveryStateChanged(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            }
        }
    };

    @Override
    public boolean startScan() {
        // Fails without touching any running scan when the adapter is missing or off.
        if (!isAvailable() || !isEnabled()) {
            return false;
        }
        // Any earlier scan is stopped first, so only one callback registration and one timeout are
        // ever pending.
        stopLeScan();
        mScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (mScanner == null) {
            return false;
        }
        mScanner.startScan(mScanCallback);
        // Armed only after the scan has started; with the default 10000 the listener hears
        // DISCOVERY_FINISHED ten seconds later unless a stop comes first.
        mHandler.postDelayed(mScanTimeout, mScanTime);
        return true;
    }

    @Override
    public boolean cancelScan() {
        return stopLeScan();
    }

    /**
     * Removes the pending timeout even when no scan runs, and returns true only if a scanner was
     * actually stopped.
     */
    private boolean stopLeScan() {
        mHandler.removeCallbacks(mScanTimeout);
        if (mScanner == null) {
            return false;
        }
        try {
            // If stopScan throws IllegalStateException, the error is only logged and the scanner
            // is still cleared, so a later startScan begins fresh.
            mScanner.stopScan(mScanCallback);
        } catch (IllegalStateException e) {
            // adapter already off
            Log.e("_test_", "stopScan", e);
        }
        mScanner = null;
        return true;
    }

    @Override
    public void connect(String deviceAddress) {
        // Scanning ends before the connect. The device kept here is what getConnectedDevice
        // returns, and it is set before the link is up.
        stopLeScan();
        mConnectedDevice = mBluetoothAdapter.getRemoteDevice(deviceAddress);
        mLEService.connect(mContext, mConnectedDevice);
    }

    @Override
    public void reConnect(String deviceAddress) {
        // The address argument is not used, because the service's reConnect takes none.
        mLEService.reConnect();
    }

    @Override
    public void disconnect() {
        mLEService.disConnect();
    }

    @Override
    public void release() {
        // Order is scan stopped, GATT closed, then the base class released.
        stopLeScan();
        mLEService.close();
        super.release();
    }

    @Override
    public void write(byte[] data) {
        mLEService.write(data);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mConnectedDevice;
    }
}
