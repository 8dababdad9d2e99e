/*
 * Dialog listener held by a bank-card binding callback. The negative button empties the
 * card-number field of the bind-card screen, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ClearBankCardInputListener implements DialogHelp.ConfirmListener {

    public final UnionPayBindCallback owner;

    public ClearBankCardInputListener(UnionPayBindCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        // Reaches the screen through the owning callback's activity field, so that field must
        // refer to the live screen.
        AddBankInMyBindBankCardListActivity.getCardNumEdit(owner.activity).setText("");
    }
}
