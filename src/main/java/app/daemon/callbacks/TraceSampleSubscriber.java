/*
 * Rx action run for each value of a Long counter. It has the trace service collect data, then
 * prints the count to standard output and logs it to logcat.
 */
package app.daemon.callbacks;

import android.util.Log;

import com.alsanix.skymonkey.patient.utils.daemon.TraceServiceImpl;

public class TraceSampleSubscriber implements rx.functions.Action1<Long> {

    public final TraceServiceImpl service;

    public TraceSampleSubscriber(TraceServiceImpl service) {
        this.service = service;
    }

    @Override
    public void call(Long aLong) {
        this.service.collectData();
        System.out.println("\u6bcf 3 \u79d2\u91c7\u96c6\u4e00\u6b21\u6570\u636e... count = " + aLong);
        Log.d("TraceServiceImpl","\u6bcf 3 \u79d2\u91c7\u96c6\u4e00\u6b21\u6570\u636e... count = " + aLong);
        // For each positive multiple of 18 it also prints a line with saveCount = count / 18 - 1.
        // For example, count 18 gives 0 and count 36 gives 1.
        if (aLong > 0 && aLong % 18 == 0) {
            System.out.println("\u4fdd\u5b58\u6570\u636e\u5230\u78c1\u76d8\u3002 saveCount = " + (aLong / 18 - 1));
        }
        Log.d("TraceServiceImpl","\u4fdd\u5b58\u6570\u636e\u5230\u78c1\u76d8\u3002 saveCount = " + (aLong / 18 - 1));
    }

}
