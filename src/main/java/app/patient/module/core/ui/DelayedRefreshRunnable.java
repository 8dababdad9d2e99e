/*
 * Requests the consultation detail for the activity's order number, exactly as CountdownRunnable
 * does. The activity serves as both the context and the callback that receives the answer.
 */
package app.patient.module.core.ui;

import com.alsanix.skymonkey.patient.http.req.ServerRequestManager;
import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

/**
 * First load of the consultation detail page, posted after the loading indicator is shown.
 * The order detail answer goes to the activity's own onSuccess/onError.
 */
public class DelayedRefreshRunnable implements Runnable {
    public final ConsultationDetailActivity activity;

    public DelayedRefreshRunnable(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ServerRequestManager.getAppointmentDetail(activity, ConsultationDetailActivity.getOrderNo(activity), activity);
    }
}
