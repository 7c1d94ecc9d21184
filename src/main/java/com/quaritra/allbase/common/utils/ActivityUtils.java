/*
 * Shows a short toast whose text comes from a string resource.
 */
package com.quaritra.allbase.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ActivityUtils {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
