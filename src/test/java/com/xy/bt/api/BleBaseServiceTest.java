/*
 * Robolectric tests of BleBaseService against GlassesGattStub, using service, glasses, events,
 * ADDR, connect, link and idle from BleLinkTestBase. Each test drives the stub's GATT traffic and
 * checks the listener strings collected in events and the service's hooks list. The tests cover
 * scanning with its timeout, a protocol round trip through SendManager and DealManager, AI file
 * reassembly, the LC3, Opus and log services, bond handling and the adapter being switched off.
 */
package com.xy.bt.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;

import com.google.protobuf.MessageLite;
import com.xy.ksdk.api.cmd.DealManager;
import com.xy.ksdk.api.cmd.SendManager;
import com.xy.ksdk.prot.XyCmdListener;
import com.xy.ksdk.protos.XyComm;
import com.xy.stub.GlassesGattStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

/** The BLE link to the glasses through BleBaseService. */
@RunWith(RobolectricTestRunner.class)
public class BleBaseServiceTest extends BleLinkTestBase {

    @Test
    public void scanReportsGlassesOnceAndFinishesAfterScanTime() {
        assertTrue(service.startScan());
        // The callback the service registered with the shadow scanner stands in for the radio;
        // calling it delivers results directly.
        ScanCallback radio = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .getScanCallbacks().iterator().next();
        ScanRecord adv = ScanRecord.parseFromBytes(glasses.advertisement());
        radio.onScanResult(ScanSettingsAll, new ScanResult(glasses.device, adv, -40, 0));
        // The same glasses again with another RSSI; only one found event is expected, so repeats
        // are dropped.
        radio.onScanResult(ScanSettingsAll, new ScanResult(glasses.device, adv, -42, 0));
        // The changed model and name make an advertisement no one knows, sent from a different
        // address; it must produce no event.
        glasses.model = "ZZ00";  // a device nobody knows
        glasses.name = "Phone";
        BluetoothDevice other = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66");
        radio.onScanResult(ScanSettingsAll, new ScanResult(other, ScanRecord.parseFromBytes(glasses.advertisement()), -40, 0));
        assertEquals(Arrays.asList("found F3:8B:00:01:02:FE K900 123456789012 " + ADDR), events);
        assertEquals(Arrays.asList("found F3:8B:00:01:02:FE"), service.hooks);

        // Ten seconds of main-looper time run the scan timeout, which should report the finish and
        // unregister the scan callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("scan finished", events.get(1));
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    /**
     * callbackType passed to onScanResult; 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES.
     */
    static final int ScanSettingsAll = 1;

    /** The app joins the protocol layer: SendManager writes to the link, received bytes go to DealManager. */
    @Test
    public void connectAsksTheGlassesAndGetsTheirReplyThenDisconnects() {
        connect();
        assertEquals(Arrays.asList("connected " + ADDR), events);

        List<MessageLite> replies = new ArrayList<>();
        // A dynamic proxy stands in for the app: it records only the message argument of
        // handleCommMessage and returns null for every call.
        XyCmdListener app = (XyCmdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{XyCmdListener.class}, (proxy, m, args) -> {
                    if (m.getName().equals("handleCommMessage")) replies.add((MessageLite) args[1]);
                    return null;
                });
        SendManager.getInstance().init(RuntimeEnvironment.getApplication());
        SendManager.getInstance().setBluetooth(link());
        DealManager.getInstance().init(RuntimeEnvironment.getApplication());
        DealManager.getInstance().registerRecvCmdListener(app);
        try {
            // A positive return means the request was sent; idle lets the stub answer and
            // DealManager decode the reply.
            assertTrue(SendManager.getInstance().sendGetVersion() > 0);
            idle();
            assertEquals(1, glasses.received.size());
            assertEquals("1.2.3", ((XyComm.GetVersionResponse) replies.get(0)).getVersionMcu1());
        } finally {
            SendManager.getInstance().destroy();
            SendManager.getInstance().setBluetooth(null);
        }

        byte[] raw = {8, 1};
        // Raw bytes from service.send should reach the stub unchanged as its second write.
        service.send(raw);
        assertArrayEquals(raw, glasses.received.get(1));

        service.disconnect();
        idle();
        assertEquals("disconnected", events.get(1));
        // After disconnect a send must not reach the stub, so the count stays at 2.
        service.send(raw);
        assertEquals(2, glasses.received.size());
    }

    @Test
    public void aiFileIsReassembledFromNotifications() {
        connect();
        List<byte[]> files = new ArrayList<>();
        service.registerAiFileListener(files::add);
        // The damaged frame goes first; the test expects it to yield no file and not to spoil the
        // reassembly of the file that follows.
        byte[] broken = new byte[33]; // a one-byte file whose frame lost its trailer's last byte
        broken[0] = broken[1] = 0x23;
        broken[2] = broken[4] = broken[10] = 1;
        broken[29] = broken[30] = 5; // data and its sum
        broken[31] = 0x24;
        glasses.notify(GlassesGattStub.FILE, broken);
        byte[] file = new byte[1000];
        // A fixed seed keeps the file content the same on every run.
        new Random(7).nextBytes(file);
        glasses.sendAiFile("photo.jpg", file);
        idle();
        assertEquals(1, files.size());
        assertArrayEquals(file, files.get(0));
    }

    @Test
    public void lc3OpusAndLogServiceReachTheirHooks() {
        connect();
        glasses.notify(GlassesGattStub.LC3, "a".getBytes());
        glasses.notify(GlassesGattStub.OPUS_TX, "b".getBytes());
        assertTrue(link().isLogSrvReady());
        // The command is written to the log service, and the expected hooks list holds two log
        // lines after the LC3 and Opus entries.
        link().writeLogSrvCommand("LOG 2".getBytes(StandardCharsets.US_ASCII));
        idle();
        assertEquals(Arrays.asList("lc3 a", "opus b", "log line 0 batt=76", "log line 1 batt=76"), service.hooks);
    }

    @Test
    public void switchesBluetoothAndRemovesOnlyTheGlassesBonds() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Closing and then opening should switch the shadow adapter off and on.
        service.closeBluetooth();
        assertFalse(adapter.isEnabled());
        service.openBluetooth();
        assertTrue(adapter.isEnabled());

        BluetoothDevice a = bonded("00:00:00:00:00:01", "XyBT_1");
        BluetoothDevice b = bonded("00:00:00:00:00:02", "XyBT_2");
        BluetoothDevice phone = bonded("00:00:00:00:00:03", "Headset");
        shadowOf(adapter).setBondedDevices(new HashSet<>(Arrays.asList(a, b, phone)));
        assertEquals(3, service.getBondedDevices().size());
        // With no argument only the two XyBT_ devices are expected to lose their bond; with an
        // address, that device is removed as well.
        service.removeBondedDevices();
        assertEquals(BluetoothDevice.BOND_NONE, a.getBondState());
        assertEquals(BluetoothDevice.BOND_NONE, b.getBondState());
        assertEquals(BluetoothDevice.BOND_BONDED, phone.getBondState());
        service.removeBondedDevices("00:00:00:00:00:03");
        assertEquals(BluetoothDevice.BOND_NONE, phone.getBondState());
    }

    private static BluetoothDevice bonded(String addr, String name) {
        BluetoothDevice d = ShadowBluetoothDevice.newInstance(addr);
        shadowOf(d).setName(name);
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(d).setCreatedBond(true);
        return d;
    }

    @Test
    public void bluetoothSwitchedOffClearsTheLink() {
        connect();
        // A broadcast of ON going to TURNING_OFF; the link should report disconnected, close the
        // GATT and drop later sends.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_ON)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        idle();
        assertEquals(Arrays.asList("connected " + ADDR, "disconnected"), events);
        assertTrue(shadowOf(glasses.gatt).isClosed());
        service.send(new byte[]{9});
        assertTrue(glasses.received.isEmpty());
    }
}
