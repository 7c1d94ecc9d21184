/*
 * Holds constants shared by the Bluetooth code: the log tag, UUID strings for the services,
 * characteristics and descriptor used over BLE, and two fixed two-byte arrays. Everything is
 * static and has no behaviour.
 */
package com.xy.bt.util;

public class BConst {
    /**
     * BtUtil logs under this tag. BlueToothReceiver writes the same literal directly instead of
     * using this constant.
     */
    public static final String TAG = "_test_";
    // Bluetooth identifiers
    public static final String BLE_SERVICE_ID = "00004860-0000-1000-8000-00805f9b34fb";
    /**
     * The read and write characteristics share the base UUID used by BLE_SERVICE_ID and differ
     * only in their leading digits.
     */
    public static final String BLE_READ_CHARACTERISTIC_ID = "000070FF-0000-1000-8000-00805f9b34fb";
    public static final String BLE_WRITE_CHARACTERISTIC_ID = "000071FF-0000-1000-8000-00805f9b34fb";

    public static final String LC3_READ_CHARACTERISTIC_ID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String LC3_WRITE_CHARACTERISTIC_ID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * Each AR99 group is a service plus two characteristics named by direction, host to slave and
     * slave to host. Within a group only a few hex digits differ, so a mistyped digit silently
     * points at a different characteristic.
     */
    public static final String AR99_CTRL_SERVICE_UUID = "A72EC9A8-CF72-8544-AD96-D1481A02CE98";
    public static final String AR99_CTRL_HOST_TO_SLAVE = "A72EC9A9-CF72-8544-AD96-D1481A02CE98";
    public static final String AR99_CTRL_SLAVE_TO_HOST = "A72EC9AA-CF72-8544-AD96-D1481A02CE98";

    public static final String AR99_OPUS_SERVICE_UUID = "F6B26AAD-41A5-93F5-F640-AC3BA3C73597";
    public static final String AR99_OPUS_HOST_TO_SLAVE = "F6B26AAE-41A5-93F5-F640-AC3BA3C73597";
    public static final String AR99_OPUS_SLAVE_TO_HOST = "F6B26AAF-41A5-93F5-F640-AC3BA3C73597";

    /**
     * The OTA and log-service groups share one UUID suffix, and only their first block differs.
     */
    public static final String AR99_OTA_SERVICE_UUID = "e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1";
    public static final String AR99_OTA_WRITE_UUID = "e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1";
    public static final String AR99_OTA_NOTIFY_UUID = "e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1";

    public static final String AR99_LOGSRV_SERVICE_UUID = "e49a3001-f69a-11e8-8eb2-f2801f1b9fd1";
    public static final String AR99_LOGSRV_RX_UUID = "e49a3002-f69a-11e8-8eb2-f2801f1b9fd1";
    public static final String AR99_LOGSRV_TX_UUID = "e49a3003-f69a-11e8-8eb2-f2801f1b9fd1";

    /**
     * 0x2902 is the standard Client Characteristic Configuration Descriptor. Writing it switches
     * notifications or indications on or off for a characteristic.
     */
    public static final String BLE_CCCD_CHARACTERISTIC_ID = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String A2DP_SRC_UUID = "00001101-0000-1000-8000-00805f9b34fb";
    public static final String FILE_BLE_READ_CHARACTERISTIC_ID = "000072FF-0000-1000-8000-00805f9b34fb";

    /**
     * Marking these arrays final fixes only the reference. Their bytes can still be written
     * through the array, and any change is seen by every user.
     */
    public final static byte[] BID = new byte[]{(byte) 0x00, (byte) 0x08};
    public final static byte[] PID = new byte[]{(byte) 0xFF, (byte) 0x01};
}
