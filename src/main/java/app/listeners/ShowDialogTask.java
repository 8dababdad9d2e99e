/*
 * Runnable that, when run, shows the alertDialog of the host reached through the held
 * RechargeOrderCallback.
 */
package app.listeners;

public class ShowDialogTask implements Runnable {
    public final RechargeOrderCallback dialogHolder;

    public ShowDialogTask(RechargeOrderCallback dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        dialogHolder.host.alertDialog.show();
    }
}
