/*
 * Stand-in for the BES earbuds' GATT side: the OTA service with its one characteristic (write and
 * notify, with a CCCD), served to BleConnector through Robolectric's Bluetooth shadows. It also
 * plays the phone's stack in one respect the shadows do not: callbacks arrive later on the main
 * looper, and none after the GATT client is closed.
 */
package com.talvazo.stub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.talvazo.bessdk.BesSdkConstants;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class BesDeviceStub {

    public final BluetoothDevice device;
    /** The latest GATT link the phone opened to this device, and its OTA characteristic. */
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic otaCharacteristic;
    /** The phone's callback for {@link #gatt}: a device speaks to the phone through it. */
    public BluetoothGattCallback phone;
    private boolean mInRange = true;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BesDeviceStub(String address, String name) {
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadow.setGattConnectionInterceptor(this::onNewGatt);
    }

    /** Out of range, the next connection attempt fails with GATT error 133. */
    public void setInRange(boolean inRange) {
        mInRange = inRange;
    }

    private void onNewGatt(final BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(BesSdkConstants.BES_OTA_SERVICE_OTA_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        otaCharacteristic = new BluetoothGattCharacteristic(BesSdkConstants.BES_OTA_CHARACTERISTIC_OTA_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        otaCharacteristic.addDescriptor(new BluetoothGattDescriptor(BesSdkConstants.BES_OTA_DESCRIPTOR_OTA_UUID,
                BluetoothGattDescriptor.PERMISSION_WRITE | BluetoothGattDescriptor.PERMISSION_READ));
        service.addCharacteristic(otaCharacteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(otaCharacteristic);
        final BluetoothGattCallback callback = shadow.getGattCallback();
        phone = callback;
        shadow.setGattCallback(new Deferred(newGatt, callback));
        final boolean inRange = mInRange;
        mHandler.post(() -> {
            if (inRange) {
                newGatt.connect();
            } else {
                callback.onConnectionStateChange(newGatt, 133, BluetoothProfile.STATE_DISCONNECTED);
            }
        });
    }

    /** Hands each shadow callback to the phone's callback on the main looper, unless closed by then. */
    private class Deferred extends BluetoothGattCallback {
        private final BluetoothGatt mGatt;
        private final BluetoothGattCallback mPhone;

        Deferred(BluetoothGatt gatt, BluetoothGattCallback phone) {
            mGatt = gatt;
            mPhone = phone;
        }

        private void later(Runnable r) {
            mHandler.post(() -> {
                if (!shadowOf(mGatt).isClosed()) r.run();
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            later(() -> mPhone.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            later(() -> mPhone.onServicesDiscovered(g, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            later(() -> mPhone.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            later(() -> mPhone.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            later(() -> mPhone.onCharacteristicWrite(g, characteristic, status));
        }
    }
}
