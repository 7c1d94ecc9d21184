/*
 * Interface for a firmware update run on one device, with a listener for status and progress.
 */
package com.talvazo.sdk.ota;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.OTAStatus;

/**
 * 一次设备固件升级任务
 */
public interface OTATask {

    /**
     * 开始传输升级文件, 从 dfuInfo 的断点继续
     */
    void startDataTransfer(OTADfuInfo dfuInfo, StatusListener statusListener);

    /**
     * 停止传输, 不再回调
     */
    void stopDataTransfer();

    interface StatusListener {
        void onOTAStatusChanged(OTAStatus newStatus, HmDevice hmDevice);

        /**
         * BesOtaService reports whole percent from 0 to 100 here after each passing package CRC.
         */
        void onOTAProgressChanged(int progress, HmDevice hmDevice);
    }
}
