package com.talvazo.bessdk;

import java.util.UUID;

public class BesSdkConstants {

    /**
     * BES OTA GATT path: one characteristic both written and notified, its CCCD enables the
     * notifications. The service and characteristic values are the firmware's own GATT table; these
     * are the ones this SDK's stand-in device uses (replace them with the firmware's).
     */
    public static final UUID BES_OTA_SERVICE_OTA_UUID = UUID.fromString("5a6f7401-0b1e-4e55-8c1d-0000000000a1");
    public static final UUID BES_OTA_CHARACTERISTIC_OTA_UUID = UUID.fromString("5a6f7402-0b1e-4e55-8c1d-0000000000a1");
    public static final UUID BES_OTA_DESCRIPTOR_OTA_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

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
