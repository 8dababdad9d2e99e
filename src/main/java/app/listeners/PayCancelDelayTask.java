/*
 * Delayed task posted by PayCancelClickListener that hides the payment window's keyboard layout
 * through the window's keyboard helper.
 */
package app.listeners;

public class PayCancelDelayTask implements Runnable {

    public final PayCancelClickListener owner;

    public PayCancelDelayTask(PayCancelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PaymentVerifyWindow.getKeyboardHelper(owner.payDialogs).hideKeyboardLayout();
    }
}
