/*
 * Handles the wrong-password dialog opened by WithdrawSubmitCallback: the re-enter button only
 * hides the keyboard on the withdraw activity, and the forgot button opens the payment-password
 * reset flow. The activity is reached through the chain of callbacks that created this listener.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyActivity;

public class WrongPasswordDialogListener implements DialogHelp.ConfirmListener {

    public final WithdrawSubmitCallback submitCallback;

    public WrongPasswordDialogListener(WithdrawSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onPositive() {//重新输入
        submitCallback.passwordCallback.activity.hideKeyboard();
    }

    @Override
    public void onNegative() {//忘记密码
        WithDrawMoneyActivity.forgetPayPassword(submitCallback.passwordCallback.activity);
    }
}
