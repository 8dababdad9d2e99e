/*
 * When the SMS code is fully entered, hides the code dialog and schedules three steps on the
 * window's shared handler: PayTimeoutRunnable at 50 ms, the verification popup at 150 ms and
 * submission at 300 ms.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.view.SBView;

public class SmsCodeFinishListener implements SBView.CodeCompleteListener {
    public final PaymentVerifyWindow owner;
    public final String orderNo;

    public SmsCodeFinishListener(PaymentVerifyWindow owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void onCodeComplete(String sms) {
        // hide keeps the dialog object so it can be shown again later.
        owner.alertDialog.hide();
        PaymentVerifyWindow.getHandler(owner).postDelayed(new PayTimeoutRunnable(this), 50);
        PaymentVerifyWindow.getHandler(owner).postDelayed(new PayWindowDismissTask(this), 150);
        PaymentVerifyWindow.getHandler(owner).postDelayed(new PayWindowShowSmsTask(this, sms), 300);
    }
}
