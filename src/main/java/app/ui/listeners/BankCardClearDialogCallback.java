/*
 * Confirm-dialog listener that empties the card number field on the negative button, using the
 * activity reached through the held UnionPayBindCallback. The positive button leaves the field as
 * it was typed.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BankCardClearDialogCallback implements DialogHelp.ConfirmListener {

    public final UnionPayBindCallback holder;

    public BankCardClearDialogCallback(UnionPayBindCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        AddBankInMyBindBankCardListActivity.getCardNumEdit(holder.activity).setText("");
    }
}
