/*
 * Reads and writes one private preferences file that every caller shares.
 */
package com.talvazo.bessdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置读写. The value read back has the type of the default passed in.
 */
public class SPHelper {

    private static final String SP_NAME = "bes_sdk_preferences";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String or Boolean; null removes the key.
     */
    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Every value that is not a Boolean is stored as its toString text, so an Integer is
            // saved as a string.
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background; the in-memory value is visible at once.
        editor.apply();
    }

    public static Object getPreference(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            // An Integer default reads the key as an int.
            return sp.getInt(key, (Integer) defaultValue);
        }
        // Any other default is read as a String, so it must be a String or null.
        return sp.getString(key, (String) defaultValue);
    }
}
