/*
 * Keeps an OTA engine and an image path for each device index from 0 to 9. connectDevice creates
 * the engine, onPickOtaFile records the path, and startOta hands that path to the engine and
 * begins the transfer. A device must therefore be connected before startOta does anything. Every
 * method ignores indexes outside 0..9.
 */
package com.quaritra.allbase.view.activity.chipstoollevel4.ota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quaritra.allbase.bluetooth.BluetoothConstants;
import com.quaritra.allbase.view.base.BasePresenter;
import com.talvazo.bessdk.service.BesOtaService;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;
import com.talvazo.sdk.ota.OTADfuInfo;
import com.talvazo.sdk.ota.OTATask;
import com.xy.ota.view.ScanActivity;

/**
 * One OTA engine (BesOtaService) per device index, at most 10.
 */
public class OtaUIPresenter extends BasePresenter<IOtaUIActivity> {

    private static final int MAX_DEVICE_COUNT = 10;
    private final BesOtaService[] mOtaServices = new BesOtaService[MAX_DEVICE_COUNT];
    private final String[] mFilePaths = new String[MAX_DEVICE_COUNT];

    /**
     * 选择设备: the scan screen answers onActivityResult(REQUEST_CODE_SCAN) with "BES_SCAN_RESULT".
     */
    public void pickDecice(Activity activity, int scanType) {
        Intent intent = new Intent(activity, ScanActivity.class);
        // Asks the scan screen for a single device of the given scan type, not several.
        intent.putExtra(BluetoothConstants.Scan.BES_SCAN, scanType);
        intent.putExtra(BluetoothConstants.Scan.BES_SCAN_IS_MULTIPLE_DEVICES, false);
        activity.startActivityForResult(intent, BluetoothConstants.Scan.REQUEST_CODE_SCAN);
    }

    /**
     * A new engine connects config's device and reports its states to listener; one already at
     * this index stops reporting.
     */
    public void connectDevice(BesServiceConfig serviceConfig, BesServiceListener listener, Context context, int index) {
        if (index < 0 || index >= MAX_DEVICE_COUNT) return;
        if (mOtaServices[index] != null) {
            // The old engine is told to stop its transfer before its slot is overwritten; the file
            // path at this index is kept.
            mOtaServices[index].stopDataTransfer();
        }
        mOtaServices[index] = new BesOtaService(serviceConfig, listener, context);
    }

    public void onPickOtaFile(String filePath, int index) {
        if (index < 0 || index >= MAX_DEVICE_COUNT) return;
        mFilePaths[index] = filePath;
    }

    public void startOta(OTATask.StatusListener statusListener, int breakpoint, int index) {
        if (index < 0 || index >= MAX_DEVICE_COUNT || mOtaServices[index] == null) return;
        mOtaServices[index].setOtaFile(mFilePaths[index]);
        // A path never picked is passed on as null; breakpoint goes into OTADfuInfo together with
        // a null first argument.
        mOtaServices[index].startDataTransfer(new OTADfuInfo(null, breakpoint), statusListener);
    }

    /**
     * Stops every engine; runs also after the view is gone.
     */
    public void stopOta() {
        for (int i = 0; i < MAX_DEVICE_COUNT; i++) {
            if (mOtaServices[i] != null) {
                mOtaServices[i].stopDataTransfer();
                // Slots are cleared, so startOta does nothing afterwards until connectDevice runs
                // again; file paths stay.
                mOtaServices[i] = null;
            }
        }
    }
}
