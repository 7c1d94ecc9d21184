package com.xy.bt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Job 14: classify a device from its advertisement. */
@RunWith(RobolectricTestRunner.class)
public class BtUtilTest {

    /** name AD, then manufacturer data: model(4) bind(1) pad(3) bleMac^0xAD(6) btMac^0xAD(6) sn. */
    static byte[] advertisement(String name, String model, int bind, byte[] ble, byte[] bt, String sn) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        byte[] s = sn.getBytes(StandardCharsets.US_ASCII);
        out.write(1 + 20 + s.length);
        out.write(0xFF);
        byte[] m = model.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < 4; i++) out.write(i < m.length ? m[i] : 0);
        out.write(bind);
        out.write(new byte[3], 0, 3);
        for (byte b : ble) out.write(b ^ 0xAD);
        for (byte b : bt) out.write(b ^ 0xAD);
        out.write(s, 0, s.length);
        return out.toByteArray();
    }

    static final byte[] BLE = {(byte) 0xC0, 0x11, 0x22, 0x33, 0x44, (byte) 0xAB};
    static final byte[] BT = {(byte) 0xF3, (byte) 0x8B, 0x00, 0x01, 0x02, (byte) 0xFE};

    @Test
    public void classifiesTwoModelsAndRefusesAnUnknownOne() {
        BtUtil.BTNode k900 = BtUtil.getBTAddress(advertisement("K900-ab", "K900", 1, BLE, BT, "123456789012"));
        assertNotNull(k900);
        assertEquals("K900", k900.projName);
        assertEquals("C0:11:22:33:44:AB", k900.bleAddress);
        assertEquals("F3:8B:00:01:02:FE", k900.btAddress);
        assertEquals("123456789012", k900.projSN);
        assertEquals(1, k900.bindState);

        // a 6-byte serial that is not digits is shown as hex; the model comes from the manufacturer data
        BtUtil.BTNode ar = BtUtil.getBTAddress(advertisement("glasses", "AR9P", 0, BT, BLE, "\u0001\u0002ab\u007f\u0010"));
        assertNotNull(ar);
        assertEquals("AR9P", ar.projName);
        assertEquals("F3:8B:00:01:02:FE", ar.bleAddress);
        assertEquals("C0:11:22:33:44:AB", ar.btAddress);
        assertEquals("010261627F10", ar.projSN);

        assertNull(BtUtil.getBTAddress(advertisement("X1-phone", "X100", 0, BLE, BT, "123456")));
    }
}
