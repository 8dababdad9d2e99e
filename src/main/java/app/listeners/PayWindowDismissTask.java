/*
 * Posted by SmsCodeFinishListener at 150 ms; it calls showPayPasswordKeyboard on the owner window,
 * anchored on that window's anchorView.
 */
package app.listeners;

public class PayWindowDismissTask implements Runnable {
    public final SmsCodeFinishListener owner;

    public PayWindowDismissTask(SmsCodeFinishListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        PaymentVerifyWindow ref = owner.owner;
        ref.showPayPasswordKeyboard(ref.anchorView);
    }
}
