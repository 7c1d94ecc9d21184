/*
 * Base fixture for Robolectric tests that drive the SDK's BLE service the way an embedding app
 * would. Before each test it grants the Bluetooth and location permissions and enables the
 * shadowed default adapter. It then builds the GATT stub from glasses(), creates the service
 * through Robolectric and gets the instance back from its local binder. Last, it registers a
 * listener that appends each scan, discovery, connect and disconnect callback to events as a
 * string. Subclasses call connect() to open the link and run what it posted, and link() to reach
 * the underlying BluetoothLEService; unbind() destroys the service after each test.
 */
package com.xy.bt.api;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lhs.btsdk.example.AppBleService;
import com.xy.bt.base.BluetoothLEController;
import com.xy.bt.service.BluetoothLEService;
import com.xy.stub.GlassesGattStub;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

/** An app's side of the BLE link: binds the service, grants permissions, records what it is told. */
public abstract class BleLinkTestBase {
    public static final String ADDR = "C0:11:22:33:44:AB";

    /** The example app's service (frames to DealManager), recording the other hooks it is told. */
    public static class RecordingBleService extends AppBleService {
        /**
         * Filled in call order by the overrides below, which do not call super, so the base hooks
         * never run in these tests.
         */
        public final List<String> hooks = new ArrayList<>();

        /**
         * Each payload is turned into a String with the platform charset so a test can compare
         * hooks against plain text.
         */
        @Override protected void onDeviceFound(String btAddress, BluetoothDevice d, short rssi) { hooks.add("found " + btAddress); }
        @Override protected void onBleRecvLc3Data(byte[] data) { hooks.add("lc3 " + new String(data)); }
        @Override protected void onBleRecvOpusData(byte[] data) { hooks.add("opus " + new String(data)); }
        @Override protected void onBleRecvLogSrvData(byte[] data) { hooks.add("log " + new String(data)); }
    }

    protected ServiceController<RecordingBleService> controller;
    protected RecordingBleService service;
    protected GlassesGattStub glasses;
    /**
     * Written by the listener registered in bind(), in arrival order; tests mostly check its last
     * entry.
     */
    protected final List<String> events = new ArrayList<>();

    /**
     * Called once per test from bind(), before the service exists; subclasses override it to
     * expose other UUIDs or to add extra stubs.
     */
    protected GlassesGattStub glasses() {
        return new GlassesGattStub(ADDR, "00004860-0000-1000-8000-00805f9b34fb",
                "000070FF-0000-1000-8000-00805f9b34fb", "000071FF-0000-1000-8000-00805f9b34fb");
    }

    @Before
    public void bind() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        // Enabled up front so that anything the service does on the adapter during create() or
        // later finds Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        glasses = glasses();
        controller = Robolectric.buildService(RecordingBleService.class).create();
        // onBind is called directly on the created instance rather than through a service
        // connection. The cast back to RecordingBleService holds because the controller built
        // exactly that class.
        service = (RecordingBleService) ((BleBaseService.LocalBinder) controller.get().onBind(new Intent())).getService();
        service.registerServiceListener(new BleServiceListener() {
            @Override public void onBleScanFinish() { events.add("scan finished"); }
            @Override public void onBleDeviceFound(String bt, BluetoothDevice d, short rssi, String proj, String sn, int bind) {
                events.add("found " + bt + " " + proj + " " + sn + " " + d.getAddress());
            }
            @Override public void onBleConnected(BluetoothDevice dev) { events.add("connected " + dev.getAddress()); }
            @Override public void onBleDisconnect() { events.add("disconnected"); }
        });
    }

    @After
    public void unbind() {
        // Runs the service's onDestroy, so the next test gets a fresh service instance.
        controller.destroy();
    }

    protected void connect() {
        service.connect(ADDR);
        // Draining the main looper runs whatever the connect posted there, so events is up to date
        // when connect() returns.
        idle();
    }

    protected BluetoothLEService link() {
        // The cast throws ClassCastException if getBluetooth() returns another kind of controller.
        return ((BluetoothLEController) service.getBluetooth()).getBluetoothLEService();
    }

    protected static void idle() {
        // Runs the tasks that are due on the main looper; tasks posted with a delay stay queued
        // until the clock moves.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
