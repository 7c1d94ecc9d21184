/*
 * Runs whole upgrades through OtaUIActivity and BesOtaService against a fresh BesDeviceStub made
 * in setUp. Each test writes a seeded random image into the app's external files folder and opens
 * the screen on it with start. It clicks connect_device to begin, advances the main looper, and
 * then checks the result screen, the progress circle and the log. The image the device installed
 * is compared byte for byte with the one written. The looper helpers come from OtaScreensTest, so
 * the same settle timing and paused Choreographer apply here.
 */
package com.xy.ota.view;

import static com.xy.ota.view.OtaScreensTest.click;
import static com.xy.ota.view.OtaScreensTest.settle;
import static com.xy.ota.view.OtaScreensTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lhs.btsdk.R;
import com.quaritra.allbase.common.utils.FilePickerActivity;
import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.connect.BleConnector;
import com.talvazo.bessdk.service.BesOTAConstants;
import com.talvazo.stub.BesDeviceStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Random;

/** The upgrade and another image picked: OtaUIActivity, BesOtaService, the BES stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtaUpgradeTest {

    private static final String EARBUDS = "C0:11:22:33:44:01";
    /**
     * Made before any screen opens, so its connection interceptor is already registered on EARBUDS
     * when start connects.
     */
    private BesDeviceStub earbuds;

    @Before
    public void setUp() {
        // Clears connections left over from an earlier test, so each screen makes its own
        // connection to the new BesDeviceStub.
        ReflectionHelpers.setStaticField(BleConnector.class, "mBleConnector", null); // a fresh process
        ShadowChoreographer.setPaused(true); // the loading animation's 0 ms frames would keep idle() busy
        // Only connecting and reading storage are needed here; the scan and location permissions
        // are not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        earbuds = new BesDeviceStub(EARBUDS, "BES-buds");
    }

    /** An image of size bytes in the folder the picker lists. */
    private static byte[] image(String name, int size, long seed) throws IOException {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file(name))) {
            out.write(bytes);
        }
        return bytes;
    }

    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    }

    private static OtaUIActivity start(String imageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtaUIActivity.class)
                .putExtra("filepath", file(imageName).getAbsolutePath()).putExtra("bleaddr", EARBUDS);
        ActivityController<OtaUIActivity> controller = Robolectric.buildActivity(OtaUIActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * Reads the private mProgress field of the progress circle through reflection; 0 before or
     * after a failed upgrade, 100 after success.
     */
    private static int circle(Activity a) {
        return ReflectionHelpers.getField(a.findViewById(R.id.tasks_view), "mProgress");
    }

    /** Version shown, start, packages with CRC checks and progress, success; the device holds the image. */
    @Test
    public void upgradeSendsTheImageToTheEarbudsAndEndsOnTheSuccessScreen() throws IOException {
        byte[] bytes = image("earbuds.bin", 10000, 1); // 3 packages, the last one short
        earbuds.version = "2.3.4";
        OtaUIActivity ota = start("earbuds.bin");
        // Shows the device name and the version text from the hardware-info answer, joined by one
        // space.
        assertEquals("BES-buds 2.3.4", text(ota, R.id.device_version));
        // The phone must have written the enable-notification value to the OTA characteristic's
        // descriptor; otherwise no answer could reach it.
        assertEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, // notifications on through the CCCD
                earbuds.otaCharacteristic.getDescriptor(BesSdkConstants.BES_OTA_DESCRIPTOR_OTA_UUID).getValue());
        assertEquals(0, circle(ota));

        // writeDelayMs is 0, so every answer is posted with no delay and the whole upgrade
        // finishes inside this click's settle.
        click(ota, R.id.connect_device); // start OTA
        assertEquals(100, circle(ota));
        assertEquals(View.VISIBLE, ota.findViewById(R.id.view_otaover_bg).getVisibility());
        assertEquals(ota.getString(R.string.ota_success), text(ota, R.id.view_otaover_text));
        String log = text(ota, R.id.ota_log_text_short);
        // The log reports no breakpoint resume because a new BesDeviceStub holds no earlier data,
        // and it reports the successful whole-image CRC check.
        assertTrue(log, log.contains(ota.getString(R.string.ota_no_breakpoint_resume))
                && log.contains(ota.getString(R.string.ota_whole_crc_success)));
        assertArrayEquals(bytes, earbuds.installedImage);
    }

    /** A package garbled on the way fails the device's CRC check: failure screen with the CRC message. */
    @Test
    public void aPackageTheEarbudsRejectEndsOnTheFailureScreen() throws IOException {
        image("earbuds.bin", 6000, 2);
        OtaUIActivity ota = start("earbuds.bin");
        // Set only after start, so the connection and version exchange are unaffected and the
        // first data frame of the upgrade is the one garbled.
        earbuds.garbleNextData = true;

        click(ota, R.id.connect_device);
        assertEquals(ota.getString(R.string.OTAFail), text(ota, R.id.view_otaover_text));
        assertTrue(text(ota, R.id.ota_log_text_short).contains(ota.getString(R.string.ota_error_percent_crc)));
        // After a failed upgrade the circle shows 0, and no image-over confirmation passed, so
        // nothing was installed.
        assertEquals(0, circle(ota));
        assertNull(earbuds.installedImage);
    }

    /** Earbuds slow to take each write: the wait for a package's CRC answer starts once it is all written. */
    @Test
    public void slowWritesDoNotTimeTheUpgradeOut() throws IOException {
        byte[] bytes = image("earbuds.bin", 4096, 6); // one package, more than 5 s of writes
        OtaUIActivity ota = start("earbuds.bin");
        // Set after start, so only the upgrade's writes are slowed. At 700 ms each, the writes of
        // this one package take more than 5 s, and the test only passes if the CRC wait does not
        // start until the last write.
        earbuds.writeDelayMs = 700;
        click(ota, R.id.connect_device);
        // 300 × 100 ms = 30 s of looper time, advanced in small steps so each delayed confirmation
        // and answer runs when it falls due.
        for (int i = 0; i < 300; i++) { // 30 s in steps, each answer after its own write
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(ota.getString(R.string.ota_success), text(ota, R.id.view_otaover_text));
        assertArrayEquals(bytes, earbuds.installedImage);
    }

    /** Earbuds that never give their version: after the timeout the screen toasts it. */
    @Test
    public void earbudsThatNeverAnswerTheVersionShowTheTimeoutToast() throws IOException {
        image("earbuds.bin", 100, 3);
        // Masked to the unsigned step byte so BesDeviceStub never answers the hardware-info
        // request.
        earbuds.silentStep = BesOTAConstants.OTA_CMD_GET_HW_INFO & 0xFF;
        OtaUIActivity ota = start("earbuds.bin");
        // While the version is unanswered, the version line shows this tip text.
        assertEquals(ota.getString(R.string.old_ota_ways_version_tips), text(ota, R.id.device_version));
        // Ten seconds of looper time is enough for the version request to time out, as the toast
        // and the closed loading dialog then show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(ota.getString(R.string.ota_error_get_version_timeout), ShadowToast.getTextOfLatestToast());
        assertFalse(ota.loadingDialog.isShowing());
    }

    /** choose_file opens the picker; the second file tapped is the one the upgrade sends. */
    @Test
    public void aSecondImagePickedIsTheOneSent() throws IOException {
        // a.bin and b.bin differ in size and seed, so the installed bytes show which one was sent.
        image("a.bin", 3000, 4);
        byte[] second = image("b.bin", 5000, 5);
        OtaUIActivity ota = start("a.bin");

        click(ota, R.id.choose_file);
        ShadowActivity.IntentForResult pick = shadowOf(ota).getNextStartedActivityForResult();
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick.intent).setup().get();
        // The picker's file list is taken as the first child of its content view.
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Tapping position 1 picks b.bin, as the file_path check below confirms.
        shadowOf(files).performItemClick(1);
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are handed back under the recorded request.
        shadowOf(ota).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals(file("b.bin").getAbsolutePath(), ((ListView) ota.findViewById(R.id.file_path)).getAdapter().getItem(0));

        // The upgrade must send the newly picked b.bin, not a.bin from the launch intent.
        click(ota, R.id.connect_device);
        assertEquals(ota.getString(R.string.ota_success), text(ota, R.id.view_otaover_text));
        assertArrayEquals(second, earbuds.installedImage);
    }
}
