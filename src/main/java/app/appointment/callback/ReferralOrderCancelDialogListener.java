/*
 * Listener for the cancel-confirmation dialog on the referral detail page. The negative button
 * asks the activity to cancel the order, using the order number stored on that activity. The
 * positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 功能：取消转诊订单
 */

public class ReferralOrderCancelDialogListener implements DialogHelp.ConfirmListener {

    public final AppointReferralFormDetailActivity activity;

    public ReferralOrderCancelDialogListener(AppointReferralFormDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AppointReferralFormDetailActivity.cancelOrder(
                activity, AppointReferralFormDetailActivity.getOrderNo(activity));
    }
}
