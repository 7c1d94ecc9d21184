/*
 * Declares how a device link is made for each protocol and how its events come back.
 * ConnectionListener delivers status changes, received bytes and write confirmations.
 */
package com.talvazo.sdk.connect;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.message.BaseMessage;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.List;

/**
 * 设备连接器
 */
public interface DeviceConnector {

    List<DeviceProtocol> getSupportedProtocols();

    boolean isProtocolSupported(DeviceProtocol protocol);

    void connect(HmDevice hmDevice);

    /**
     * BesOtaService uses this overload and passes itself, so status, data and write events reach
     * its engine.
     */
    void connect(HmDevice hmDevice, ConnectionListener connectionListener);

    void disconnect(HmDevice hmDevice);

    void registerConnectionListener(ConnectionListener connectionListener);

    void unregisterConnectionListener(ConnectionListener connectionListener);

    /**
     * status 666 connected, 444 failed or closed; notifyWrite 667 written, 445 write failed.
     */
    interface ConnectionListener {
        void onStatusChanged(HmDevice hmDevice, int status, DeviceProtocol protocol);

        void onDataReceived(BaseMessage message);

        void notifyWrite(int status);
    }
}
