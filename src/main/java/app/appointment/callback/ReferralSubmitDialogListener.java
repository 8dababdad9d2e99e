/*
 * Listener for the submit-success dialog created by ReferralFormCallback. The negative button
 * opens AppointReferralFormPayActivity for the order number in the response stored on the form
 * page. It then finishes two activities from the top of the stack, and the positive button does
 * nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.appointment.AppointmentReferralFormActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 功能：提交订单后启动支付页面，关闭栈顶页面
 */

public class ReferralSubmitDialogListener implements DialogHelp.ConfirmListener {

    public final ReferralFormCallback parent;

    public ReferralSubmitDialogListener(ReferralFormCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        // This relies on ReferralFormCallback having stored the form response before it showed the
        // dialog.
        AppointReferralFormPayActivity.start(
                parent.activity,
                AppointmentReferralFormActivity.getFormResponse(
                        parent.activity).getOrderNo());
        MyApp.activityStackManager.finishActivitiesFromTop(2, true);
    }
}
