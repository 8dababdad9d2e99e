/*
 * Runnable that PayProcessCallback posts 200 ms after dismissing the password popup for payment
 * type "2"; it passes the parsed orderPaySn to invokeShowVerification.
 */
package app.pay.ui;

public class DelayedPayStatusRunnable implements Runnable {
    public final PayProcessCallback owner;
    public final String orderPaySn;

    public DelayedPayStatusRunnable(PayProcessCallback owner, String orderPaySn) {
        this.owner = owner;
        this.orderPaySn = orderPaySn;
    }

    @Override
    public void run() {
        WalletPayHelper.invokeShowVerification(owner.presenter, orderPaySn);
    }
}
