/*
 * Shared constants for the BES OTA link: the three GATT identifiers used to find and enable the
 * OTA channel, and the states a connection check reports.
 */
package com.talvazo.bessdk;

import com.xy.bt.util.BConst;

import java.util.UUID;

public class BesSdkConstants {

    /**
     * BES OTA GATT path: one characteristic, written and notified, whose CCCD switches the
     * notifications on. Placeholders: the earbuds firmware's service and characteristic UUIDs are
     * not in this tree, so the two values below are made up (the stand-in device serves them).
     * Put the firmware's values here.
     */
    public static final UUID BES_OTA_SERVICE_OTA_UUID = UUID.fromString("5a6f7401-0b1e-4e55-8c1d-0000000000a1");
    public static final UUID BES_OTA_CHARACTERISTIC_OTA_UUID = UUID.fromString("5a6f7402-0b1e-4e55-8c1d-0000000000a1");
    /**
     * These UUIDs are parsed from strings when the class loads, and UUID.fromString throws
     * IllegalArgumentException on a malformed one.
     */
    public static final UUID BES_OTA_DESCRIPTOR_OTA_UUID = UUID.fromString(BConst.BLE_CCCD_CHARACTERISTIC_ID);

    /**
     * 设备连接状态
     */
    public enum BesConnectState {
        BES_CONFIG_ERROR,   //配置不全
        BES_NO_CONNECT,     //未连接
        BES_CONNECT,        //已用同一配置连接
        BES_CONNECT_TOTA,   //已用其它配置(TOTA)连接
        BES_CONNECT_NOTOTA  //已用其它配置(非TOTA)连接
    }
}
