/*
 * Handles the pay screen's prompt dialog: the positive button does nothing, and the negative
 * button leaves the page.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointmentPayActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 支付页面提示框的回调
 */
public class AppointmentPayDialogCallback implements DialogHelp.ConfirmListener {

    public final AppointmentPayActivity activity;

    public AppointmentPayDialogCallback(AppointmentPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // Pay type 5 simply finishes the activity; every other pay type goes through callExitPage
        // instead.
        if (AppointmentPayActivity.getPayType(activity) != 5) {
            AppointmentPayActivity.callExitPage(activity);
        } else {
            activity.finish();
        }
    }
}
