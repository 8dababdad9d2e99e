/*
 * Answers the dialog raised when the submit request reports a repeated appointment with the same
 * doctor. The negative callback opens the appointment form list and finishes activities from the
 * top of the stack, and the positive callback does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName AppointmentDuplicateDialogListener
 * @Description 从接口回调中弹出用户重复预约当前医生的弹窗回调
 */
public class AppointmentDuplicateDialogListener implements DialogHelp.ConfirmListener {
    public final AppointmentInfoSubmitCallback owner;

    public AppointmentDuplicateDialogListener(AppointmentInfoSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // The form activity held by the owning submit callback is used as the context for starting
        // the list page.
        AppointFormListActivity.start(owner.activity);
        MyApp.activityStackManager.finishActivitiesFromTop(3, true);
    }
}
