/*
 * Keeps one delayed finish task on the main looper. Each onActivity call pushes it back by the
 * full delay. Pausing cancels the task, resuming starts the full period again, and shutdown
 * cancels it for good unless onActivity is called again.
 */
package com.xys.libzxing.zxing.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanning activity after five minutes without a scan, so the camera is not left on.
 */
public final class InactivityTimer {

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    /**
     * Bound to the main looper, so finish always runs on the UI thread, whatever thread calls
     * onActivity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(final Activity activity) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
        // The countdown starts as soon as the timer is built.
        onActivity();
    }

    /** Something happened: the five minutes start again. */
    public synchronized void onActivity() {
        // Removing before posting keeps at most one finish pending.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public synchronized void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public synchronized void onResume() {
        onActivity();
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
