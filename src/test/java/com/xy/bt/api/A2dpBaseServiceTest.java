/*
 * Drives A2dpBaseService through one Robolectric flow: start with the adapter off, scan, connect
 * and disconnect. Every listener callback is recorded as a string in events, so each assertion
 * checks both which callbacks ran and in what order. Discovery is fed as system broadcasts, and
 * the connect runs against a shadow A2DP profile proxy. The broadcast helper idles the main looper
 * after each send, so the service's receiver has run before the next assertion.
 */
package com.xy.bt.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A2DP/headset discover, connect, disconnect through A2dpBaseService. */
@RunWith(RobolectricTestRunner.class)
public class A2dpBaseServiceTest {

    @Test
    public void discoversAudioDevicesConnectsAndDisconnects() {
        // Permissions are granted first so the service's Bluetooth calls are allowed under the
        // shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Starting with the adapter off lets the next assertions show that creating the service
        // turns it on.
        shadowOf(adapter).setEnabled(false);
        ServiceController<A2dpBaseService> controller = Robolectric.buildService(A2dpBaseService.class).create();
        // The service is reached through its local binder, the way a bound client gets it.
        A2dpBaseService service = ((A2dpBaseService.LocalBinder) controller.get().onBind(new Intent())).getService();
        assertTrue(adapter.isEnabled());  // switched on when the service starts
        List<String> events = new ArrayList<>();
        service.registerA2dpListener(new BTServiceListener() {
            @Override public void onBTConnected(BluetoothDevice d) { events.add("connected"); }
            @Override public void onBTDisconnect() { events.add("disconnect"); }
            @Override public void onBTDeviceFound(BluetoothDevice d, short rssi) { events.add("found " + d.getAddress() + " " + rssi); }
            @Override public void onBTReadData(BluetoothDevice d, byte[] data) { events.add("data"); }
            @Override public void onBTBond(BluetoothDevice d, int state) { events.add("bond " + state); }
            @Override public void onDiscoveryStateChanged(boolean over) { events.add("discovery over=" + over); }
            @Override public void onA2dpConnectResult(BluetoothDevice d, boolean ok) { events.add("a2dp " + d.getAddress() + " " + ok); }
        });

        assertTrue(service.startScan());
        assertTrue(adapter.isDiscovering());
        BluetoothDevice headset = device("00:00:00:00:0A:01", BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES);
        BluetoothDevice phone = device("00:00:00:00:0B:02", BluetoothClass.Device.PHONE_SMART);
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        // The headset is sent twice and the phone once. The expected list has the headset exactly
        // once and no phone, so repeats and the phone class must both be dropped.
        for (BluetoothDevice d : new BluetoothDevice[]{headset, phone, headset}) {
            broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d)
                    .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -50));
        }
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // DISCOVERY_STARTED is expected as over=false and DISCOVERY_FINISHED as over=true, framing
        // the one found event.
        assertEquals(Arrays.asList("discovery over=false", "found 00:00:00:00:0A:01 -50", "discovery over=true"), events);

        // the system's A2DP profile already has the headset connected
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(a2dp).addDevice(headset, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        events.clear();
        // The proxy already lists the headset as connected, so the success callback is expected
        // straight from connect, with no connection broadcast.
        service.connect(headset.getAddress());
        assertEquals(Arrays.asList("a2dp 00:00:00:00:0A:01 true"), events);
        assertTrue(service.isA2dpConnected());
        assertEquals(Arrays.asList(headset), service.getConnectedDevices());

        service.disconnect();
        // Index 1, because the connect result cleared earlier is still the first entry.
        assertEquals("a2dp 00:00:00:00:0A:01 false", events.get(1));
        assertFalse(service.isA2dpConnected());
        controller.destroy();
    }

    /**
     * Shadow device with the given class; the class is what the audio filter sees.
     */
    private static BluetoothDevice device(String addr, int cls) {
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(addr);
        shadowOf(d).setBluetoothClass(new BluetoothClass(cls));
        return d;
    }

    /**
     * Idling the main looper runs the receivers before the call returns.
     */
    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
