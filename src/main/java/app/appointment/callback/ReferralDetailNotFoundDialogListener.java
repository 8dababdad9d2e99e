/*
 * Listener for the order-not-found dialog from ReferralDetailCallback. The negative button
 * finishes the detail activity that callback holds, and the positive button does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 功能：订单详情不存在，点击确定，关闭当前页面，返回原来页面
 */

public class ReferralDetailNotFoundDialogListener implements DialogHelp.ConfirmListener {

    public final ReferralDetailCallback parent;

    public ReferralDetailNotFoundDialogListener(ReferralDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        parent.activity.finish();
    }
}
