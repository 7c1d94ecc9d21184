package com.xy.bt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.xy.stub.GlassesGattStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Classify a device from its advertisement. */
@RunWith(RobolectricTestRunner.class)
public class BtUtilTest {

    static final String BLE = "C0:11:22:33:44:AB", BT = "F3:8B:00:01:02:FE";

    @Test
    public void classifiesTwoModelsAndRefusesAnUnknownOne() {
        BtUtil.BTNode k900 = BtUtil.getBTAddress(GlassesGattStub.advertisement("K900-ab", "K900", 1, BLE, BT, "123456789012"));
        assertNotNull(k900);
        assertEquals("K900", k900.projName);
        assertEquals("C0:11:22:33:44:AB", k900.bleAddress);
        assertEquals("F3:8B:00:01:02:FE", k900.btAddress);
        assertEquals("123456789012", k900.projSN);
        assertEquals(1, k900.bindState);

        // a 6-byte serial that is not digits is shown as hex; the model comes from the manufacturer data
        BtUtil.BTNode ar = BtUtil.getBTAddress(GlassesGattStub.advertisement("glasses", "AR9P", 0, BT, BLE, "\u0001\u0002ab\u007f\u0010"));
        assertNotNull(ar);
        assertEquals("AR9P", ar.projName);
        assertEquals("F3:8B:00:01:02:FE", ar.bleAddress);
        assertEquals("C0:11:22:33:44:AB", ar.btAddress);
        assertEquals("010261627F10", ar.projSN);

        assertNull(BtUtil.getBTAddress(GlassesGattStub.advertisement("X1-phone", "X100", 0, BLE, BT, "123456")));
    }
}
