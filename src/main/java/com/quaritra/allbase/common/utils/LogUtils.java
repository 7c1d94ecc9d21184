/*
 * Appends one line per call, holding the time, tag and message, to a named file. Each line goes
 * into an "ota" or "log" subfolder, which is created when missing.
 */
package com.quaritra.allbase.common.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志写入文件: one timestamped line appended per call, under the app's files folder ("ota" or
 * "log"). Called from GATT binder threads, hence synchronized.
 */
public class LogUtils {

    public static void writeForOTA(Context context, String tag, String msg, String fileName) {
        write(context, "ota", tag, msg, fileName);
    }

    public static void writeForLOG(Context context, String tag, String msg, String fileName) {
        write(context, "log", tag, msg, fileName);
    }

    private static synchronized void write(Context context, String folder, String tag, String msg, String fileName) {
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files folder then holds the same subfolder.
        File dir = context.getExternalFilesDir(folder);
        if (dir == null) {
            dir = new File(context.getFilesDir(), folder);
        }
        // If the folder cannot be created, the line is dropped without notice.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        // true opens the file in append mode. The writer is closed after every line, and a failed
        // write is only logged.
        try (FileWriter writer = new FileWriter(new File(dir, fileName), true)) {
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.e("_test_", "LogUtils write failed: " + e.getMessage());
        }
    }
}
