/*
 * Confirm-dialog callback for a bank-card binding flow. The positive choice does nothing. The
 * negative choice empties the card-number field of the activity reached through the owning
 * UnionPayBindCallback's activity field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Dialog callback for add bank card
 *
 */
public class AddBankCardDialogCallback implements DialogHelp.ConfirmListener {
    public final UnionPayBindCallback owner;

    public AddBankCardDialogCallback(UnionPayBindCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
        // No-op
    }

    @Override
    public void onNegative() {
        AddBankInMyBindBankCardListActivity.getCardNumEdit(owner.activity).setText("");
    }
}
