package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * onNegative (the 取消预约 button) clears the open-float flag and cancels the appointment. onPositive does nothing.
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
        AppointmentDetailActivity.cancelAppointment(activity);
    }
}
