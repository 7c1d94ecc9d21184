/*
 * Stand-in for the glasses' BLE GATT side (a device, not rebuilt): the main service with its
 * write, read, AI-file (000072FF) and LC3 characteristics, the Opus service, the log service and,
 * when added, the AR99 OTA service (Ar99OtaStub). It accepts the phone's GATT connection under
 * Robolectric, sees what the phone writes, and answers through the phone's BluetoothGattCallback:
 * protocol requests get their replies built with the protocol's own XyProtSender from this
 * stand-in's state; log-service commands are answered on the log Tx characteristic.
 */
package com.xy.stub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.xy.ksdk.prot.XyPayloadRegistry;
import com.xy.ksdk.prot.XyProtSender;
import com.xy.ksdk.protos.XyBase;
import com.xy.ksdk.protos.XyCmdlist;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class GlassesGattStub {
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID FILE = UUID.fromString("000072FF-0000-1000-8000-00805f9b34fb");
    public static final UUID LC3 = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID OPUS_SERVICE = UUID.fromString("F6B26AAD-41A5-93F5-F640-AC3BA3C73597");
    public static final UUID OPUS_TX = UUID.fromString("F6B26AAF-41A5-93F5-F640-AC3BA3C73597");
    public static final UUID LOG_SERVICE = UUID.fromString("e49a3001-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID LOG_RX = UUID.fromString("e49a3002-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID LOG_TX = UUID.fromString("e49a3003-f69a-11e8-8eb2-f2801f1b9fd1");

    // state the replies are computed from
    public String versionMcu1 = "1.2.3";
    public String versionApp = "4.5.6";
    public int batteryLevel = 76;
    public int voltageMv = 3900;
    public boolean charging = false;
    public String name = "K900-ab";
    public String model = "K900";
    public String btAddress = "F3:8B:00:01:02:FE";
    public String sn = "123456789012";

    public final String address;
    public final BluetoothDevice device;
    public final UUID read;
    public final UUID write;
    /** Frames the phone wrote to the write characteristic, in order. */
    public final List<byte[]> received = new ArrayList<>();
    public BluetoothGatt gatt;
    public int mtu = 23;

    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<UUID> subscribed = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final XyProtSender sender = new XyProtSender();
    private BluetoothGattCallback phone;
    private boolean linked;
    private Ar99OtaStub ota;

    public GlassesGattStub(String address, String service, String read, String write) {
        this.address = address;
        this.read = UUID.fromString(read);
        this.write = UUID.fromString(write);
        BluetoothGattService main = new BluetoothGattService(UUID.fromString(service),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        main.addCharacteristic(writable(this.write));
        main.addCharacteristic(notifying(this.read));
        main.addCharacteristic(notifying(FILE));
        main.addCharacteristic(notifying(LC3));
        services.add(main);
        BluetoothGattService opus = new BluetoothGattService(OPUS_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        opus.addCharacteristic(writable(UUID.fromString("F6B26AAE-41A5-93F5-F640-AC3BA3C73597")));
        opus.addCharacteristic(notifying(OPUS_TX));
        services.add(opus);
        BluetoothGattService log = new BluetoothGattService(LOG_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        log.addCharacteristic(writable(LOG_RX));
        log.addCharacteristic(notifying(LOG_TX));
        services.add(log);
        sender.setCallback((function, cmd, data, len) -> notify(this.read, data));
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
    }

    public void add(Ar99OtaStub otaStub) {
        ota = otaStub;
        services.add(otaStub.service);
        otaStub.glasses = this;
    }

    static BluetoothGattCharacteristic writable(UUID uuid) {
        return new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        ch.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return ch;
    }

    /** The phone opened a GATT connection: serve our services and accept it. */
    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        subscribed.clear();
        if (ota != null) {
            ota.open = false;
        }
        ShadowBluetoothGatt sg = shadowOf(newGatt);
        phone = sg.getGattCallback();
        sg.setGattCallback(new Air());
        for (BluetoothGattService s : services) {
            sg.addDiscoverableService(s);
        }
        handler.post(() -> sg.notifyConnection(address));
    }

    /** Restarts after the queued notifications are out: the link drops. */
    public void restartLater() {
        handler.post(this::dropLink);
    }

    /** The glasses drop the link (power loss, restart). */
    public void dropLink() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(address);
        }
    }

    /** This stand-in's advertisement (not bound). */
    public byte[] advertisement() {
        return advertisement(name, model, 0, address, btAddress, sn);
    }

    /**
     * An advertisement: complete name, then manufacturer data model(4) bind(1) pad(3)
     * bleMac^0xAD(6) btMac^0xAD(6) sn.
     */
    public static byte[] advertisement(String name, String model, int bind, String bleMac, String btMac, String sn) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        byte[] s = sn.getBytes(StandardCharsets.US_ASCII);
        out.write(1 + 20 + s.length);
        out.write(0xFF);
        byte[] m = model.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < 8; i++) out.write(i < 4 ? (i < m.length ? m[i] : 0) : i == 4 ? bind : 0);
        for (String a : new String[]{bleMac, btMac}) {
            for (String b : a.split(":")) out.write(Integer.parseInt(b, 16) ^ 0xAD);
        }
        out.write(s, 0, s.length);
        return out.toByteArray();
    }

    /** Sends a notification later, as the radio would, if the phone subscribed to it. */
    public void notify(UUID uuid, byte[] value) {
        final BluetoothGatt g = gatt;
        handler.post(() -> {
            if (g != gatt || !subscribed.contains(uuid)) {
                return;
            }
            for (BluetoothGattService s : services) {
                BluetoothGattCharacteristic ch = s.getCharacteristic(uuid);
                if (ch != null) {
                    ch.setValue(value);
                    phone.onCharacteristicChanged(g, ch);
                    return;
                }
            }
        });
    }

    /** Notifies a byte stream in pieces of at most MTU - 3 bytes. */
    private void notifyChunked(UUID uuid, byte[] data) {
        int size = mtu - 3;
        for (int i = 0; i < data.length; i += size) {
            byte[] part = new byte[Math.min(size, data.length - i)];
            System.arraycopy(data, i, part, 0, part.length);
            notify(uuid, part);
        }
    }

    /**
     * Sends a file over 000072FF: frames 2323 | cmd | len u16 | index u16 | size u32 | name(16) |
     * reserved u16 | data (400 per frame) | 8-bit sum | 2424.
     */
    public void sendAiFile(String name, byte[] file) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int index = 0; index * 400 < file.length; index++) {
            int len = Math.min(400, file.length - index * 400);
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x23);
            f.write(0x23);
            f.write(0x01);
            f.write(len >> 8);
            f.write(len);
            f.write(index >> 8);
            f.write(index);
            for (int s = 24; s >= 0; s -= 8) f.write(file.length >> s);
            byte[] n = name.getBytes(StandardCharsets.US_ASCII);
            f.write(n, 0, Math.min(16, n.length));
            for (int i = n.length; i < 18; i++) f.write(0); // name padding + reserved
            int sum = 0;
            for (int i = 0; i < len; i++) sum += file[index * 400 + i];
            f.write(file, index * 400, len);
            f.write(sum);
            f.write(0x24);
            f.write(0x24);
            byte[] frame = f.toByteArray();
            all.write(frame, 0, frame.length);
        }
        notifyChunked(FILE, all.toByteArray());
    }

    /** A protocol frame from the phone: answer the requests this stand-in knows. */
    private void onProtocolFrame(byte[] frame) {
        received.add(frame);
        XyBase.MessageHeader h = XyPayloadRegistry.parseEnvelope(frame, 0, frame.length);
        if (h == null || XyPayloadRegistry.isResponseFromCtrl(h.getCtrl())
                || h.getFunction() != XyCmdlist.Function.FUNC_COMM_VALUE) {
            return;
        }
        switch (h.getCmd()) {
            case XyCmdlist.Cmd_Comm.CMD_COMM_GET_VERSION_VALUE:
                sender.replyGetVersion(true, versionMcu1, null, null, versionApp);
                break;
            case XyCmdlist.Cmd_Comm.CMD_COMM_GET_BATTERY_INFO_VALUE:
                sender.replyGetBatteryInfo(true, batteryLevel, voltageMv, charging);
                break;
            case XyCmdlist.Cmd_Comm.CMD_COMM_CTRL_HEART_VALUE:
                sender.replyControlHeart(true, batteryLevel, voltageMv, 1, 1, charging);
                break;
            default:
                break;
        }
    }

    /** Log service: a command "LOG n" is answered with n log lines on Tx. */
    private void onLogCommand(byte[] cmd) {
        String c = new String(cmd, StandardCharsets.US_ASCII);
        int lines = c.startsWith("LOG ") ? Integer.parseInt(c.substring(4).trim()) : 0;
        for (int i = 0; i < lines; i++) {
            notify(LOG_TX, ("line " + i + " batt=" + batteryLevel).getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** Sits between the shadow GATT and the phone's callback: what the phone sends arrives here. */
    private class Air extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            linked = newState == BluetoothProfile.STATE_CONNECTED;
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
            mtu = newMtu;
            phone.onMtuChanged(g, newMtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            UUID ch = d.getCharacteristic().getUuid();
            if (d.getValue() != null && d.getValue().length > 0 && d.getValue()[0] != 0) {
                subscribed.add(ch);
                if (ota != null && ch.equals(Ar99OtaStub.NOTIFY)) {
                    ota.onStreamOpened();
                }
            }
            phone.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            // handled before the phone hears the write is done, since it may then write the next
            UUID uuid = ch.getUuid();
            if (uuid.equals(write)) {
                onProtocolFrame(ch.getValue());
            } else if (uuid.equals(LOG_RX)) {
                onLogCommand(ch.getValue());
            } else if (ota != null && uuid.equals(Ar99OtaStub.WRITE)) {
                ota.onWrite(ch.getValue());
            }
            if (linked) {
                phone.onCharacteristicWrite(g, ch, status);
            }
        }
    }
}
