package com.quaritra.allbase.common.utils;

import android.app.Activity;
import android.util.Log;

import com.lhs.btsdk.R;

/**
 * OTA文件选择. The picker answers onActivityResult(requestCode) with the absolute path as a String
 * extra: "BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE" when that preference is true, else
 * "result_file_path".
 */
public class FileUtils {

    public static void fileToHex(Activity activity, int requestCode) {
        // 文件选择界面尚未加入: no in-app picker exists yet, so the user is told to give a file.
        Log.e("_test_", "fileToHex: no file picker, requestCode=" + requestCode);
        ActivityUtils.showToast(activity, R.string.pick_ota_file);
    }
}
