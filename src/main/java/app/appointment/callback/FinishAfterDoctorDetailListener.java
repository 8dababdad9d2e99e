/*
 * Dialog listener whose negative button opens the doctor detail screen for
 * AppointFormListActivity's pending order number and then finishes the list activity. The positive
 * button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.ui.NewDoctorDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class FinishAfterDoctorDetailListener implements DialogHelp.ConfirmListener {
    private final AppointFormListActivity activity;

    public FinishAfterDoctorDetailListener(AppointFormListActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // Integer.parseInt throws NumberFormatException if the pending value is not a decimal
        // integer.
        NewDoctorDetailInfoActivity.start(activity,
            Integer.parseInt(AppointFormListActivity.getPendingOrderNo(activity)), null);
        activity.finish();
    }
}
