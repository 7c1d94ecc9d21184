/*
 * Hands every frame the BLE service receives, whole and unchanged, to the DealManager singleton,
 * with the array's full length as the frame size.
 */
package com.lhs.btsdk.example;

import com.xy.bt.api.BleBaseService;
import com.xy.ksdk.api.cmd.DealManager;

/**
 * The embedding app's BLE service (example code): the glasses' frames go on to the protocol layer.
 * 应用继承 BleBaseService，把收到的数据交给 DealManager 解析。Declared in the app's manifest in place of
 * BleBaseService.
 */
public class AppBleService extends BleBaseService {
    @Override
    protected void onBleRecvData(byte[] data) {
        DealManager.getInstance().onReceive(data, data.length);
    }
}
