/*
 * Runnable posted 150 ms after a wrong-code error by PayOrderCallback; clears the recharge
 * window's verification code input.
 */
package app.pay.ui;

public class PayRetryTask implements Runnable {
    public final PayOrderCallback parent;

    public PayRetryTask(PayOrderCallback payOrderCallback) {
        this.parent = payOrderCallback;
    }

    @Override
    public void run() {
        RechargePopupWindow.getVerificationCodeView(parent.host).clear();
    }
}
