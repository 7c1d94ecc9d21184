/*
 * Runs the embedding flow once as a Robolectric test, driving every asynchronous step by draining
 * the main looper. The BLE service is bound and connected first, because SendManager writes
 * through that service's BluetoothLEService and DealManager receives what AppBleService forwards.
 * Only then are commands sent, and a subclassed AppCmdListener prints their replies. After the
 * link is closed, a 9000-byte image is written and the OTA screen is launched for the earbuds'
 * address. The last print compares the bytes BesDeviceStub holds with the image length.
 */
package com.lhs.btsdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.protobuf.MessageLite;
import com.lhs.btsdk.R;
import com.talvazo.stub.BesDeviceStub;
import com.xy.bt.api.BleBaseService;
import com.xy.bt.base.BluetoothLEController;
import com.xy.ksdk.api.cmd.DealManager;
import com.xy.ksdk.api.cmd.SendManager;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyComm;
import com.xy.ota.view.OtaUIActivity;
import com.xy.stub.GlassesGattStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The short example of the embedding app's part (example code), run under Robolectric, which stands
 * in for the phone, against the stand-ins in stubs/:  mvn -B test -Dtest=ExampleApp
 * It binds the BLE service, joins SendManager and DealManager to its link, asks the glasses for their
 * version and battery and prints the replies; then it launches the OTA screen for the earbuds, starts
 * the upgrade and prints how it ended.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
    static final String GLASSES = "C0:11:22:33:44:AB";
    static final String EARBUDS = "C0:11:22:33:44:01";

    @Test
    public void run() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows Bluetooth at the prompt; the glasses stand-in answers on the radio
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric's shadow adapter is switched on here, before any connect is attempted.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        GlassesGattStub glasses = new GlassesGattStub(GLASSES, "00004860-0000-1000-8000-00805f9b34fb",
                "000070FF-0000-1000-8000-00805f9b34fb", "000071FF-0000-1000-8000-00805f9b34fb");

        // 1. 绑定 BLE 服务并连接眼镜 / bind the BLE service and connect to the glasses
        BleBaseService ble = ((BleBaseService.LocalBinder) Robolectric.buildService(AppBleService.class).create()
                .get().onBind(new Intent())).getService();
        // connect is asynchronous; idle() runs the queued main-looper work before the protocol
        // layer is attached to the link.
        ble.connect(GLASSES);
        idle();

        // 2. 协议层接到这条链路上 / the protocol layer writes to this link and reads what it receives
        SendManager.getInstance().init(app);
        // The cast assumes getBluetooth() returns a BluetoothLEController; SendManager writes
        // through its BluetoothLEService.
        SendManager.getInstance().setBluetooth(((BluetoothLEController) ble.getBluetooth()).getBluetoothLEService());
        DealManager.getInstance().init(app);
        // The anonymous subclass keeps AppCmdListener's file routing and logging and replaces only
        // the comm handler, so a comm payload other than these two replies is neither printed nor
        // logged.
        DealManager.getInstance().registerRecvCmdListener(new AppCmdListener() {
            @Override
            public void handleCommMessage(XyBase.MessageHeader header, MessageLite payload, boolean isResponse) {
                if (payload instanceof XyComm.GetVersionResponse) {
                    XyComm.GetVersionResponse v = (XyComm.GetVersionResponse) payload;
                    System.out.println("glasses version: mcu " + v.getVersionMcu1() + ", app " + v.getVersionApp());
                } else if (payload instanceof XyComm.GetBatteryInfoResponse) {
                    XyComm.GetBatteryInfoResponse b = (XyComm.GetBatteryInfoResponse) payload;
                    System.out.println("glasses battery: " + b.getBatteryLevel() + "%, " + b.getVoltageMv() + " mV");
                }
            }
        });

        // 3. 发送指令，打印应答 / send commands and print the replies
        System.out.println("sent get-version, seq " + SendManager.getInstance().sendGetVersion());
        // Each send returns its sequence number. Idling after each send lets the reply reach
        // handleCommMessage before the next command goes out.
        idle();
        System.out.println("sent get-battery, seq " + SendManager.getInstance().sendGetBatteryInfo());
        idle();
        // Teardown order: the protocol layer is released first, then the BLE link, then the looper
        // is drained.
        SendManager.getInstance().destroy();
        ble.disconnect();
        idle();

        // 4. 启动 OTA 界面升级耳机 / launch the OTA screen with the image and the earbuds' BLE address
        File image = new File(app.getExternalFilesDir(null), "earbuds.bin");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[9000]);
        }
        BesDeviceStub earbuds = new BesDeviceStub(EARBUDS, "BES-buds");
        // Pausing stops the animation's frame callbacks from re-queuing work endlessly; settle()
        // then advances time in fixed steps instead.
        ShadowChoreographer.setPaused(true); // the loading animation would keep the looper busy
        Intent intent = new Intent(app, OtaUIActivity.class)
                .putExtra("filepath", image.getAbsolutePath()).putExtra("bleaddr", EARBUDS);
        Activity ota = Robolectric.buildActivity(OtaUIActivity.class, intent).setup().get();
        settle();
        System.out.println("earbuds: " + text(ota, R.id.device_version).trim());
        // performClick runs the button's listener at once; the transfer then continues on the
        // looper, which settle() advances.
        ota.findViewById(R.id.connect_device).performClick(); // "start OTA"
        settle();
        // A null installedImage is printed as 0 bytes.
        System.out.println("upgrade ended: " + text(ota, R.id.view_otaover_text) + ", device holds "
                + (earbuds.installedImage == null ? 0 : earbuds.installedImage.length) + " of " + image.length() + " bytes");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Moves the paused clock forward 200 ms in ten 20 ms steps and runs whatever falls due at each
     * step.
     */
    static void settle() {
        for (int i = 0; i < 10; i++) { // each step lets a frame pass
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Runs everything queued on the main looper at the current time without moving the clock, so
     * delayed work keeps waiting.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
