/*
 * Delayed step posted by KeyboardDialogCallback that asks RechargePopupWindow to request the
 * forgotten-password flow for the holder's pay host.
 */
package app.pay.ui;

public class PayCloseTask implements Runnable {
    public final KeyboardDialogCallback owner;

    public PayCloseTask(KeyboardDialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RechargePopupWindow.requestForgetPayPassword(owner.holder.payHost);
    }
}
