/*
 * Answers the dialog shown after an appointment is submitted successfully. Only the negative
 * callback acts: it opens the appointment form list from the submit callback's form activity, then
 * finishes activities from the top of the shared stack.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName AppointFormSubmitDialogListener
 * @Description 提交预约成功，弹窗提示，点击确定按钮
 */
public class AppointFormSubmitDialogListener implements DialogHelp.ConfirmListener {
    public final AppointmentInfoSubmitCallback owner;

    public AppointFormSubmitDialogListener(AppointmentInfoSubmitCallback owner) {
        this.owner = owner;
    }

    /**
     * No action is taken for the positive callback.
     */
    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AppointFormListActivity.start(owner.activity);
        // The stack is trimmed only after the list page has been started.
        MyApp.activityStackManager.finishActivitiesFromTop(3, true);
    }
}
