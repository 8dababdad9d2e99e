/*
 * Button handler for the incorrect-pay-password dialog. One button returns to the tips and
 * keyboard flow through the activity, and the other opens the pay-password reset.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class PayPwdErrorDialogCallbackA implements DialogHelp.ConfirmListener {

    public final PayPwdConfirmHttpCallback owner;

    public PayPwdErrorDialogCallbackA(PayPwdConfirmHttpCallback owner) {
        this.owner = owner;
    }
    @Override
    public void onPositive() {
        // Calls the same activity step that WithdrawSubmitHttpCallback uses after a successful
        // submit.
        owner.owner.activity.hideKeyboardAndShowTips();
    }

    @Override
    public void onNegative() {
        WithDrawMoneyNoBindCardActivity.startPayPasswordReset(owner.owner.activity);
    }
}
