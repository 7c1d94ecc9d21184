/*
 * Drives the OTA and scan screens under Robolectric against BesDeviceStub devices and checks what
 * the user sees. Setup resets the shared BleConnector, pauses vsync, grants every permission and
 * turns Bluetooth on. OTA screens start from an intent carrying an empty temp image and a device
 * address, and then settle() advances the main looper so callbacks and layout run. Scan tests
 * instead wait in wall-clock time for the scan callbacks, because the scan starts after a delay.
 * Devices that a test connects stay linked to the shared connector after their screen is
 * destroyed, which is why setUp clears it.
 */
package com.xy.ota.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.lhs.btsdk.R;
import com.talvazo.bessdk.service.BesOTAConstants;
import com.talvazo.bessdk.connect.BleConnector;
import com.talvazo.stub.BesDeviceStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;

/** The OTA and scan screens against the BES earbuds stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtaScreensTest {

    /**
     * Address of the earbuds that most tests create a BesDeviceStub for, so an OTA screen given it
     * finds a device to connect to.
     */
    private static final String EARBUDS = "C0:11:22:33:44:01";
    /**
     * Empty temp file passed as the screen's filepath extra, recreated for each test.
     */
    private File image;

    @Before
    public void setUp() throws Exception {
        // Clearing the static instance means a test starts with no connected devices, so the last
        // test's empty-device check does not depend on earlier tests.
        ReflectionHelpers.setStaticField(BleConnector.class, "mBleConnector", null); // a fresh process
        // vsync only as the clock moves (settle): the loading animation's 0 ms frames would keep idle() busy for ever
        ShadowChoreographer.setPaused(true);
        // Granted up front so no screen stops to ask; the permission-order test denies three of
        // these again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Bluetooth must be on for both screens to try connecting or scanning.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        image = File.createTempFile("earbuds", ".bin");
        image.deleteOnExit();
    }

    /**
     * Builds the OTA screen from the filepath and bleaddr extras, runs it through create, start,
     * resume and visible, then settles so the connect attempt and its result have run before the
     * test looks.
     */
    private ActivityController<OtaUIActivity> startOta(String address) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtaUIActivity.class)
                .putExtra("filepath", image.getAbsolutePath()).putExtra("bleaddr", address);
        ActivityController<OtaUIActivity> controller = Robolectric.buildActivity(OtaUIActivity.class, intent).setup();
        settle();
        return controller;
    }

    /**
     * Ten 20 ms steps move the paused looper clock 200 ms in all, so each step can deliver a vsync
     * frame and the posted work queued behind it.
     */
    static void settle() {
        for (int i = 0; i < 10; i++) { // each step lets a vsync lift the layout barrier
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Casts the view to TextView, so the id must name a TextView or a subclass such as Button.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Settles after the click because the handlers post work that would otherwise not have run
     * yet.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** Connecting again after a failed connection, with a file picked for all devices kept across the reconnect. */
    @Test
    public void afterAFailedConnectionTheConnectButtonConnects() {
        // The earbuds start out of range, so the first connect attempt fails.
        BesDeviceStub earbuds = new BesDeviceStub(EARBUDS, "BES-buds");
        earbuds.setInRange(false);
        ActivityController<OtaUIActivity> controller = startOta(EARBUDS);
        OtaUIActivity ota = controller.get();
        assertEquals(ota.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ota.findViewById(R.id.view_baseoption).getVisibility());
        // the loading dialog is still up; the user backs out of it
        assertTrue(ota.loadingDialog.isShowing());
        // Dismissing the dialog the failed connection left open lets the later button click reach
        // the screen.
        ota.loadingDialog.onBackPressed();
        assertFalse(ota.loadingDialog.isShowing());

        String picked = new File(image.getParentFile(), "picked.bin").getAbsolutePath();
        // The file choice is delivered to onActivityResult directly, with request code 1279,
        // without starting a picker.
        ota.onActivityResult(1279, Activity.RESULT_OK, new Intent().putExtra("result_file_path", picked)); // picker's answer

        earbuds.setInRange(true);
        // Once the earbuds are in range, the label turning to start_ota shows the connection
        // succeeded, and row 0 of the list shows the pick survived it.
        click(ota, R.id.connect_device);
        assertEquals(ota.getString(R.string.start_ota), text(ota, R.id.connect_device));
        ListView files = ota.findViewById(R.id.file_path);
        assertEquals(picked, files.getAdapter().getItem(0));
    }

    /** choose_device → ScanActivity lists a glasses advertisement; a tap returns it. */
    @Test
    public void scanListsAGlassesAdvertisementAndReturnsTheTappedDevice() throws Exception {
        String glassesAddress = "C0:11:22:33:44:AB";
        BluetoothDevice glasses = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(glassesAddress);
        shadowOf(glasses).setName("K900-ab");
        // No BesDeviceStub exists for this address, so the screen stays unconnected, and its
        // device name only holds what was stored before.
        ActivityController<OtaUIActivity> otaController = startOta("C0:11:22:33:44:99"); // away: never connects
        OtaUIActivity ota = otaController.get();
        ota.loadingDialog.onBackPressed();
        click(ota, R.id.choose_device);

        // The scan screen is then built from the very intent the OTA screen asked for, so its
        // extras are the ones checked here.
        ShadowActivity.IntentForResult pick = shadowOf(ota).getNextStartedActivityForResult();
        assertEquals(736, pick.requestCode);
        assertEquals(993, pick.intent.getIntExtra("BES_SCAN", 0));
        ActivityController<ScanActivity> scanController = Robolectric.buildActivity(ScanActivity.class, pick.intent).setup();
        ScanActivity scan = scanController.get();
        ActionBar bar = scan.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // Exactly one callback means the scan screen registered a single scan.
        Set<ScanCallback> callbacks = awaitScan();
        assertEquals(1, callbacks.size());
        // Signal strength -65 and timestamp 0 are arbitrary; the record carries the name and
        // manufacturer data the scan screen reads.
        ScanResult result = new ScanResult(glasses, ScanRecord.parseFromBytes(glassesAdvertisement()), -65, 0);
        callbacks.iterator().next().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        settle();

        ListView devices = scan.findViewById(R.id.devices);
        assertEquals(1, devices.getAdapter().getCount());
        shadowOf(devices).performItemClick(0);
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The scan screen is destroyed before its result is delivered, the same order as when the
        // system returns to the caller.
        scanController.pause().stop().destroy();

        // The OTA screen gets the scan screen's result intent under the original request, as if it
        // had come back from the picker.
        shadowOf(ota).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        settle();
        String shown = "K900-ab(" + glassesAddress + ")"; // after the unreachable stored device
        assertTrue(text(ota, R.id.device_name).endsWith(shown));
        assertEquals(ota.getString(R.string.current_device), text(ota, R.id.device_title));

        // the next OTA screen shows the picked device as the last one
        otaController.pause().stop().destroy();
        // A fresh OTA screen for yet another unreachable address still ends with the picked
        // device, so the pick outlives the destroyed screen.
        assertTrue(text(startOta("C0:11:22:33:44:98").get(), R.id.device_name).endsWith(shown));
    }

    /** A scan that finds nothing is started again no sooner than 6 s on: Android allows 5 starts in 30 s. */
    @Test
    public void scanThatFindsNothingIsNotRestartedTooOften() throws InterruptedException {
        // Every permission is granted and Bluetooth is on, so the scan starts without a prompt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("BES_SCAN", 993);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        assertEquals(1, awaitScan().size());
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        Object first = scanner.getActiveScans().get(0);
        // Sleeps in wall-clock time because the scan timing does not follow the main looper clock;
        // 5 starts in 30 s means at least 30 / 5 = 6 s between starts.
        Thread.sleep(6000);
        // The same scan object means no restart happened within those 6 s.
        assertSame(first, scanner.getActiveScans().get(0));
        controller.pause().stop().destroy();
    }

    /** The scan's callbacks, once it has started (2 s after it is asked for), or none after 5 s. */
    private static Set<ScanCallback> awaitScan() throws InterruptedException {
        // Polls every 100 ms, at most 50 times, so it gives up after about 5 s and returns the
        // empty set.
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        Set<ScanCallback> callbacks = scanner.getScanCallbacks();
        for (int i = 0; i < 50 && callbacks.isEmpty(); i++) {
            Thread.sleep(100);
            callbacks = scanner.getScanCallbacks();
        }
        return callbacks;
    }

    /**
     * The scan screen on a first run: storage, then location once storage is answered (Android drops
     * overlapping requests); the scan waits for the location grant.
     */
    @Test
    public void scanScreenAsksForItsPermissionsOneAfterTheOther() throws InterruptedException {
        // Only storage and location are denied; the Bluetooth permissions stay granted from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("BES_SCAN", 993);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ScanActivity scan = controller.get();
        ShadowActivity.PermissionsRequest storage = shadowOf(scan).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storage.requestedPermissions);
        // Answering denied still moves the screen on to its next request.
        answer(scan, storage, PackageManager.PERMISSION_DENIED);
        ShadowActivity.PermissionsRequest location = shadowOf(scan).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                location.requestedPermissions);
        // While location is unanswered, the whole 5 s wait sees no scan.
        assertTrue(awaitScan().isEmpty());
        // Granting first makes the screen's own permission check agree with the granted results
        // passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location.requestedPermissions);
        answer(scan, location, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, awaitScan().size());
        controller.pause().stop().destroy();
    }

    /** Answers a permission request the way the system does, which lets the screen ask again. */
    private static void answer(Activity a, ShadowActivity.PermissionsRequest request, int... results) {
        // Calls the framework's own result dispatch by reflection, with the names and results in
        // the intent extras the framework uses, so the activity's result callback runs as it would
        // on a device.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)));
    }

    /** name AD, then glasses manufacturer data: model(4) bind(1) pad(3) bleMac^0xAD(6) btMac^0xAD(6) sn. */
    private static byte[] glassesAdvertisement() {
        // First AD structure: a length byte of name length + 1 = 8, type 0x09 (complete local
        // name), then the 7 name bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] name = "K900-ab".getBytes(StandardCharsets.US_ASCII);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        // Manufacturer payload of 26 bytes: model at 0..3, bind at 4 and pad at 5..7 stay zero,
        // both MACs at 8..13 and 14..19, and serial digits '1'..'6' at 20..25.
        byte[] data = new byte[20 + 6];
        System.arraycopy("K900".getBytes(StandardCharsets.US_ASCII), 0, data, 0, 4);
        byte[] ble = {(byte) 0xC0, 0x11, 0x22, 0x33, 0x44, (byte) 0xAB};
        for (int i = 0; i < 6; i++) {
            // Each MAC byte is XORed with 0xAD, e.g. 0xC0 ^ 0xAD = 0x6D and 0xAB ^ 0xAD = 0x06;
            // the same masked value fills both MAC slots.
            data[8 + i] = (byte) (ble[i] ^ 0xAD);
            data[14 + i] = (byte) (ble[i] ^ 0xAD);
            data[20 + i] = (byte) ('1' + i);
        }
        // Length byte of 26 + 1 = 27 covers the 0xFF type byte (manufacturer specific data) and
        // the payload.
        out.write(data.length + 1);
        out.write(0xFF);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    /** Connected devices head the scan list and their buttons disconnect them. */
    @Test
    public void connectedDevicesAreDisconnectedFromTheScanList() {
        String[] addresses = {EARBUDS, "C0:11:22:33:44:02"};
        BesDeviceStub[] earbuds = new BesDeviceStub[2];
        // Each OTA screen must show start_ota, proving the connection, before it is destroyed,
        // leaving two linked devices.
        for (int i = 0; i < 2; i++) { // each from its own OTA screen; the link outlives the screen
            earbuds[i] = new BesDeviceStub(addresses[i], "BES-buds" + i);
            ActivityController<OtaUIActivity> controller = startOta(addresses[i]);
            assertEquals(controller.get().getString(R.string.start_ota), text(controller.get(), R.id.connect_device));
            controller.pause().stop().destroy();
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("BES_SCAN", 993);
        ActivityController<ScanActivity> scanController = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ListView devices = scanController.get().findViewById(R.id.devices);
        for (int i = 0; i < 2; i++) {
            // Builds each row with no recycled view; rows 0 and 1 must be the connected devices in
            // the order they connected.
            View row = devices.getAdapter().getView(i, null, devices);
            assertEquals(addresses[i], ((TextView) row.findViewById(R.id.address)).getText().toString());
            Button disconnect = row.findViewById(R.id.disconnect_btn);
            assertEquals(View.VISIBLE, disconnect.getVisibility());
            disconnect.performClick();
            settle();
            // The disconnect closes the BluetoothGatt that BesDeviceStub exposes for that device.
            assertTrue(shadowOf(earbuds[i].gatt).isClosed());
        }
        // After both disconnects the shared connector lists no current devices.
        assertTrue(BleConnector.getsConnector(null, null, null).getCurConnectDevices().isEmpty());
        scanController.pause().stop().destroy();
    }

    /** Home during an upgrade asks first and the screen stays until confirmed. */
    @Test
    public void homeDuringAnUpgradeAsksAndStaysUntilConfirmed() {
        // The earbuds stay silent at the whole-image CRC check step, so the upgrade stays in
        // progress; & 0xFF turns the constant's low byte into a non-negative int.
        new BesDeviceStub(EARBUDS, "BES-buds").silentStep = BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK & 0xFF; // never ends
        OtaUIActivity ota = startOta(EARBUDS).get();
        // The earbuds are already connected, so this click starts the upgrade rather than
        // connecting.
        click(ota, R.id.connect_device); // start OTA
        assertEquals(View.VISIBLE, ota.findViewById(R.id.view_otaing).getVisibility());

        assertTrue((ota.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(ota).clickMenuItem(android.R.id.home);
        settle();
        assertFalse(ota.isFinishing());
        // Cancelling the prompt must keep the screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(ota.isFinishing());

        // A second home press shows the prompt again, and confirming it finishes the screen.
        shadowOf(ota).clickMenuItem(android.R.id.home);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertTrue(ota.isFinishing());
    }
}
