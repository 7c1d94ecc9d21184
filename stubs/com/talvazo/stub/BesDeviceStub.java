/*
 * Stand-in for the BES earbuds' GATT side: the OTA service with its one characteristic (write and
 * notify, with a CCCD), served to BleConnector through Robolectric's Bluetooth shadows. It also
 * plays the phone's stack in one respect the shadows do not: callbacks arrive later on the main
 * looper, and none after the GATT client is closed.
 * It answers the OTA frames BesOtaService writes (step byte, fields; answer: step byte, PASS/FAIL,
 * fields): gives its version, keeps the image data it receives, checks each package's CRC and the
 * whole image's, and installs the image on the image-over confirmation.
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
import com.talvazo.bessdk.service.BesOTAConstants;
import com.xy.bt.ota.OtaByteUtils;
import com.xy.bt.ota.OtaCrc32Util;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BesDeviceStub {

    public final BluetoothDevice device;
    /** The latest GATT link the phone opened to this device, and its OTA characteristic. */
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic otaCharacteristic;
    private boolean mInRange = true;
    /** Firmware version text given in the hardware info. */
    public String version = "1.0.0";
    /** A step byte the device never answers (-1: answers all). */
    public int silentStep = -1;
    /** The next data frame arrives with one bit flipped (as if garbled on the air). */
    public boolean garbleNextData;
    /** Milliseconds the device takes to confirm each write and answer it. */
    public long writeDelayMs;
    /** The image accepted by the last image-over confirmation. */
    public byte[] installedImage;
    private int mLength;
    private int mCrc;
    private byte[] mKept = new byte[0];
    private final ByteArrayOutputStream mPackage = new ByteArrayOutputStream();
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
            later(r, 0);
        }

        private void later(Runnable r, long delayMs) {
            mHandler.postDelayed(() -> {
                if (!shadowOf(mGatt).isClosed()) r.run();
            }, delayMs);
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
            final byte[] answer = answer(characteristic.getValue());
            later(() -> mPhone.onCharacteristicWrite(g, characteristic, status), writeDelayMs);
            if (answer != null) {
                later(() -> {
                    characteristic.setValue(answer);
                    mPhone.onCharacteristicChanged(g, characteristic);
                }, writeDelayMs);
            }
        }
    }

    /** The answer to one OTA frame, or null for none. */
    private byte[] answer(byte[] f) {
        int step = f[0] & 0xFF;
        if (step == silentStep) return null;
        boolean pass;
        switch (step) {
            case BesOTAConstants.OTA_CMD_GET_PROTOCOL_VERSION & 0xFF:
                return new byte[]{f[0], BesOTAConstants.CONFIRM_BYTE_PASS, 1};
            case BesOTAConstants.OTA_CMD_SET_OAT_USER_OK & 0xFF:
                pass = f[1] > 0 && f[1] <= BesOTAConstants.USER_MULTIPLE;
                break;
            case BesOTAConstants.OTA_CMD_GET_HW_INFO & 0xFF: {
                byte[] text = version.getBytes(StandardCharsets.UTF_8);
                byte[] a = Arrays.copyOf(new byte[]{f[0], BesOTAConstants.CONFIRM_BYTE_PASS}, 2 + text.length);
                System.arraycopy(text, 0, a, 2, text.length);
                return a;
            }
            case BesOTAConstants.OTA_CMD_BREAKPOINT_CHECK_80 & 0xFF: {
                int held = sameImage(f) ? mKept.length : 0;
                return new byte[]{f[0], BesOTAConstants.CONFIRM_BYTE_PASS, (byte) held, (byte) (held >> 8), (byte) (held >> 16), (byte) (held >> 24)};
            }
            case BesOTAConstants.OTA_CMD_SEND_CONFIGURE_OK & 0xFF: {
                int offset = OtaByteUtils.readIntLE(f, 9);
                pass = offset == 0 || (sameImage(f) && offset <= mKept.length);
                if (pass) {
                    mLength = OtaByteUtils.readIntLE(f, 1);
                    mCrc = OtaByteUtils.readIntLE(f, 5);
                    mKept = Arrays.copyOf(mKept, offset);
                    mPackage.reset();
                }
                break;
            }
            case BesOTAConstants.OTA_CMD_SEND_OTA_DATA & 0xFF: {
                byte[] data = Arrays.copyOfRange(f, 1, f.length);
                if (garbleNextData) {
                    data[0] ^= 1;
                    garbleNextData = false;
                }
                mPackage.write(data, 0, data.length);
                return null;
            }
            case BesOTAConstants.OTA_CMD_CRC_CHECK_PACKAGE & 0xFF: {
                byte[] received = mPackage.toByteArray();
                mPackage.reset();
                pass = (int) OtaCrc32Util.calculate(received) == OtaByteUtils.readIntLE(f, 1);
                if (pass) {
                    int kept = mKept.length;
                    mKept = Arrays.copyOf(mKept, kept + received.length);
                    System.arraycopy(received, 0, mKept, kept, received.length);
                }
                break;
            }
            case BesOTAConstants.OTA_CMD_WHOLE_CRC_CHECK & 0xFF:
                pass = mKept.length == mLength && (int) OtaCrc32Util.calculate(mKept) == OtaByteUtils.readIntLE(f, 1);
                break;
            case BesOTAConstants.OTA_CMD_IMAGE_OVER_CONFIRM & 0xFF:
                pass = mKept.length == mLength && (int) OtaCrc32Util.calculate(mKept) == mCrc;
                if (pass) installedImage = mKept;
                break;
            default:
                return null;
        }
        return new byte[]{f[0], pass ? BesOTAConstants.CONFIRM_BYTE_PASS : BesOTAConstants.CONFIRM_BYTE_FAIL};
    }

    /** The frame's length and CRC (from byte 1) are those of the image being received. */
    private boolean sameImage(byte[] f) {
        return OtaByteUtils.readIntLE(f, 1) == mLength && OtaByteUtils.readIntLE(f, 5) == mCrc;
    }
}
