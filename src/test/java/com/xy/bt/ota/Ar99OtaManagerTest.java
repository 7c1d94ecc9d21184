/*
 * Tests the AR99 firmware update from start to finish against an OTA stub that sits on the GATT
 * stub. Each test first selects UUID profile 2 and connects. It then registers a listener on the
 * Ar99OtaManager singleton that logs progress and results, and builds an image with a
 * little-endian header. startOTA queues its work on the main looper, so idle() or connect() is
 * what lets the transfer run. The stub records what it flashed, and its corruptAt, cancel and
 * dropLinkAt settings produce the failure and resume cases.
 */
package com.xy.bt.ota;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xy.bt.api.BleLinkTestBase;
import com.xy.stub.Ar99OtaStub;
import com.xy.stub.GlassesGattStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.zip.CRC32;

/** AR99 firmware update over the BLE link of BleBaseService, with the AR99 UUID profile. */
@RunWith(RobolectricTestRunner.class)
public class Ar99OtaManagerTest extends BleLinkTestBase {
    /**
     * Field initialisers run at construction, before the base class's bind() calls glasses(), so
     * the stub already exists when it is added there.
     */
    private final Ar99OtaStub ota = new Ar99OtaStub();
    /**
     * Percentages in delivery order; the success test requires them to rise strictly and end at
     * 100.
     */
    private final List<Integer> progress = new ArrayList<>();
    /**
     * Each entry is the ok flag and the message joined by a space, e.g. "true success".
     */
    private final List<String> results = new ArrayList<>();
    private byte[] image;

    @Override
    protected GlassesGattStub glasses() {
        GlassesGattStub g = new GlassesGattStub(ADDR, "A72EC9A8-CF72-8544-AD96-D1481A02CE98",
                "A72EC9AA-CF72-8544-AD96-D1481A02CE98", "A72EC9A9-CF72-8544-AD96-D1481A02CE98");
        g.add(ota);
        return g;
    }

    @Before
    public void connectAr99() {
        // Selected before connect() so it is already in force when the link comes up.
        service.setServiceUUid(2);
        connect();
        Ar99OtaManager.getInstance().registerOtaListener(new Ar99OtaManager.OtaListener() {
            @Override public void onOtaProgress(int p) { progress.add(p); }
            @Override public void onOtaResult(boolean ok, String msg) { results.add(ok + " " + msg); }
        });
        // image: length u32, CRC32 of the rest, body
        byte[] body = new byte[4000];
        new Random(3).nextBytes(body);
        CRC32 crc = new CRC32();
        crc.update(body);
        // Worked layout: with a 4000-byte body the first u32 is 4008, because the length counts
        // the 8-byte header as well. The second u32 is the body's CRC32 cut to an int, and the
        // whole image is 4008 bytes.
        image = ByteBuffer.allocate(8 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(8 + body.length).putInt((int) crc.getValue()).put(body).array();
    }

    @Test
    public void imageEndsOnTheDeviceWithProgressToHundred() {
        assertTrue(Ar99OtaManager.getInstance().startOTA(image));
        idle();
        // The stub must hold the whole image, header included, byte for byte.
        assertArrayEquals(image, ota.flashed);
        assertEquals(List.of("true success"), results);
        assertEquals(100, (int) progress.get(progress.size() - 1));
        for (int i = 1; i < progress.size(); i++) assertTrue(progress.get(i) > progress.get(i - 1));
        // the device restarted and dropped the link: not a failure
        assertEquals("disconnected", events.get(events.size() - 1));
        // The manager is a singleton shared by all tests, so each test that finishes an update
        // checks it is no longer marked in progress.
        assertFalse(Ar99OtaManager.getInstance().isOTAInProgress());
    }

    @Test
    public void aUnitWithAWrongCrcOrADeviceCancelFails() {
        // With corruptAt set, the test expects validation to fail and nothing to be flashed.
        ota.corruptAt = 8;
        assertTrue(Ar99OtaManager.getInstance().startOTA(image));
        idle();
        assertNull(ota.flashed);
        assertEquals(List.of("false image validation failed"), results);

        // -1 turns the damage off again. The same singleton accepts a second startOTA right after
        // a failed run.
        ota.corruptAt = -1;
        assertTrue(Ar99OtaManager.getInstance().startOTA(image));
        // cancel() comes before idle(), so the cancel is in place before any queued transfer step
        // runs.
        ota.cancel();
        idle();
        assertNull(ota.flashed);
        // Index 1 because the failed run above already left the first entry.
        assertEquals("false cancelled by device", results.get(1));
        assertFalse(Ar99OtaManager.getInstance().isOTAInProgress());
    }

    @Test
    public void aDisconnectMidwayResumesOnceGattIsReadyAgain() {
        // 2000 is about half of the 4008-byte image; after it the test expects a disconnect, no
        // result yet, and the update still in progress.
        ota.dropLinkAt = 2000;
        assertTrue(Ar99OtaManager.getInstance().startOTA(image));
        idle();
        assertEquals("disconnected", events.get(events.size() - 1));
        assertTrue(results.isEmpty());
        assertTrue(Ar99OtaManager.getInstance().isOTAInProgress());

        // Reconnecting is all it takes: connect() drains the looper, and by its return the full
        // image is flashed and success is reported without a second startOTA.
        connect();
        assertArrayEquals(image, ota.flashed);
        assertEquals(List.of("true success"), results);
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }
}
