/*
 * A dialog fragment that asks whether to start the OTA. OK and Cancel each call the matching
 * method of the callback set beforehand.
 */
package com.quaritra.allbase.view.activity.chipstoollevel4.ota;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lhs.btsdk.R;

/**
 * OTA配置对话框: OK or Cancel goes to the screen's OtaConfigCallback.
 */
public class OtaConfigFragment extends DialogFragment {

    /**
     * Held only in a field and not saved. After the fragment is recreated it is null until set
     * again, and the buttons then do nothing.
     */
    private OtaConfigCallback mOtaConfigCallback;

    public void setOtaConfigCallback(OtaConfigCallback otaConfigCallback) {
        mOtaConfigCallback = otaConfigCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.start_ota)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mOtaConfigCallback != null) mOtaConfigCallback.onOtaConfigOk();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    if (mOtaConfigCallback != null) mOtaConfigCallback.onOtaConfigCancel();
                })
                .create();
    }

    public interface OtaConfigCallback {
        void onOtaConfigOk();

        void onOtaConfigCancel();
    }
}
