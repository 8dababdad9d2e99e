/*
 * Delayed step posted by DismissDialogCallback that asks RechargePopupWindow to request the
 * forgotten-password flow for the holder's pay host.
 */
package app.pay.ui;

public class PayCloseDelayTask implements Runnable {
    public final DismissDialogCallback owner;

    public PayCloseDelayTask(DismissDialogCallback w) {
        this.owner = w;
    }

    @Override
    public void run() {
        RechargePopupWindow.requestForgetPayPassword(owner.holder.payHost);
    }
}
