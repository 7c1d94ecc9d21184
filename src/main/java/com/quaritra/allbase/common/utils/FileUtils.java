/*
 * Opens FilePickerActivity for a result under the caller's request code. Nothing else happens
 * here; the chosen path arrives later in the caller's onActivityResult.
 */
package com.quaritra.allbase.common.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * OTA文件选择. The picker answers onActivityResult(requestCode) with the absolute path as a String
 * extra: "BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE" when that preference is true, else
 * "result_file_path".
 */
public class FileUtils {

    public static void fileToHex(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
    }
}
