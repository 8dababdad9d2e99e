/*
 * Dialog listener for AppointmentPayActivity whose negative button makes the activity request a
 * pay-password code; the positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayDialogListener implements DialogHelp.ConfirmListener {
    private final AppointmentPayActivity activity;
    public PayDialogListener(AppointmentPayActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {}

    @Override
    public void onNegative() { AppointmentPayActivity.callRequestPayPasswordCode(activity); }
}
