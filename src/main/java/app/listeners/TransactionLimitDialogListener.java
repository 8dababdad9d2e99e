/*
 * Confirm listener that UnionPayHelper passes to the transaction-limit dialog; neither button runs
 * any action.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class TransactionLimitDialogListener implements DialogHelp.ConfirmListener {
    public final UnionPayHelper popup;

    public TransactionLimitDialogListener(UnionPayHelper popup) {
        this.popup = popup;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
