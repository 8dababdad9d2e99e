/*
 * Confirm-dialog listener for the message that ClearCacheRunnable shows after clearing; it holds
 * that runnable and takes no action on either the positive or the negative button.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ConfirmDialogListener2 implements DialogHelp.ConfirmListener {
    public final ClearCacheRunnable task;
    public ConfirmDialogListener2(ClearCacheRunnable task) {
        this.task = task;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
