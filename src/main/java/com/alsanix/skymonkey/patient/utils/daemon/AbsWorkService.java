/*
 * Gives the work service a static stop helper. cancelWork needs DaemonEnv.appContext and
 * DaemonEnv.serviceClass assigned first, or the call fails.
 */
package com.alsanix.skymonkey.patient.utils.daemon;

import android.app.Service;
import android.content.Intent;

/**
 * Base of the daemon's work service, the service named by DaemonEnv.serviceClass.
 */
public abstract class AbsWorkService extends Service {

    /**
     * Stops the work service named in DaemonEnv.
     */
    public static void cancelWork() {
        DaemonEnv.appContext.stopService(new Intent(DaemonEnv.appContext, DaemonEnv.serviceClass));
    }
}
