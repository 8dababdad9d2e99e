/*
 * Dialog listener reached through ModifyPayPwdCallback2: the positive button does nothing, and the
 * negative one triggers forgot-password handling on the old-password activity via
 * holder.owner.activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ModifyPayPwdCancelCallback implements DialogHelp.ConfirmListener {
  public final ModifyPayPwdCallback2 holder;

  public ModifyPayPwdCancelCallback(ModifyPayPwdCallback2 holder) {
    this.holder = holder;
  }

  @Override
  public void onPositive() {
  }

  @Override
  public void onNegative() {
    SetUpOfModifyPayPwdInputOldPwdActivity.triggerForgetPassword(holder.owner.activity);
  }
}
