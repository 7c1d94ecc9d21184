package com.talvazo.bessdk.service;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.connect.BleConnector;
import com.talvazo.bessdk.scan.BtHeleper;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.service.base.BesServiceListener;
import com.talvazo.bessdk.utils.ArrayUtil;
import com.talvazo.sdk.connect.DeviceConnector;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.message.BaseMessage;
import com.talvazo.sdk.ota.OTADfuInfo;
import com.talvazo.sdk.ota.OTATask;
import com.talvazo.sdk.utils.DeviceProtocol;

/**
 * BES OTA engine of one device: links it through BleConnector and reports the link states
 * (666 connected, 444 failed or closed) to the BesServiceListener. The upgrade itself (version
 * read, image transfer, CRC checks) is not in this engine yet.
 */
public class BesOtaService implements DeviceConnector.ConnectionListener, OTATask {

    private final String TAG = "_test_";
    private final BesServiceConfig mServiceConfig;
    private final Context mContext;
    private final BleConnector mBleConnector;
    private volatile BesServiceListener mBesServiceListener;

    /**
     * A device already linked with the same GATT path is reported connected at once; otherwise
     * the connection starts.
     */
    public BesOtaService(BesServiceConfig serviceConfig, BesServiceListener listener, Context context) {
        mServiceConfig = serviceConfig;
        mBesServiceListener = listener;
        mContext = context;
        mBleConnector = BleConnector.getsConnector(context, null, serviceConfig);
        if (mBleConnector.getDeviceConnectState(serviceConfig) == BesSdkConstants.BesConnectState.BES_CONNECT) {
            mBleConnector.refreshConnectListener(this, getBluetoothDevice());
            onStatusChanged(serviceConfig.getDevice(), 666, serviceConfig.getDeviceProtocol());
        } else {
            mBleConnector.connect(serviceConfig.getDevice(), this);
        }
    }

    private BluetoothDevice getBluetoothDevice() {
        HmDevice device = mServiceConfig.getDevice();
        return BtHeleper.getBluetoothAdapter(mContext).getRemoteDevice(device.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE
                ? device.getBleAddress() : device.getDeviceMAC());
    }

    @Override
    public void onStatusChanged(HmDevice hmDevice, int status, DeviceProtocol protocol) {
        Log.i(TAG, "BesOtaService onStatusChanged: " + status + " " + hmDevice);
        BesServiceListener listener = mBesServiceListener;
        if (listener != null) {
            listener.onStateChangedMessage(status, "", hmDevice);
        }
    }

    @Override
    public void onDataReceived(BaseMessage message) {
        Log.i(TAG, "BesOtaService onDataReceived: " + ArrayUtil.toHex(message.getMsgContent()));
    }

    @Override
    public void notifyWrite(int status) {
        Log.i(TAG, "BesOtaService notifyWrite: " + status);
    }

    /**
     * 升级流程未实现: the image transfer is not part of this engine, so the start is refused.
     */
    @Override
    public void startDataTransfer(OTADfuInfo dfuInfo, StatusListener statusListener) {
        BesServiceListener listener = mBesServiceListener;
        if (listener != null) {
            listener.onErrorMessage(BesOTAConstants.OTA_START_OTA_ERROR, mServiceConfig.getDevice());
        }
    }

    /**
     * The engine stops reporting; the link stays up for the next screen.
     */
    @Override
    public void stopDataTransfer() {
        mBesServiceListener = null;
    }
}
