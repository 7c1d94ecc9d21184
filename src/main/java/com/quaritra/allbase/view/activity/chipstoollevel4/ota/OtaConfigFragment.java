package com.quaritra.allbase.view.activity.chipstoollevel4.ota;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lhs.btsdk.R;
import com.talvazo.bessdk.service.BesOTAConstants;
import com.talvazo.bessdk.utils.SPHelper;

/**
 * OTA配置对话框: the image's options (BesOTAConstants.KEY_OTA_CONFIG_*), saved as preferences
 * when OK is pressed.
 */
public class OtaConfigFragment extends DialogFragment {

    private static final String[] KEYS = {
            BesOTAConstants.KEY_OTA_CONFIG_CLEAR_USER_DATA,
            BesOTAConstants.KEY_OTA_CONFIG_UPDATE_BT_ADDRESS,
            BesOTAConstants.KEY_OTA_CONFIG_UPDATE_BT_NAME,
            BesOTAConstants.KEY_OTA_CONFIG_UPDATE_BLE_ADDRESS,
            BesOTAConstants.KEY_OTA_CONFIG_UPDATE_BLE_NAME};
    private static final boolean[] DEFAULTS = {
            BesOTAConstants.DEFAULT_CLEAR_USER_DATA,
            BesOTAConstants.DEFAULT_UPDATE_BT_ADDRESS,
            BesOTAConstants.DEFAULT_UPDATE_BT_NAME,
            BesOTAConstants.DEFAULT_UPDATE_BLE_ADDRESS,
            BesOTAConstants.DEFAULT_UPDATE_BLE_NAME};
    private static final String[] LABELS = {"clear user data", "update BT address", "update BT name",
            "update BLE address", "update BLE name"};

    private OtaConfigCallback mOtaConfigCallback;

    public void setOtaConfigCallback(OtaConfigCallback otaConfigCallback) {
        mOtaConfigCallback = otaConfigCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = requireContext();
        final boolean[] checked = new boolean[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            checked[i] = (boolean) SPHelper.getPreference(context, KEYS[i], DEFAULTS[i]);
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.start_ota)
                .setMultiChoiceItems(LABELS, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (int i = 0; i < KEYS.length; i++) {
                        SPHelper.putPreference(context, KEYS[i], checked[i]);
                    }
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
