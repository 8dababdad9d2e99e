/*
 * Listener for the dialog shown when payment validation returns "1". The negative callback opens
 * the payment page with the owner's activity and pay parameter, and the positive callback does
 * nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormPayV231;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * @ClassName PayConfirmDialogListener
 * @Description 订单支付验证请求回调中弹窗回调
 */
public class PayConfirmDialogListener implements DialogHelp.ConfirmListener {
    public final PayStatusCallback2 owner;

    public PayConfirmDialogListener(PayStatusCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        AppointFormPayV231.start(owner.activity, owner.payParam);
    }
}
