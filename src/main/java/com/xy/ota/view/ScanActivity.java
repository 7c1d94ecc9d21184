/*
 * Screen that lists Bluetooth devices for the user to pick and hands the choice back to the caller
 * under the "BES_SCAN_RESULT" extra. Each scan start clears the list, puts the currently connected
 * BLE devices first, then appends devices as the scan reports them. In single mode a tap returns
 * that device at once. In multiple mode taps only mark devices, and the home button returns the
 * marked set. Scanning restarts on pull-to-refresh and on scan failure, and stops on home or
 * destroy.
 */
package com.xy.ota.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvazo.bessdk.connect.BleConnector;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.scan.ScanManager;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.quaritra.allbase.bluetooth.BluetoothConstants;
import com.quaritra.allbase.bluetooth.scan.IScanActivity;
import com.quaritra.allbase.bluetooth.scan.ScanPresenter;
import com.quaritra.allbase.bluetooth.scan.adapter.DeviceAdapter;
import com.quaritra.allbase.common.manager.PermissionManager;
import com.quaritra.allbase.view.base.BaseActivity;
import com.lhs.btsdk.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bluetooth device finding class
 */
public class ScanActivity extends BaseActivity<IScanActivity, ScanPresenter>
        implements IScanActivity, SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, ScanManager.ScanListener {

    /**
     * startScan and stopScan pass this static field rather than this, so they depend on
     * setInstance having set it.
     */
    private static ScanActivity instance;
    private final String TAG = this.getClass().getSimpleName();
    private Menu mMenu;
    /**
     * Stays null unless the intent asks for a BLE scan; the adapter and presenter receive it
     * either way.
     */
    public DeviceProtocol deviceProtocol;
    private boolean isMultipleDevices = false;
    private DeviceAdapter mAdapter;
    private ListView mDevices;
    SwipeRefreshLayout mSwipeRefresh;

    @Override
    protected ScanPresenter createPresenter() {
        return new ScanPresenter();
    }

    @Override
    protected void initBeforeSetContent() {
        Intent receiveIntent = getIntent();

        isMultipleDevices = receiveIntent.getBooleanExtra("BES_SCAN_IS_MULTIPLE_DEVICES", false);
        if (receiveIntent.getIntExtra("BES_SCAN", 0) == BluetoothConstants.Scan.SCAN_BLE) {
            deviceProtocol = DeviceProtocol.PROTOCOL_BLE;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_scan;
    }

    @Override
    protected void bindView() {
        // The adapter takes deviceProtocol as it stands when this runs.
        mAdapter = new DeviceAdapter(this, deviceProtocol);
        mDevices = findViewById(R.id.devices);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
    }

    @Override
    protected void initView() {
        mAdapter.setIsMultipleDevices(isMultipleDevices);
        mDevices.setAdapter(mAdapter);

        mDevices.setOnItemClickListener(this);

        mSwipeRefresh.setOnRefreshListener(this);

        // The request does not wait for an answer; the scan is asked for at once and starts once
        // location is granted.
        PermissionManager.getInstance().requestPermissions(ScanActivity.this, null, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startScan();
    }

    @Override
    protected void setInstance() {
        instance = this;
    }

    @Override
    protected void removeInstance() {
        instance = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopScan();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                stopScan();
                // Only multiple mode sets a result here; with no selection, or in single mode, the
                // screen closes without one.
                if (mAdapter.getSelectedDevices().size() > 0) {
                    if (!isMultipleDevices) {
                    } else {
                        Intent intent = new Intent();
                        // The cast lets the selected-device collection go into the intent as a
                        // Serializable extra.
                        intent.putExtra("BES_SCAN_RESULT", (Serializable) mAdapter.getSelectedDevices());
                        setResult(RESULT_OK, intent);
                    }
                }
                finish();

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Multiple mode only marks the tapped row; the marked devices are returned when home is
        // pressed.
        if (isMultipleDevices) {
            mAdapter.addSelectState(position);
        } else {
            mAdapter.addSelectState(position);
            Intent intent = new Intent();
            intent.putExtra("BES_SCAN_RESULT", mAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onRefresh() {
        startScan();
        // The refresh indicator is cleared at once rather than when the scan ends.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onScanResult(HmDevice scannedDevice) {
        addDevice(scannedDevice, false);
    }

    private void addDevice(HmDevice hmDevice, boolean before) {
        if (before) {
            mAdapter.addBefore(hmDevice, hmDevice.getRssi());
        } else {
            mAdapter.add(hmDevice, hmDevice.getRssi());
        }
    }

    @Override
    public void onDeviceOffline(HmDevice device) {}

    @Override
    public void onScanFailed(String message) {
        // A failed scan is retried at once, which also clears the list and re-adds the connected
        // devices.
        startScan();
    }

    private void startScan() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        // Display Bt connected devices at the top of the list
        ArrayList<HmDevice> curConBleDevices = BleConnector.getsConnector(instance, null, null).getCurConnectDevices();
        for (int i = 0; i < curConBleDevices.size(); i++) {
            HmDevice hmDevice = curConBleDevices.get(i);

            // top of list
            hmDevice.setRssi(1000);
            // These go through addBefore, while scan results from onScanResult go through add.
            addDevice(hmDevice, true);
        }
        // start scan
        mPresenter.starScanWithScanType(instance, deviceProtocol);
    }


    /**
     * Uses the same static instance and protocol as startScan.
     */
    private void stopScan() {
        mPresenter.stopScanWithScanType(instance, deviceProtocol);
    }
}
