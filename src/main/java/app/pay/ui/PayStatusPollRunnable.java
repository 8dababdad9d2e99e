/*
 * Runnable that calls showSmsVerifyPopup on owner.parent, passing that parent's hostView.
 */
package app.pay.ui;

public class PayStatusPollRunnable implements Runnable {
    public final VerificationCodeListener owner;

    public PayStatusPollRunnable(VerificationCodeListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.showSmsVerifyPopup(owner.parent.hostView);
    }
}
