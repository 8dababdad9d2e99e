/*
 * Dialog listener holding the old-pay-password callback: the negative button clears the password
 * input view on that callback's activity, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputOldPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class ModifyPayPwdDialogListener3 implements DialogHelp.ConfirmListener {
    public ModifyPayPwdDialogListener3(ModifyPayPwdOldPwdCallback holder) {
        this.holder = holder;
    }

    public final ModifyPayPwdOldPwdCallback holder;

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        SetUpOfModifyPayPwdInputOldPwdActivity.getPasswordInputView(holder.activity).clear();
    }
}
