/*
 * Handles the confirm dialog tied to a UnionPayBindCallback. The negative choice clears the card
 * number field of the activity reached through that holder, and the positive choice does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BindBankCardDialogListener implements DialogHelp.ConfirmListener {
    public final UnionPayBindCallback holder;

    public BindBankCardDialogListener(UnionPayBindCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onNegative() {
        AddBankInMyBindBankCardListActivity.getCardNumEdit(holder.activity).setText("");
    }

    @Override
    public void onPositive() {
    }
}
