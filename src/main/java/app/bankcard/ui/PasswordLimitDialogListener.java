/*
 * Handles the two buttons of the dialog that WithdrawSubmitCallback shows for error code 110105:
 * the positive button does nothing here, and the negative one opens the payment-password reset
 * flow on the withdraw activity.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class PasswordLimitDialogListener implements DialogHelp.ConfirmListener {

    public final WithdrawSubmitCallback submitCallback;

    public PasswordLimitDialogListener(WithdrawSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onPositive() {//取消
    }

    @Override
    public void onNegative() {//忘记密码
        WithDrawMoneyActivity.forgetPayPassword(submitCallback.passwordCallback.activity);
    }
}
