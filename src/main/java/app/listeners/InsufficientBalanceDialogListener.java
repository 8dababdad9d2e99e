/*
 * Confirm listener that UnionPayHelper passes to the insufficient-balance dialog; neither button
 * runs any action here.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class InsufficientBalanceDialogListener implements DialogHelp.ConfirmListener {
    public final UnionPayHelper popup;

    public InsufficientBalanceDialogListener(UnionPayHelper popup) {
        this.popup = popup;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
