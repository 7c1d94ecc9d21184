/*
 * Holds one device's connection and OTA settings as plain getters and setters, without validation.
 * BTService and BesOtaService pass it to BleConnector. BesOtaService reads the device, protocol,
 * user and write mode from it.
 */
package com.talvazo.bessdk.service.base;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.UUID;

/**
 * 连接与OTA配置: the device, its GATT path and the OTA options.
 */
public class BesServiceConfig {

    /**
     * Its preferred protocol decides where BesOtaService writes: PROTOCOL_BLE uses the BLE
     * address, anything else uses the classic MAC.
     */
    private HmDevice mDevice;
    /**
     * Passed with the replayed 666 when BesOtaService finds the device already linked.
     */
    private DeviceProtocol mDeviceProtocol;
    private UUID mServiceUUID;
    private UUID mCharacteristicsUUID;
    private UUID mDescriptorUUID;
    private boolean mTotaConnect;
    private boolean mUseTotaV2;
    private int USER_FLAG;
    /**
     * Sent by BesOtaService as the single byte of the set-user request, so only its low 8 bits
     * count: 257 goes out as 1.
     */
    private int mCurUser;
    private int mCurUpgateType;
    private boolean mCurAckType;
    private int mImageSideSelection;
    /**
     * Read by BesOtaService before every frame: true writes without response, false writes with
     * response. Either way the next frame waits for notifyWrite.
     */
    private boolean mIsWithoutResponse;

    public HmDevice getDevice() {
        return mDevice;
    }

    public void setDevice(HmDevice device) {
        mDevice = device;
    }

    public DeviceProtocol getDeviceProtocol() {
        return mDeviceProtocol;
    }

    public void setDeviceProtocol(DeviceProtocol deviceProtocol) {
        mDeviceProtocol = deviceProtocol;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    public void setServiceUUID(UUID serviceUUID) {
        mServiceUUID = serviceUUID;
    }

    public UUID getCharacteristicsUUID() {
        return mCharacteristicsUUID;
    }

    public void setCharacteristicsUUID(UUID characteristicsUUID) {
        mCharacteristicsUUID = characteristicsUUID;
    }

    public UUID getDescriptorUUID() {
        return mDescriptorUUID;
    }

    public void setDescriptorUUID(UUID descriptorUUID) {
        mDescriptorUUID = descriptorUUID;
    }

    public boolean getTotaConnect() {
        return mTotaConnect;
    }

    public void setTotaConnect(boolean totaConnect) {
        mTotaConnect = totaConnect;
    }

    public boolean getUseTotaV2() {
        return mUseTotaV2;
    }

    public void setUseTotaV2(boolean useTotaV2) {
        mUseTotaV2 = useTotaV2;
    }

    public int getUSER_FLAG() {
        return USER_FLAG;
    }

    public void setUSER_FLAG(int userFlag) {
        USER_FLAG = userFlag;
    }

    public int getCurUser() {
        return mCurUser;
    }

    public void setCurUser(int curUser) {
        mCurUser = curUser;
    }

    public int getCurUpgateType() {
        return mCurUpgateType;
    }

    public void setCurUpgateType(int curUpgateType) {
        mCurUpgateType = curUpgateType;
    }

    public boolean getCurAckType() {
        return mCurAckType;
    }

    public void setCurAckType(boolean curAckType) {
        mCurAckType = curAckType;
    }

    public int getImageSideSelection() {
        return mImageSideSelection;
    }

    public void setImageSideSelection(int imageSideSelection) {
        mImageSideSelection = imageSideSelection;
    }

    public boolean getIsWithoutResponse() {
        return mIsWithoutResponse;
    }

    public void setIsWithoutResponse(boolean isWithoutResponse) {
        mIsWithoutResponse = isWithoutResponse;
    }
}
