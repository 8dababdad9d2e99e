/*
 * Confirm-dialog listener for a bank-card binding flow: the positive choice does nothing, while
 * the negative choice clears the card-number field of the activity reached through the holder's
 * activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AddBankInMyBindBankCardListActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class BindBankCardDialogCallback implements DialogHelp.ConfirmListener {
  public final UnionPayBindCallback holder;

  public BindBankCardDialogCallback(UnionPayBindCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onPositive() {
  }

  @Override
  public void onNegative() {
    AddBankInMyBindBankCardListActivity.getCardNumEdit(this.holder.activity).setText("");
  }
}
