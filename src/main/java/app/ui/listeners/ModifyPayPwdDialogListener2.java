/*
 * Clears the new payment password input on the modify-password page when the negative dialog
 * button is pressed; the page is reached through the holder callback's activity. The positive
 * button runs no code.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfModifyPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * 修改密码那边点击替换新密码
 */

public class ModifyPayPwdDialogListener2 implements DialogHelp.ConfirmListener {

    public final PayPwdNewInputCallback holder;

    public ModifyPayPwdDialogListener2(PayPwdNewInputCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        SetUpOfModifyPayPwdInputNewPwdActivity.getPasswordInputView(holder.activity).clear();
    }
}
