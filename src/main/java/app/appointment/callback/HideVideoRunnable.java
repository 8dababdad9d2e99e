/*
 * Runnable that hides the appointment detail screen's bottom area and its wait tip; because run()
 * changes views, it has to execute on the main thread.
 */
package app.appointment.callback;

import android.view.View;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;

public class HideVideoRunnable implements Runnable{

    public final AppointmentDetailActivity activity;
    public HideVideoRunnable(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppointmentDetailActivity.setBottomVisibility(activity, false);
        activity.llWaitTip.setVisibility(View.GONE);
    }
}
