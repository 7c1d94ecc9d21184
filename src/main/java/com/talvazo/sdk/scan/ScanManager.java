/*
 * Interface for scanning by protocol: scans start and stop per protocol set, and found devices are
 * kept in a list.
 */
package com.talvazo.sdk.scan;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.Collection;

/**
 * 扫描管理
 */
public interface ScanManager {

    boolean isScanInProgress(DeviceProtocol deviceProtocol);

    /**
     * Results, offline notices and failures come back through ScanListener; filter may be null.
     */
    void startScan(Collection<DeviceProtocol> deviceProtocols, ScanListener callback, ScanFilter filter);

    void startScan(Collection<DeviceProtocol> deviceProtocols, ScanListener callback, ScanFilter filter, BleBroadCastParser parser);

    void stopScan(Collection<DeviceProtocol> deviceProtocols);

    void stopAllScan();

    Collection<HmDevice> getDeviceList();

    /**
     * One callback per found device, per device that went offline, and per failed scan with its
     * message.
     */
    interface ScanListener {
        void onScanResult(HmDevice device);

        void onDeviceOffline(HmDevice device);

        void onScanFailed(String message);
    }
}
