/*
 * Backs a list view of scanned devices with three parallel lists (devices, RSSI values and
 * selection flags) that must keep the same length and order, because getView and
 * getSelectedDevices read all three by position. Rows added with addBefore take the first
 * connectDevNum places and count as already connected. add then merges scan results by address
 * into the rows after them and drops results that match a connected row. An RSSI of 1000 marks a
 * connected row: getView shows a disconnect button in place of the signal info, and a click on it
 * passes that row's device to BTService.disconnect.
 */
package com.quaritra.allbase.bluetooth.scan.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.talvazo.bessdk.connect.BTService;
import com.talvazo.bessdk.scan.BtHeleper;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.lhs.btsdk.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Index i in each of these three lists describes the same row, so every insert and clear
     * changes all three.
     */
    private List<HmDevice> mHmDevices;
    private List<Integer> mRssis;
    private List<Boolean> mSelects;

    private Context mContext;

    /**
     * Number of rows at the head of the list added by addBefore; add only checks these rows to
     * skip duplicates.
     */
    private int connectDevNum = 0;
    /**
     * Only controls whether the selection icon is visible; selection flags are kept either way.
     */
    private boolean isMultipleDevices = false;

    private DeviceProtocol mDeviceProtocol;

    public DeviceAdapter(Context context,DeviceProtocol deviceProtocol) {
        mContext = context;
        mDeviceProtocol = deviceProtocol;
        mHmDevices = new ArrayList<>();
        mRssis = new ArrayList<>();
        mSelects = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mHmDevices.size();
    }

    @Override
    public HmDevice getItem(int position) {
        return mHmDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        final ViewHolder holder;
        // A new row view is inflated and its children are cached in a ViewHolder tag, so a
        // recycled view skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item, parent, false);
            holder = new ViewHolder();
            holder.mSelect = convertView.findViewById(R.id.select_image);
            holder.mName = convertView.findViewById(R.id.name);
            holder.mAddress = convertView.findViewById(R.id.address);
            holder.mRssiIcon = convertView.findViewById(R.id.rssi_icon);
            holder.mRssiValue = convertView.findViewById(R.id.rssi_value);
            holder.disconnect_btn = convertView.findViewById(R.id.disconnect_btn);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(isMultipleDevices){
            holder.mSelect.setVisibility(View.VISIBLE);
        }else{
            holder.mSelect.setVisibility(View.GONE);
        }

        // The icon is set even while hidden, so a recycled view cannot show the previous row's
        // selection state.
        holder.mSelect.setImageDrawable(mSelects.get(position) ? mContext.getDrawable(R.drawable.ota_top_sele) : mContext.getDrawable(R.drawable.ota_top_nor));


        HmDevice hmDevice = mHmDevices.get(position);
        // The BLE address is used when the device prefers BLE and the MAC otherwise; add matches
        // rows by the same rule.
        BluetoothDevice device = BtHeleper.getBluetoothAdapter(mContext).getRemoteDevice(hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ?
                hmDevice.getBleAddress() : hmDevice.getDeviceMAC());

        String name = device.getName();
        // A null or empty name falls back to the address.
        if (TextUtils.isEmpty(name)) {
            name = device.getAddress();
        }
        holder.mName.setText(name);
        // The default color comes from the address view because a recycled row may still be green
        // from a connected device.
        holder.mName.setTextColor(holder.mAddress.getTextColors().getDefaultColor());  // 扫描到恢复默认

        holder.mAddress.setText(device.getAddress());

        int rssi = mRssis.get(position);
        holder.mRssiIcon.setImageResource(getRssiLevel(rssi));
        holder.mRssiValue.setText(String.valueOf(rssi));

        // Every row is reset to the not-connected layout before the check below, since convertView
        // may come from a connected row.
        holder.mRssiIcon.setVisibility(View.VISIBLE);
        holder.mRssiValue.setVisibility(View.VISIBLE);
        holder.disconnect_btn.setVisibility(View.GONE);

        if(rssi == 1000){   // 已经连接
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.mRssiIcon.setVisibility(View.GONE);
            holder.mRssiValue.setVisibility(View.GONE);
            holder.disconnect_btn.setVisibility(View.VISIBLE);
            holder.disconnect_btn.setOnClickListener(this);
            // The position is stored on the button so onClick can look up the device.
            holder.disconnect_btn.setTag(position);
        }

        return convertView;
    }

    @UiThread
    public void addBefore(HmDevice device, int rssi) {
        synchronized (mHmDevices) {
            mHmDevices.add(device);
            mSelects.add(false);
            mRssis.add(rssi);
            notifyDataSetChanged();
        }

        connectDevNum = mHmDevices.size();
    }

    @UiThread
    public void add(HmDevice hmDevice, int rssi) {


        synchronized (mHmDevices) {
            BluetoothDevice device = BtHeleper.getBluetoothAdapter(mContext).getRemoteDevice(hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ?
                    hmDevice.getBleAddress() : hmDevice.getDeviceMAC());
            // index becomes true when the address matches a connected row, and the scan result is
            // then dropped.
            boolean index = false;

            int position = -1;
            // Example with connectDevNum 1 and rows A, B: scanning A stops at i=0 and is ignored;
            // scanning B sets position to 1 and updates that row; scanning C leaves position at -1
            // and appends a new row.
            for (int i = 0; i < mHmDevices.size(); i++) {
                if(i < connectDevNum){  //已连接设备
                    if (device.getAddress().equals(mHmDevices.get(i).getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ?
                            mHmDevices.get(i).getBleAddress() : mHmDevices.get(i).getDeviceMAC())) {
                        index = true;
                        break;
                    }
                }else{
                    if (device.getAddress().equals(mHmDevices.get(i).getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ?
                            mHmDevices.get(i).getBleAddress() : mHmDevices.get(i).getDeviceMAC())) {
                        index = false;
                        // There is no break here, so the last matching row wins if the address
                        // appears more than once.
                        position = i;
                    }
                }
            }

            if (!index) {
                if(position < 0){
                    mHmDevices.add(hmDevice);
                    mSelects.add(false);
                    mRssis.add(rssi);
                    notifyDataSetChanged();
                }else{
                    // The stored device is replaced only when the new result has a name, so a
                    // nameless result never overwrites the entry, while the RSSI is updated either
                    // way.
                    if (!TextUtils.isEmpty(device.getName())) {
                        mHmDevices.set(position,hmDevice);
                        notifyDataSetChanged();
                    }

                    mRssis.set(position,rssi);
                }
            }
        }
    }

    @UiThread
    public void addSelectState(int position) {
        // Flips the row's flag; position must be a valid index into mSelects.
        mSelects.set(position, !mSelects.get(position));
        notifyDataSetChanged();
    }

    /**
     * Empties all three lists together; connectDevNum keeps its value.
     */
    public void clear() {
        synchronized (mHmDevices) {
            mHmDevices.clear();
            mRssis.clear();
            mSelects.clear();
            notifyDataSetChanged();
        }
    }

    public void setIsMultipleDevices(boolean isMultipleDev){
        isMultipleDevices = isMultipleDev;
    }

    /**
     * Returns selected devices in list order, keeping only the first 10 selected.
     */
    public List<HmDevice> getSelectedDevices(){
        List<HmDevice> curHmDevices = new ArrayList<>();

        for(int i=0; i<mHmDevices.size(); i++){
            if(mSelects.get(i) && curHmDevices.size()<10){
                curHmDevices.add(mHmDevices.get(i));
            }
        }

        return curHmDevices;
    }

    /**
     * Maps RSSI to one of six icons in 10-step bands. For example, -75 is below -70 but not below
     * -80, which gives level2, and any value from -50 up, including the 1000 marker, gives level5.
     */
    private int getRssiLevel(int rssi) {
        if (rssi < -90) return R.drawable.signal_level0;
        if (rssi < -80) return R.drawable.signal_level1;
        if (rssi < -70) return R.drawable.signal_level2;
        if (rssi < -60) return R.drawable.signal_level3;
        if (rssi < -50) return R.drawable.signal_level4;
        return R.drawable.signal_level5;
    }

    @Override
    public void onClick(View view) {
        // The tag is the row position set in getView.
        int position = (int) view.getTag();
        HmDevice hmDevice = mHmDevices.get(position);

        BTService.disconnect(hmDevice);
    }

    private class ViewHolder {
        ImageView mSelect;
        TextView mName;
        TextView mAddress;
        ImageView mRssiIcon;
        TextView mRssiValue;
        Button disconnect_btn;
    }
}
