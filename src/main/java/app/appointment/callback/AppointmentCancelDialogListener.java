package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * onNegative clears the open-float flag and reloads the order detail. onPositive does nothing.
 */
public class AppointmentCancelDialogListener implements DialogHelp.ConfirmListener {
    public final AppointmentDetailActivity activity;

    public AppointmentCancelDialogListener(AppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        activity.openFloat = false;
        activity.fetchOrderDetail();
    }
}
