/*
 * Requests the consultation detail for the activity's order number when it runs. The activity is
 * passed both as the context and as the callback, so the answer reaches the activity's own
 * onSuccess or onError.
 */
package app.patient.module.core.ui;

import com.alsanix.skymonkey.patient.http.req.ServerRequestManager;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

/**
 * Reload of the consultation detail page, posted one second after a refresh was asked for.
 * The order detail answer goes to the activity's own onSuccess/onError.
 */
public class CountdownRunnable implements Runnable {
    public final ConsultationDetailActivity activity;

    public CountdownRunnable(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ServerRequestManager.getAppointmentDetail(activity, ConsultationDetailActivity.getOrderNo(activity), activity);
    }
}
