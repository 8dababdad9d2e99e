/*
 * When run, stops the rotating loading animation on the owner's payment password dialog without
 * dismissing the dialog.
 */
package app.listeners;

public class DismissDialogRunnable implements Runnable {
    public final PaymentVerifyWindow owner;

    public DismissDialogRunnable(PaymentVerifyWindow owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.payPasswordDialog.stopRotateLoading();
    }
}
