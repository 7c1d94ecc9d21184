/*
 * Describes one found device in a form that can be passed between screens.
 */
package com.talvazo.sdk.device;

import com.talvazo.sdk.utils.DeviceProtocol;

import java.io.Serializable;

/**
 * 设备信息: name, preferred protocol, BLE address, classic MAC (nothing here sets one) and RSSI.
 * Serializable because a picked device travels back from the scan screen in an Intent.
 */
public class HmDevice implements Serializable {

    private String mDeviceName;
    /**
     * BesOtaService uses it to choose between the BLE address and the MAC when addressing the
     * device.
     */
    private DeviceProtocol mPreferredProtocol;
    private String mBleAddress;
    private String mDeviceMAC;
    private int mRssi;

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public DeviceProtocol getPreferredProtocol() {
        return mPreferredProtocol;
    }

    public void setPreferredProtocol(DeviceProtocol preferredProtocol) {
        mPreferredProtocol = preferredProtocol;
    }

    public String getBleAddress() {
        return mBleAddress;
    }

    public void setBleAddress(String bleAddress) {
        mBleAddress = bleAddress;
    }

    public String getDeviceMAC() {
        return mDeviceMAC;
    }

    public int getRssi() {
        return mRssi;
    }

    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    @Override
    public String toString() {
        // Prints fields that were never set as "null". BesOtaService logs this text on each status
        // change.
        return "HmDevice{name=" + mDeviceName + ", protocol=" + mPreferredProtocol + ", ble=" + mBleAddress
                + ", mac=" + mDeviceMAC + ", rssi=" + mRssi + "}";
    }
}
