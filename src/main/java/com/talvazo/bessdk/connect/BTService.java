/*
 * Static helpers that reach the BLE connector through BleConnector.getsConnector without a
 * listener and act on it at once; disconnect passes no Context at all, so it uses whatever
 * connector that call returns.
 */
package com.talvazo.bessdk.connect;

import android.content.Context;

import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.sdk.device.HmDevice;

/**
 * 静态入口: the BLE connector's state and disconnect for screens that hold no connector.
 */
public class BTService {

    public static BesSdkConstants.BesConnectState getDeviceConnectState(Context context, BesServiceConfig serviceConfig) {
        // The state is judged for the device and GATT path held in serviceConfig.
        return BleConnector.getsConnector(context, null, null).getDeviceConnectState(serviceConfig);
    }

    public static void disconnect(HmDevice hmDevice) {
        BleConnector.getsConnector(null, null, null).disconnect(hmDevice);
    }
}
