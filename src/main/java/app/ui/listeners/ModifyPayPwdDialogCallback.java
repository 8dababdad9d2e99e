/*
 * Dialog listener tied to the old-password activity through holder.owner.activity: the positive
 * choice clears the password input view, and the negative choice triggers the activity's
 * forgot-password handling.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ModifyPayPwdDialogCallback implements DialogHelp.ConfirmListener {
  public final ModifyPayPwdCallback2 holder;

  public ModifyPayPwdDialogCallback(ModifyPayPwdCallback2 holder) {
    this.holder = holder;
  }

  @Override
  public void onPositive() {
    SetUpOfModifyPayPwdInputOldPwdActivity.getPasswordInputView(holder.owner.activity).clear();
  }

  @Override
  public void onNegative() {
    SetUpOfModifyPayPwdInputOldPwdActivity.triggerForgetPassword(holder.owner.activity);
  }
}
