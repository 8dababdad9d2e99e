/*
 * Runnable posted 80 ms after a wrong-code error by PayOrderCallback; reopens the custom keyboard
 * on the recharge window's verification code field.
 */
package app.pay.ui;

public class PayRetryInputTask implements Runnable {
    public final PayOrderCallback parent;

    public PayRetryInputTask(PayOrderCallback payOrderCallback) {
        this.parent = payOrderCallback;
    }

    @Override
    public void run() {
        RechargePopupWindow.getKeyboardHelper(this.parent.host).showKeyboardLayout(RechargePopupWindow.getVerificationCodeView(this.parent.host).getEditText(), 1, -1);
    }
}
