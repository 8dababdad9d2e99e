/*
 * Start-only service: onBind returns null, so no client can bind to it.
 */
package com.alsanix.skymonkey.patient.utils.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The daemon's watchdog: on each tick (WatchDogStartAction) it starts DaemonEnv.serviceClass
 * again.
 */
public class WatchDogService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
