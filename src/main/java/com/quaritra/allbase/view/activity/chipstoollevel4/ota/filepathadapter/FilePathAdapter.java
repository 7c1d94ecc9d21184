/*
 * Backs a list in which row N stands for device index N. The names and paths lists grow in step
 * and hold nulls for indexes never set. Each row's button starts the file picker with a request
 * code that encodes its row.
 */
package com.quaritra.allbase.view.activity.chipstoollevel4.ota.filepathadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lhs.btsdk.R;
import com.quaritra.allbase.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per device index: its name, its OTA file and a button that picks another file for that
 * device (request code 1280 + index).
 */
public class FilePathAdapter extends BaseAdapter {

    private final Context mContext;
    private final Activity mActivity;
    private final List<String> mNames = new ArrayList<>();
    private final List<String> mPaths = new ArrayList<>();

    public FilePathAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * Sets row index, replacing what it held.
     */
    public void add(String deviceName, String filePath, int index) {
        // Pads both lists with nulls up to index; for example, add at index 2 into an empty
        // adapter makes three rows, the first two blank.
        while (mNames.size() <= index) {
            mNames.add(null);
            mPaths.add(null);
        }
        mNames.set(index, deviceName);
        mPaths.set(index, filePath);
        notifyDataSetChanged();
    }

    public void clear() {
        mNames.clear();
        mPaths.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNames.size();
    }

    @Override
    public String getItem(int position) {
        // Items are the file paths; names are only displayed.
        return mPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.file_path_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.file_item_name)).setText(mNames.get(position));
        ((TextView) convertView.findViewById(R.id.file_item_path)).setText(mPaths.get(position));
        // A new listener is set on every bind, so a recycled row's button uses its current
        // position. Row 3 picks with request code 1283, which maps back to index 3 by subtracting
        // 1280.
        convertView.findViewById(R.id.file_item_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils.fileToHex(mActivity, 1280 + position);
            }
        });
        return convertView;
    }
}
