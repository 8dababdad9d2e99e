/*
 * When run, hides the keyboard layout of the PaymentVerifyWindow reached through the
 * SmsCodeFinishListener's own owner.
 */
package app.listeners;

public class PayTimeoutRunnable implements Runnable {
    public final SmsCodeFinishListener owner;

    public PayTimeoutRunnable(SmsCodeFinishListener owner) {
        this.owner = owner;
    }

    @Override public void run() {
        PaymentVerifyWindow.getKeyboardHelper(owner.owner).hideKeyboardLayout();
    }
}
