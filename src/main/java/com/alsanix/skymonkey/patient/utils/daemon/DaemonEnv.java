/*
 * Static configuration with no setters and no checks. Callers assign both fields before any daemon
 * service uses them.
 */
package com.alsanix.skymonkey.patient.utils.daemon;

import android.content.Context;

/**
 * Settings of the keep-alive daemon: the application context and the work service that the
 * watchdog keeps starting.
 */
public final class DaemonEnv {

    public static Context appContext;
    public static Class<? extends AbsWorkService> serviceClass;

    private DaemonEnv() {
    }
}
