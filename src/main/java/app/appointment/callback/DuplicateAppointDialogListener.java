/*
 * Listener for the duplicate-appointment dialog raised by ReferralFormCallback. The negative
 * button opens the appointment list from the form page, then finishes three activities from the
 * top of the stack. The positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 功能：已经预约同一个医生，点击我知道了，跳转我的预约页面
 */

public class DuplicateAppointDialogListener implements DialogHelp.ConfirmListener {

    public final ReferralFormCallback parent;

    public DuplicateAppointDialogListener(ReferralFormCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AppointFormListActivity.start(parent.activity);
        MyApp.activityStackManager.finishActivitiesFromTop(3, true);
    }
}
