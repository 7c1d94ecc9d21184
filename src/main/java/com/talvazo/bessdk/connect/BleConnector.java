/*
 * Manages GATT links to several Bluetooth devices at once through one shared singleton. Per-device
 * state lives in parallel static lists that share one index per registered HmDevice. getsConnector
 * registers a device and its service config, and connect opens a GATT link. The GATT callback then
 * discovers services, stores the write characteristic, requests a 512-byte MTU and enables
 * notifications, and reports success to the device's ConnectionListener once the descriptor write
 * completes or the characteristic has no notify property. Incoming notifications are forwarded to
 * the same listener. Failed connection, discovery or descriptor writes report failure and run
 * close, which tears down the GATT and clears the device's slot.
 */
package com.talvazo.bessdk.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.talvazo.bessdk.BesSdkConstants;
import com.talvazo.bessdk.scan.BtHeleper;
import com.talvazo.bessdk.service.base.BesBaseConnectListener;
import com.talvazo.bessdk.service.base.BesServiceConfig;
import com.talvazo.bessdk.utils.ArrayUtil;
import com.talvazo.bessdk.utils.SPHelper;
import com.talvazo.sdk.connect.DeviceConnector;
import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.message.BaseMessage;
import com.talvazo.sdk.utils.DeviceProtocol;
import com.quaritra.allbase.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleConnector implements DeviceConnector {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Volatile so the double-checked locking in getsConnector never hands out a partly built
     * instance to another thread.
     */
    private static volatile BleConnector mBleConnector;
    /** 配置 */
    private static List<BesServiceConfig> mServiceConfigs;
    private static Context mContext;
    private static BesBaseConnectListener mBesBaseConnectListener;

    /**
     * Each list below holds one entry per registered device at the same index as mHmDevices;
     * getsConnector appends to every list together when a device is added, so they stay the same
     * length.
     */
    private static List<DeviceConnector.ConnectionListener> mConnectListeners;
    private static List<BluetoothGatt> mBluetoothGattList;
    private static List<BluetoothGattCharacteristic> mCharacteristics;
    private static List<UUID> mDescriptors;
    private static List<HmDevice> mHmDevices;
    private static List<byte[]> mTotaAesKeys;
    /**
     * Only registerConnectionListener and unregisterConnectionListener take this lock;
     * startConnect, close and the GATT callback touch the lists without it.
     */
    private Object mListenerLock = new Object();
    private int mMtu = 0; /**< Current MTU size in bytes. */


    /**
     * The singleton and all lists are created on the first call only. A non-null context or
     * listener replaces the stored one, while a null argument keeps the previous value.
     */
    public static BleConnector getsConnector(Context context, BesBaseConnectListener connectListener, BesServiceConfig serviceConfig) {
        if (mBleConnector == null) {
            synchronized (BleConnector.class) {
                if (mBleConnector == null) {
                    mBleConnector = new BleConnector();
                    mServiceConfigs = new ArrayList<>();
                    mConnectListeners = new ArrayList<>();
                    mBluetoothGattList = new ArrayList<>();
                    mCharacteristics = new ArrayList<>();
                    mDescriptors = new ArrayList<>();
                    mHmDevices = new ArrayList<>();
                    mTotaAesKeys = new ArrayList<>();
                }
            }
        }
        if (context != null) mContext = context;
        if (connectListener != null) mBesBaseConnectListener = connectListener;
        // Only a device not yet known by address gets a new slot: with two devices registered, a
        // third unknown one lands at index 2 with null gatt, listener, characteristic, descriptor
        // and key.
        if (serviceConfig != null && serviceConfig.getDevice() != null && mBleConnector.isNewDeviceWithConfig(serviceConfig)) {
            mHmDevices.add(serviceConfig.getDevice());
            mServiceConfigs.add(serviceConfig);
            mBluetoothGattList.add(null);
            mConnectListeners.add(null);
            mCharacteristics.add(null);
            mDescriptors.add(null);
            mTotaAesKeys.add(null);

        }

        // Runs for new and known devices alike, passing the config and the device's slot index to
        // ArrayUtil.addObjectIndex; the GATT callback reads that slot through getCurServiceConfig.
        if (serviceConfig != null && serviceConfig.getDevice() != null) {
            ArrayUtil.addObjectIndex(mServiceConfigs, serviceConfig, mBleConnector.getCurIndex(mBleConnector.getCurDevice(serviceConfig.getDevice())));
        }
        return mBleConnector;
    }

    /**
     * A device counts as connected when its slot has a write characteristic and a config, and also
     * a saved AES key if the config asks for a TOTA connection; close clears config and
     * characteristic, so closed devices drop out.
     */
    public ArrayList<HmDevice> getCurConnectDevices(){
        ArrayList<HmDevice> curConDevices = new ArrayList<>();
        for (int i = 0; i < mHmDevices.size(); i++) {
            BesServiceConfig config = mServiceConfigs.get(i);
            if (mCharacteristics.get(i) != null && config != null && (!config.getTotaConnect() || mTotaAesKeys.get(i) != null)) {
                curConDevices.add(mHmDevices.get(i));
            }
        }

        return curConDevices;
    }

    /**
     * 协议是否连接,连接过程中返回未连接
     */
    public BesSdkConstants.BesConnectState getDeviceConnectState(BesServiceConfig serviceConfig) {

        // Checked before any lookup because getCurDevice dereferences the device.
        if (serviceConfig.getDevice() == null || serviceConfig.getServiceUUID() == null || serviceConfig.getCharacteristicsUUID() == null || serviceConfig.getDescriptorUUID() == null) {
            return BesSdkConstants.BesConnectState.BES_CONFIG_ERROR;
        }

        BluetoothDevice device = getCurDevice(serviceConfig.getDevice());
        BesServiceConfig oldConfig = getCurServiceConfig(device);

        // Not connected covers an unregistered device, no characteristic yet (still connecting, or
        // closed), no stored config, or a TOTA config still waiting for its AES key.
        if (isNewDeviceWithConfig(serviceConfig) || getCurCharacteristic(device) == null || oldConfig == null || (oldConfig.getTotaConnect() && getCurTotaAesKey(device) == null)) {
            return BesSdkConstants.BesConnectState.BES_NO_CONNECT;
        }

        // UUIDs are compared as strings against the stored config; all three equal means the
        // existing link already serves this config.
        if (serviceConfig.getServiceUUID().toString().equals(oldConfig.getServiceUUID().toString())
                && serviceConfig.getCharacteristicsUUID().toString().equals(oldConfig.getCharacteristicsUUID().toString())
                && serviceConfig.getDescriptorUUID().toString().equals(oldConfig.getDescriptorUUID().toString())) {
            return BesSdkConstants.BesConnectState.BES_CONNECT;
        }
        // Otherwise the device is linked under other UUIDs, and the result carries whether that
        // stored config used TOTA.
        return oldConfig.getTotaConnect() ? BesSdkConstants.BesConnectState.BES_CONNECT_TOTA : BesSdkConstants.BesConnectState.BES_CONNECT_NOTOTA;
    }

    /**
     * A device is new unless an existing entry has the same BLE address (for PROTOCOL_BLE configs)
     * or the same MAC (for PROTOCOL_GATT_BR_EDR configs); any other protocol, a null address or an
     * empty list gives true. Matching uses the config's protocol, whereas getCurIndex uses the
     * device's preferred protocol.
     */
    private boolean isNewDeviceWithConfig(BesServiceConfig serviceConfig) {

        HmDevice hmDevice = serviceConfig.getDevice();
        for (int i = 0; i < mHmDevices.size(); i++) {
            HmDevice oldDevice = mHmDevices.get(i);
            if (serviceConfig.getDeviceProtocol() == DeviceProtocol.PROTOCOL_BLE && hmDevice.getBleAddress() != null && hmDevice.getBleAddress().equals(oldDevice.getBleAddress())) {
                return false;
            }

            if (serviceConfig.getDeviceProtocol() == DeviceProtocol.PROTOCOL_GATT_BR_EDR && hmDevice.getDeviceMAC() != null && hmDevice.getDeviceMAC().equals(oldDevice.getDeviceMAC())) {
                return false;
            }
        }

        return true;
    }


    public void refreshConnectListener(ConnectionListener connectionListener, BluetoothDevice device) {
        ArrayUtil.addObjectIndex(mConnectListeners, connectionListener, getCurIndex(device));
    }

    /**
     * getCurConnectDevices and getDeviceConnectState treat a TOTA device as connected only once
     * this key is stored; close leaves it in place.
     */
    public void saveTotaAesKey(byte[] key, BluetoothDevice device) {
        ArrayUtil.addObjectIndex(mTotaAesKeys, key, getCurIndex(device));
    }

    public byte[] getTotaAesKey(BluetoothDevice device) {
        return getCurTotaAesKey(device);
    }


    /**
     * The BLE address is used when the preferred protocol is PROTOCOL_BLE, the classic MAC
     * otherwise; the adapter then returns a BluetoothDevice for that address.
     */
    private BluetoothDevice getCurDevice(HmDevice hmDevice) {
        String address = hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ? hmDevice.getBleAddress() : hmDevice.getDeviceMAC();
        return BtHeleper.getBluetoothAdapter(mContext).getRemoteDevice(address);
    }


    /**
     * Linear search comparing each registered device's preferred-protocol address with the
     * BluetoothDevice address; the first match wins.
     */
    private int getCurIndex(BluetoothDevice device) {
        for (int i = 0; i < mHmDevices.size(); i++) {
            HmDevice hmDevice = mHmDevices.get(i);
            String address = hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_BLE ? hmDevice.getBleAddress() : hmDevice.getDeviceMAC();
            if (address.equals(device.getAddress())) return i;
        }
        // 10000 marks a device not in the list; the getters below return null for it while fewer
        // than 10000 devices are registered.
        return 10000;
    }

    private BesServiceConfig getCurServiceConfig(BluetoothDevice device) {
        // The index is searched again for the get, so each of these getters scans the device list
        // twice.
        if (mServiceConfigs.size() < getCurIndex(device)) return null;
        return mServiceConfigs.get(getCurIndex(device));
    }

    private HmDevice getCurHmDevice(BluetoothDevice device) {
        if (mHmDevices.size() < getCurIndex(device)) return null;
        return mHmDevices.get(getCurIndex(device));
    }

    private BluetoothGatt getCurGatt(BluetoothDevice device) {
        if (mBluetoothGattList.size() < getCurIndex(device)) return null;
        return mBluetoothGattList.get(getCurIndex(device));
    }

    private DeviceConnector.ConnectionListener getCurListener(BluetoothDevice device) {
        if (mConnectListeners.size() < getCurIndex(device)) return null;
        return mConnectListeners.get(getCurIndex(device));
    }

    private BluetoothGattCharacteristic getCurCharacteristic(BluetoothDevice device) {
        if (mCharacteristics.size() < getCurIndex(device)) return null;
        return mCharacteristics.get(getCurIndex(device));
    }

    private byte[] getCurTotaAesKey(BluetoothDevice device) {
        if (mTotaAesKeys.size() < getCurIndex(device)) return null;
        return mTotaAesKeys.get(getCurIndex(device));
    }

    /**
     * Only BLE is reported here, while startConnect also opens BR/EDR transport for devices
     * preferring PROTOCOL_GATT_BR_EDR.
     */
    @Override
    public List<DeviceProtocol> getSupportedProtocols() {
        List<DeviceProtocol> supportedProtocols = new ArrayList<>();
        supportedProtocols.add(DeviceProtocol.PROTOCOL_BLE);
        return supportedProtocols;

    }

    @Override
    public boolean isProtocolSupported(DeviceProtocol protocol) {
        if (protocol == DeviceProtocol.PROTOCOL_BLE) {
            return true;
        }
        return false;
    }


    /**
     * Both connect overloads do nothing until getsConnector has supplied a context; this one
     * passes a null listener to startConnect, which stores it in the device's slot.
     */
    @Override
    public void connect(HmDevice hmDevice) {
        if (hmDevice == null || mContext == null) return;
        startConnect(null, hmDevice);
    }

    @Override
    public void connect(HmDevice hmDevice, ConnectionListener connectionListener) {
        if (hmDevice == null || connectionListener == null || mContext == null) return;
        startConnect(connectionListener, hmDevice);
    }

    /**
     * autoConnect is true in every branch, so the stack connects whenever the device becomes
     * available instead of giving up after one attempt; results arrive in mBluetoothGattCallback.
     */
    private void startConnect(ConnectionListener connectionListener, HmDevice hmDevice) {

        BluetoothGatt bluetoothGatt = null;
        BluetoothDevice mDevice = getCurDevice(hmDevice);

        // BR/EDR transport for classic GATT devices; otherwise LE, using 2M PHY when the OS is API
        // 26 or later, the adapter supports it and the BES_USE_PHY_2M preference (default true)
        // allows it.
        if (hmDevice.getPreferredProtocol() == DeviceProtocol.PROTOCOL_GATT_BR_EDR) {
            bluetoothGatt = mDevice.connectGatt(mContext, true, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_BREDR);
        } else {
            boolean usePHY2M = (boolean) SPHelper.getPreference(mContext, "BES_USE_PHY_2M", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BtHeleper.getBluetoothAdapter(mContext).isLe2MPhySupported() && usePHY2M) {
                LOG(TAG, "startConnect: -------PHY_LE_2M_MASK");
                bluetoothGatt = mDevice.connectGatt(mContext, true, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_2M_MASK, null);
                bluetoothGatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
            } else {
                LOG(TAG, "startConnect: -------PHY_LE_1M_MASK");
                // Below API 23 connectGatt has no transport parameter, so the plain overload is
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    bluetoothGatt = mDevice.connectGatt(mContext, true, mBluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
                } else {
                    bluetoothGatt = mDevice.connectGatt(mContext, true, mBluetoothGattCallback);
                }
            }
        }

        // The gatt and listener are stored after connectGatt returns; onConnectionStateChange
        // stores the gatt again from its own argument.
        ArrayUtil.addObjectIndex(mBluetoothGattList, bluetoothGatt, getCurIndex(mDevice));
        ArrayUtil.addObjectIndex(mConnectListeners, connectionListener, getCurIndex(mDevice));
    }

    /**
     * Implements callback methods for GATT events that the app cares about.  For example,
     * connection change and services discovered.
     */
    private BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LOG(TAG, "onConnectionStateChange: -----" + status);
            LOG(TAG, "onConnectionStateChange newState: -----" + newState);

            // Stores the callback's gatt in the device's slot, so getCurGatt in later steps
            // returns the instance the stack is reporting on.
            ArrayUtil.addObjectIndex(mBluetoothGattList, gatt, getCurIndex(gatt.getDevice()));
            LOG(TAG, "onConnectionStateChange: --------------" + gatt.getDevice().getAddress());

            // Requests 2M PHY on every state change when supported, without consulting the
            // BES_USE_PHY_2M preference.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BtHeleper.getBluetoothAdapter(mContext).isLe2MPhySupported()) {
                gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
            }

            // Continues only when status is success, the new state is connected and discovery
            // actually started; any other case reports failure and closes the device.
            if ((status == BluetoothGatt.GATT_SUCCESS) && (newState == BluetoothProfile.STATE_CONNECTED) && (gatt.discoverServices())) {
                // service discovery started, continues in onServicesDiscovered
            } else {
                onStatusChanged(gatt.getDevice(), false);
                close(gatt.getDevice());
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            LOG(TAG, "onServicesDiscovered status: -----" + status);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && BtHeleper.getBluetoothAdapter(mContext).isLe2MPhySupported()) {
                gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
            }

            // The device's config must already be stored, since its UUIDs are read without a null
            // check.
            BesServiceConfig serviceConfig = getCurServiceConfig(gatt.getDevice());

            // On success the write characteristic is stored first, then a 512-byte MTU request is
            // sent and notification setup waits for onMtuChanged; if the request cannot be sent,
            // notifications are enabled straight away.
            if ((status == BluetoothGatt.GATT_SUCCESS) && (setWriteCharacteristic(serviceConfig.getServiceUUID(), serviceConfig.getCharacteristicsUUID(), gatt.getDevice()))) {
                if (!requestMtu(512, gatt.getDevice())) {
                    enableCharacteristicNotification(serviceConfig.getServiceUUID(), serviceConfig.getCharacteristicsUUID(), serviceConfig.getDescriptorUUID(), gatt.getDevice());
                }
            } else {
                onStatusChanged(gatt.getDevice(), false);
                close(gatt.getDevice());
            }
        }


        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (getCurListener(gatt.getDevice()) != null) {
                // The device's listener gets one code for GATT_SUCCESS and a different one for any
                // other status.
                getCurListener(gatt.getDevice()).notifyWrite((status == BluetoothGatt.GATT_SUCCESS) ? 667 : 445);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LOG(TAG, "onCharacteristicChanged: -----" + characteristic);
            if (characteristic != null) {
                // Peer notifications are forwarded as pushed messages through notifyReceive.
                notifyReceive(characteristic.getValue(), gatt.getDevice());
            }
        }


        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LOG(TAG, "onDescriptorWrite: -----" + gatt.getDevice().getAddress());

            // Success needs both the configured descriptor and GATT_SUCCESS; apart from the
            // no-notify shortcut in enableCharacteristicNotification, this is where a connection
            // is reported as made.
            if ((descriptor.getUuid().equals(getCurServiceConfig(gatt.getDevice()).getDescriptorUUID())) && status == BluetoothGatt.GATT_SUCCESS) {
                onStatusChanged(gatt.getDevice(), true);
            } else {
                LOG(TAG, "onDescriptorWrite wrong: -----" + status);
                onStatusChanged(gatt.getDevice(), false);
                close(gatt.getDevice());
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LOG(TAG, "onMtuChanged: -----" + mtu + " status:" + status);
            // Notifications are enabled whatever the MTU status, because that call is evaluated
            // first; mMtu is recorded only when setup started and the exchange succeeded, e.g. a
            // peer granting 247 leaves mMtu at 247. mMtu is one field, so with several devices it
            // holds the latest exchange from any of them.
            if (enableCharacteristicNotification(getCurServiceConfig(gatt.getDevice()).getServiceUUID(), getCurServiceConfig(gatt.getDevice()).getCharacteristicsUUID(), getCurServiceConfig(gatt.getDevice()).getDescriptorUUID(), gatt.getDevice()) && status == BluetoothGatt.GATT_SUCCESS) {
                mMtu = mtu;
            }
        }
    };

    /**
     * 初始化数据协议
     */
    private boolean setWriteCharacteristic(UUID service, UUID characteristic, BluetoothDevice device) {
        LOG(TAG, "setWriteCharacteristic service----- " + service.toString() + "; characteristic " + characteristic.toString());
        // Looks up the configured service and characteristic on the device's discovered gatt; any
        // missing piece returns false, which onServicesDiscovered treats as a failed connection.
        BluetoothGatt gatt = getCurGatt(device);
        if (gatt == null) return false;
        final BluetoothGattService gattService = gatt.getService(service);
        if (gattService == null) return false;

        final BluetoothGattCharacteristic mCharacteristicTx = gattService.getCharacteristic(characteristic);
        if (mCharacteristicTx == null) return false;
        // This characteristic is what write and writeWithoutResponse send through, and its
        // presence is what marks the device connected.
        ArrayUtil.addObjectIndex(mCharacteristics, mCharacteristicTx, getCurIndex(device));
        return true;
    }


    private boolean requestMtu(int mtu, BluetoothDevice device) {
        LOG(TAG, "requestMtu");

        // requestMtu exists only from API 21; below that, false makes onServicesDiscovered enable
        // notifications immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        BluetoothGatt gatt = getCurGatt(device);

        if (gatt != null) {
            // True only means the request was sent; the negotiated value arrives in onMtuChanged.
            return gatt.requestMtu(mtu);
        }

        return false;
    }


    /**
     * 打开mCharacteristic中的通知
     */
    private boolean enableCharacteristicNotification(UUID service, UUID rtxCharacteristic, UUID descriptor, BluetoothDevice device) {
        // Returns false when gatt, service, characteristic or descriptor is missing, or when the
        // stack refuses a step.
        BluetoothGatt gatt = getCurGatt(device);
        if (gatt != null) {
            BluetoothGattService gattService = gatt.getService(service);
            if (gattService == null) return false;
            BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(rtxCharacteristic);
            if (gattCharacteristic == null) return false;

            // A characteristic without the notify property needs no descriptor write, so
            // connection success is reported here directly.
            if ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                onStatusChanged(gatt.getDevice(), true);
                return true;
            }

            BluetoothGattDescriptor gattDescriptor = gattCharacteristic.getDescriptor(descriptor);
            if (gattDescriptor == null) return false;
            // Local notification routing is switched on before the descriptor value is written to
            // the peer; the peer's reply arrives in onDescriptorWrite.
            if (!gatt.setCharacteristicNotification(gattCharacteristic, true)) return false;
            if (!gattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE))
                return false;
            // Records the descriptor UUID in the device's slot; close clears it.
            ArrayUtil.addObjectIndex(mDescriptors, descriptor, getCurIndex(device));
            return gatt.writeDescriptor(gattDescriptor);
        }

        return false;
    }


    /** MTU of the last successful exchange, 0 before one. */
    public int getMtu() {
        return mMtu;
    }

    /**
     * Writes with the characteristic's current write type; the outcome comes through
     * onCharacteristicWrite. Returns false without a gatt or characteristic for the device, or
     * when the stack refuses the write.
     */
    public boolean write(byte[] msg, BluetoothDevice device) {

        LOG(TAG, "write: ------" + ArrayUtil.toHex(msg));
        LOG(TAG, "write: ------" + device.getAddress());
        BluetoothGatt gatt = getCurGatt(device);
        BluetoothGattCharacteristic characteristic = getCurCharacteristic(device);
        if (gatt != null && characteristic != null) {
            characteristic.setValue(msg);
            boolean ret = gatt.writeCharacteristic(characteristic);
            LOG(TAG, "write: ---------" + device.getAddress() + "-----" + ret);
            return ret;
        }
        return false;
    }

    public boolean writeWithoutResponse(byte[] msg, BluetoothDevice device) {
        LOG(TAG, "write: ------" + ArrayUtil.toHex(msg));
        BluetoothGatt gatt = getCurGatt(device);
        BluetoothGattCharacteristic characteristic = getCurCharacteristic(device);
        if (gatt != null && characteristic != null) {
            // The write type is set on the stored characteristic object, so it stays set on that
            // object after this call.
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(msg);
            boolean ret = gatt.writeCharacteristic(characteristic);
            LOG(TAG, "write: ---------" + device.getAddress() + "-----" + ret);
            return ret;
        }
        return false;
    }


    private void notifyReceive(byte[] msg, BluetoothDevice device) {
        LOG(TAG, "notifyReceive: ------" + device.getAddress());
        BaseMessage baseMessage = new BaseMessage();
        // Marked as a push and dropped when the device has no listener.
        baseMessage.setPush(true);
        baseMessage.setMsgContent(msg);
        ConnectionListener connectionListener = getCurListener(device);
        if (connectionListener != null) connectionListener.onDataReceived(baseMessage);
    }

    /**
     * 释放GATT设备, 配置信息
     */
    public void close(BluetoothDevice device) {
        // Disconnects and closes the gatt if present, then clears the config, gatt, characteristic
        // and descriptor slots; the device entry, listener and AES key stay, so the same slot is
        // reused when the device is registered again.
        LOG(TAG, "close: ----" + device.getAddress());
        BluetoothGatt gatt = getCurGatt(device);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        ArrayUtil.resetObjectAtIndex(mServiceConfigs, getCurIndex(device));
        ArrayUtil.resetObjectAtIndex(mBluetoothGattList, getCurIndex(device));
        ArrayUtil.resetObjectAtIndex(mCharacteristics, getCurIndex(device));
        ArrayUtil.resetObjectAtIndex(mDescriptors, getCurIndex(device));
        // The listener is still in its slot and is told of the disconnect with the failure code
        // after the other slots are cleared.
        ConnectionListener connectionListener = getCurListener(device);
        if (connectionListener != null)
            connectionListener.onStatusChanged(getCurHmDevice(device), 444, DeviceProtocol.PROTOCOL_BLE);
    }

    @Override
    public void disconnect(HmDevice hmDevice) {
        LOG(TAG, "disconnect: -------");
        // Tears the link down first, then reports failure to the listener through onStatusChanged.
        close(getCurDevice(hmDevice));
        onStatusChanged(getCurDevice(hmDevice), false);
    }

    @Override
    public void registerConnectionListener(ConnectionListener connectionListener) {
        synchronized (mListenerLock) {
            for (int i = 0; i < mConnectListeners.size(); i++) {
                // Fills every empty slot with the given listener, including slots of devices not
                // yet connecting; slots already holding a listener are left alone.
                if (mConnectListeners.get(i) == null) mConnectListeners.set(i, connectionListener);
            }
        }
    }

    @Override
    public void unregisterConnectionListener(ConnectionListener connectionListener) {
        synchronized (mListenerLock) {
            for (int i = 0; i < mConnectListeners.size(); i++) {
                // Clears each slot holding an equal listener, so one listener shared by several
                // devices is removed from all of them.
                if (mConnectListeners.get(i) != null && mConnectListeners.get(i).equals(connectionListener)) mConnectListeners.set(i, null);
            }
        }
    }

    /**
     * Maps the result to the listener's status code, one value for success and another for
     * failure; on failure the device is also closed.
     */
    private void onStatusChanged(BluetoothDevice device, boolean isSuccess) {
        LOG(TAG, "onStatusChanged---" + device + "---" + isSuccess);
        ConnectionListener connectionListener = getCurListener(device);
        if (connectionListener != null)
            connectionListener.onStatusChanged(getCurHmDevice(device), isSuccess ? 666 : 444, DeviceProtocol.PROTOCOL_BLE);
        if (!isSuccess) close(device);
    }


    /**
     * Logs to logcat whenever a context exists; with BES_SAVE_LOG on (default true) it also writes
     * to a file: the name BESOTA.txt goes to the OTA writer, any other non-empty name to the
     * general writer, and an empty name, the default, writes no file.
     */
    public void LOG(String TAG, String msg) {
        // Without a context nothing is logged, which covers calls made before getsConnector
        // supplied one.
        if (mContext == null) return;
        Log.i(TAG, "LOG:" + msg);
        String saveLogName = (String) SPHelper.getPreference(mContext, "BES_SAVE_LOG_NAME", "");
        boolean saveLog = (boolean) SPHelper.getPreference(mContext, "BES_SAVE_LOG", true);
        if (saveLog) {
            if (saveLogName.equals("BESOTA.txt")) {
                LogUtils.writeForOTA(mContext, TAG, msg, saveLogName);
            } else if (saveLogName.length()>0) {
                LogUtils.writeForLOG(mContext, TAG, msg, saveLogName);
            }
        }
    }


}
