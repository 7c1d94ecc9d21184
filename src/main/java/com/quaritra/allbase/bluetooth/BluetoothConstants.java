/*
 * Constants for the Bluetooth scan screen and for connecting: intent keys for starting a scan and
 * returning its result, scan type codes, a request code, a key for the multiple-selection flag,
 * and a confirm command byte.
 */
package com.quaritra.allbase.bluetooth;

public class BluetoothConstants {

    /*********************************
     ***********扫描  相关*********
     *********************************/

    public class Scan {
        public static final String BES_SCAN = "BES_SCAN";
        public static final String BES_SCAN_RESULT = "BES_SCAN_RESULT";

        // SPP、BLE、USB扫描类型
        public static final int SCAN_SPP = 0x3e0;
        /**
         * The three scan type codes are consecutive, so each stays distinct from the others and
         * from REQUEST_CODE_SCAN.
         */
        public static final int SCAN_BLE = 0x3e1;
        public static final int SCAN_USB = 0x3e2;

        public static final int REQUEST_CODE_SCAN = 0x2e0;

        // 是否多设备选择
        public static final String BES_SCAN_IS_MULTIPLE_DEVICES = "BES_SCAN_IS_MULTIPLE_DEVICES";

    }

    /*********************************
     ***********连接 相关*********
     *********************************/

    public class Connect{
        public static final byte CMD_CONFIRM = (byte) 0x01;
    }

}
