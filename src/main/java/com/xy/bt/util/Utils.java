/*
 * Maps BluetoothAdapter power-state constants to their names for logs; any other value keeps its
 * number.
 */
package com.xy.bt.util;

import android.bluetooth.BluetoothAdapter;

public class Utils {

    /** 蓝牙适配器状态转为可读字符串 / adapter state as a readable name */
    public static String transBtStateAsString(int state) {
        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                return "STATE_OFF";
            case BluetoothAdapter.STATE_TURNING_ON:
                return "STATE_TURNING_ON";
            case BluetoothAdapter.STATE_ON:
                return "STATE_ON";
            case BluetoothAdapter.STATE_TURNING_OFF:
                return "STATE_TURNING_OFF";
            default:
                // An unlisted value such as 99 gives UNKNOWN(99).
                return "UNKNOWN(" + state + ")";
        }
    }
}
