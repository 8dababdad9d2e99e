/*
 * Confirm listener for the cancel-order dialog on the appointment form detail page. The negative
 * callback asks the activity to cancel the order identified by its stored order number, and the
 * positive callback does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormDetailInfoActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName FormDetailDialogListener
 * @Description 取消订单确认弹窗回调
 */
public class FormDetailDialogListener implements DialogHelp.ConfirmListener {
    public final AppointFormDetailInfoActivity activity;

    public FormDetailDialogListener(AppointFormDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AppointFormDetailInfoActivity.requestCancelOrder(activity, AppointFormDetailInfoActivity.getOrderNo(activity));
    }
}
