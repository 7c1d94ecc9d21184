/*
 * Stand-in for the AR99's OTA GATT service (a device, not rebuilt): service e49a25f8, write
 * e49a25e0, notify e49a28e1. Frames [0x09][cmd][0x80][len u16 LE] + TLVs [type][len u16][value].
 * Opening its notifications opens the OTA stream; it answers the upgrade request and the
 * negotiation, asks for image ranges (first the 8-byte image header: the whole image's length,
 * header included, u32 LE, then the CRC32 of the bytes after the header, u32 LE), checks each
 * unit's CRC, assembles the image and validates it against the header.
 * What it has received survives a dropped link: after a new handshake it asks from there on.
 */
package com.xy.stub;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.zip.CRC32;

public class Ar99OtaStub {
    public static final UUID SERVICE = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID WRITE = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID NOTIFY = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");
    static final int SUCCESS = 100000;
    static final int HEADER = 8;

    /** Bytes asked for per REQUIRE_IMAGE_DATA. */
    static final int RANGE_SIZE = 1000;
    /** Test hooks: the unit at this image offset is corrupted on the air; the link drops once at this many bytes. */
    public int corruptAt = -1;
    public int dropLinkAt = -1;

    public final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    GlassesGattStub glasses;

    boolean open;
    private boolean crcMode;
    private int unitSize;
    private byte[] image;              // "flash": grows as units arrive
    private int received;              // contiguous bytes held
    private int rangeEnd;
    private int expectedPsn;
    private boolean unitCrcFailed;

    public Ar99OtaStub() {
        service.addCharacteristic(GlassesGattStub.writable(WRITE));
        service.addCharacteristic(GlassesGattStub.notifying(NOTIFY));
    }

    /** The flashed image once validated, else null. */
    public byte[] flashed;

    void onStreamOpened() {
        open = true;
    }

    void onWrite(byte[] f) {
        if (!open || f.length < 5 || f[0] != 0x09) {
            return;
        }
        int cmd = f[1] & 0xFF;
        ByteBuffer p = ByteBuffer.wrap(f, 5, f.length - 5).order(ByteOrder.LITTLE_ENDIAN);
        switch (cmd) {
            case 0x01: // request upgrade: answer with our features masked by the host's
                crcMode = (tlv(f, 0x09) & 1) != 0;
                send(0x01, tlv4(0x7F, SUCCESS), tlv1(0x04, 30), tlv1(0x09, crcMode ? 1 : 0));
                break;
            case 0x02: // negotiation: the unit fits in one write at the MTU seen
                unitSize = Math.min(230, glasses.mtu - 3 - 10);
                send(0x02, tlv2(0x01, 5000), tlv2(0x02, 3000), tlv2(0x03, unitSize), tlv2(0x04, 0), tlv1(0x05, 0));
                break;
            case 0x09:
                if (tlv(f, 0x01) == 1) requestNext();
                break;
            case 0x0B:
            case 0x04:
                onUnit(cmd == 0x0B, p);
                break;
            default:
                break;
        }
    }

    private void onUnit(boolean withCrc, ByteBuffer p) {
        int psn = p.get() & 0xFF;
        long crc = withCrc ? p.getInt() & 0xFFFFFFFFL : -1;
        byte[] data = new byte[p.remaining()];
        p.get(data);
        if (received == corruptAt) {
            data[0] ^= 0x5A;
        }
        CRC32 c = new CRC32();
        c.update(data);
        if (psn != (expectedPsn++ & 0xFF) || (withCrc && c.getValue() != crc)) {
            unitCrcFailed = true;
        }
        if (image == null) {
            image = new byte[HEADER];
        }
        if (received + data.length > image.length) {
            image = Arrays.copyOf(image, received + data.length);
        }
        System.arraycopy(data, 0, image, received, data.length);
        received += data.length;
        if (received >= dropLinkAt && dropLinkAt >= 0) {
            dropLinkAt = -1;
            glasses.dropLink();
            return;
        }
        if (received >= rangeEnd) {
            requestNext();
        }
    }

    private int imageLength() {
        return ByteBuffer.wrap(image, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    private void requestNext() {
        int total = received >= HEADER ? imageLength() : HEADER;
        if (received < total) {
            int len = received < HEADER ? HEADER - received : Math.min(RANGE_SIZE, total - received);
            rangeEnd = received + len;
            expectedPsn = 0;
            send(0x03, tlv4(0x01, received), tlv4(0x02, len), tlv1(0x03, 0));
            return;
        }
        CRC32 c = new CRC32();
        c.update(image, HEADER, total - HEADER);
        int want = ByteBuffer.wrap(image, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        boolean valid = !unitCrcFailed && (int) c.getValue() == want;
        flashed = valid ? Arrays.copyOf(image, total) : null;
        send(0x06, tlv1(0x01, valid ? 1 : 0));
        // start over next time
        image = null;
        received = 0;
        unitCrcFailed = false;
        if (valid) {
            glasses.restartLater();
        }
    }

    /** The device gives up the upgrade. */
    public void cancel() {
        send(0x08);
    }

    private void send(int cmd, byte[]... tlvs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] t : tlvs) out.write(t, 0, t.length);
        byte[] params = out.toByteArray();
        ByteBuffer f = ByteBuffer.allocate(5 + params.length).order(ByteOrder.LITTLE_ENDIAN);
        f.put((byte) 0x09).put((byte) cmd).put((byte) 0x80).putShort((short) params.length).put(params);
        // split in two notifications: the host must reassemble
        byte[] frame = f.array();
        int half = frame.length / 2;
        glasses.notify(NOTIFY, Arrays.copyOfRange(frame, 0, half));
        glasses.notify(NOTIFY, Arrays.copyOfRange(frame, half, frame.length));
    }

    private static int tlv(byte[] f, int type) {
        ByteBuffer b = ByteBuffer.wrap(f).order(ByteOrder.LITTLE_ENDIAN);
        b.position(5);
        while (b.remaining() >= 3) {
            int t = b.get() & 0xFF;
            int len = b.getShort() & 0xFFFF;
            if (t == type) return len == 1 ? b.get() & 0xFF : len == 2 ? b.getShort() & 0xFFFF : b.getInt();
            b.position(b.position() + len);
        }
        return -1;
    }

    private static byte[] tlv1(int type, int v) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).put((byte) type).putShort((short) 1).put((byte) v).array();
    }

    private static byte[] tlv2(int type, int v) {
        return ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put((byte) type).putShort((short) 2).putShort((short) v).array();
    }

    private static byte[] tlv4(int type, int v) {
        return ByteBuffer.allocate(7).order(ByteOrder.LITTLE_ENDIAN).put((byte) type).putShort((short) 4).putInt(v).array();
    }
}
