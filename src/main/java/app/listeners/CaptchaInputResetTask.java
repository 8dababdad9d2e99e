/*
 * Delayed step after a rejected verification code: clears the SMS code input of the recharge
 * owner's host.
 */
package app.listeners;

public class CaptchaInputResetTask implements Runnable {
    public final RechargeOrderCallback owner;

    public CaptchaInputResetTask(RechargeOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.host.smsCodeView.clear();
    }
}
