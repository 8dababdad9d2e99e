/*
 * Rx error action that only prints the throwable's stack trace; the WatchDogService it holds is
 * never read.
 */
package app.daemon.callbacks;

import com.alsanix.skymonkey.patient.utils.daemon.WatchDogService;

public class ErrorLogAction implements rx.functions.Action1<Throwable> {

    public final WatchDogService service;

    public ErrorLogAction(WatchDogService service) {
        this.service = service;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }

}
