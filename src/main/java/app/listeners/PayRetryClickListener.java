/*
 * Click handler that asks the payment verification window to resend the SMS for the order number
 * captured when the handler was built.
 */
package app.listeners;

import android.view.View;

public class PayRetryClickListener implements View.OnClickListener {

    public final PaymentVerifyWindow payDialogs;
    public final String orderNo;

    public PayRetryClickListener(PaymentVerifyWindow payDialogs, String orderNo) {
        this.payDialogs = payDialogs;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View v) {
        payDialogs.onResendSms(orderNo);
    }
}
