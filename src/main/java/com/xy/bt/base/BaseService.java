/*
 * Base class for Bluetooth background services: subclasses name their notification and handle
 * commands.
 */
package com.xy.bt.base;

import android.app.Service;
import android.content.Intent;

/**
 * Base of the bound Bluetooth services. Each names its notification (getNotifyString,
 * getNotifyId) and receives started intents through onCommand with the intent's action.
 * 蓝牙服务基类：startService 的 intent 以 action 作为命令交给 onCommand。
 */
public abstract class BaseService extends Service {

    public abstract String getNotifyString();

    public abstract int getNotifyId();

    public abstract void onCommand(Intent intent, String command);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onCommand(intent, intent.getAction());
        }
        // Asks Android to recreate the service after it is killed.
        return START_STICKY;
    }
}
