/*
 * Last step posted by SmsCodeFinishListener, at 300 ms: passes the stored order number and the
 * entered SMS code to the window's onPaySubmit.
 */
package app.listeners;

public class PayWindowShowSmsTask implements Runnable {
    public final SmsCodeFinishListener owner;
    public final String smsCode;

    public PayWindowShowSmsTask(SmsCodeFinishListener owner, String smsCode) {
        this.owner = owner;
        this.smsCode = smsCode;
    }

    @Override
    public void run() {
        owner.owner.onPaySubmit(owner.orderNo, smsCode);
    }
}
