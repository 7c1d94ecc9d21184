/*
 * Decides whether a scan may start from the adapter alone; the screen requests permissions
 * separately.
 */
package com.talvazo.bessdk.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Scan conditions: a Bluetooth adapter that is switched on. Runtime permissions are asked for by
 * the screen just before the scan starts, so their answer is not awaited here.
 */
public class BtPermission {

    private final Context mContext;

    public BtPermission(Context context) {
        mContext = context;
    }

    /**
     * False when there is no adapter or it is switched off. No permission is checked here, so true
     * does not mean the scan is allowed.
     */
    public boolean checkConditions() {
        BluetoothAdapter adapter = BtHeleper.getBluetoothAdapter(mContext);
        return adapter != null && adapter.isEnabled();
    }
}
