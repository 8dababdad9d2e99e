/*
 * Dialog listener held by a bank-card binding callback. The negative button empties the
 * card-number field on the bind-card screen, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ClearBankCardNumberListener implements DialogHelp.ConfirmListener {

    public final UnionPayBindCallback owner;

    public ClearBankCardNumberListener(UnionPayBindCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {

        // Goes through the owner's activity field, so the owning callback must keep the screen it
        // belongs to.
        AddBankInMyBindBankCardListActivity.getCardNumEdit(owner.activity).setText("");
    }
}
