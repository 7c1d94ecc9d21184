/*
 * Serves only as the holder of the nested listener interface and has no state of its own.
 */
package com.xy.bt.service;

/**
 * Holds the connect-result callback that the A2DP controller implements.
 */
public class BluetoothA2dpService {

    public interface BluetoothServiceListener {
        void onConnectResult(boolean bSuc, String mac, String uuid);
    }
}
