/*
 * Rx action that, on each Long emission, has the WatchDogService start the service class held in
 * DaemonEnv, using DaemonEnv's application context. The emitted value itself is ignored.
 */
package app.daemon.callbacks;

import android.content.Intent;

import com.alsanix.skymonkey.patient.utils.daemon.DaemonEnv;
import com.alsanix.skymonkey.patient.utils.daemon.WatchDogService;

public class WatchDogStartAction implements rx.functions.Action1<Long> {

    public final WatchDogService service;

    public WatchDogStartAction(WatchDogService service) {
        this.service = service;
    }

    @Override
    public void call(Long aLong) {
        service.startService(new Intent(DaemonEnv.appContext, DaemonEnv.serviceClass));
    }

}
