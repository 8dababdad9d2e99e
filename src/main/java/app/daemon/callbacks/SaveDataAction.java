/*
 * Rx no-argument action that prints a fixed message to standard output and logs it to logcat under
 * the tag TraceServiceImpl, then calls the static AbsWorkService.cancelWork. The TraceServiceImpl
 * it holds is not used.
 */
package app.daemon.callbacks;

import android.util.Log;

import com.alsanix.skymonkey.patient.utils.daemon.AbsWorkService;
import com.alsanix.skymonkey.patient.utils.daemon.TraceServiceImpl;

public class SaveDataAction implements rx.functions.Action0 {

    public final TraceServiceImpl service;

    public SaveDataAction(TraceServiceImpl service) {
        this.service = service;
    }

    @Override
    public void call() {
        System.out.println("\u4fdd\u5b58\u6570\u636e\u5230\u78c1\u76d8\u3002");
        Log.d("TraceServiceImpl","\u4fdd\u5b58\u6570\u636e\u5230\u78c1\u76d8\u3002");
        AbsWorkService.cancelWork();
    }

}
