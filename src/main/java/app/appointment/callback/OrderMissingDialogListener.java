/*
 * Listener for the order-missing dialog raised by the detail request. The negative callback
 * finishes the detail activity, reached through the owning FormDetailRequestCallback, and the
 * positive callback does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName app.appointment.callback.OrderMissingDialogListener
 * @Description 订单不存在弹窗回调，点击确定关闭订单详情页
 */
public class OrderMissingDialogListener implements DialogHelp.ConfirmListener {
    public final FormDetailRequestCallback owner;

    public OrderMissingDialogListener(FormDetailRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        owner.activity.finish();
    }
}
