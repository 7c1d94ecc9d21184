/*
 * A minimal file browser. It starts in the app's external files folder, rebuilds the ListView for
 * each folder entered, and returns the chosen file's path as its result before finishing.
 */
package com.quaritra.allbase.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvazo.bessdk.service.BesOTAConstants;
import com.talvazo.bessdk.utils.SPHelper;

import java.io.File;
import java.util.Arrays;

/**
 * 文件选择: lists the app's external files folder; a folder tapped opens, a file tapped is returned
 * by its absolute path, under "BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE" when the preference
 * BES_KEY_USE_INTERNAL_FILE_ACCESS is true, else under "result_file_path".
 */
public class FilePickerActivity extends Activity {

    private ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mList = new ListView(this);
        setContentView(mList);
        show(getExternalFilesDir(null));
    }

    private void show(File folder) {
        // A null folder, or one whose listing returns null, shows as an empty list rather than
        // failing.
        File[] listed = folder == null ? null : folder.listFiles();
        final File[] files = listed == null ? new File[0] : listed;
        // File compares by path name, so entries appear in name order with folders mixed in.
        Arrays.sort(files);
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            // A trailing slash marks folders in the list.
            names[i] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
        }
        setTitle(folder == null ? "" : folder.getAbsolutePath());
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The listener captures this folder's array, so position indexes the same order as names.
        // Entering a folder replaces both the adapter and the listener.
        mList.setOnItemClickListener((parent, view, position, id) -> {
            File file = files[position];
            if (file.isDirectory()) {
                show(file);
                return;
            }
            boolean internal = (boolean) SPHelper.getPreference(this, BesOTAConstants.BES_KEY_USE_INTERNAL_FILE_ACCESS, false);
            setResult(RESULT_OK, new Intent().putExtra(internal ? BesOTAConstants.BES_KEY_USE_INTERNAL_FILE_ACCESS_CHOOSE_FILE
                    : "result_file_path", file.getAbsolutePath()));
            finish();
        });
    }
}
