/*
 * Records when the latest sample ran. onBind returns null, so the service can only be started,
 * never bound.
 */
package com.alsanix.skymonkey.patient.utils.daemon;

import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

/**
 * The daemon's work service: samples on each tick (TraceSampleSubscriber) and saves when the work
 * ends (SaveDataAction).
 */
public class TraceServiceImpl extends AbsWorkService {

    /**
     * Elapsed-realtime of the latest sample.
     */
    public long lastSampleTime;

    public void collectData() {
        // Elapsed realtime keeps counting through deep sleep and is not affected by wall-clock
        // changes.
        lastSampleTime = SystemClock.elapsedRealtime();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
