/*
 * Button handler for the error-limit dialog. Only the negative button acts, opening the
 * pay-password reset through the activity reached via the owning confirmation callback.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawMoneyNoBindCardActivity;

public class PayPwdErrorDialogCallbackB implements DialogHelp.ConfirmListener {

    public final PayPwdConfirmHttpCallback owner;

    public PayPwdErrorDialogCallbackB(PayPwdConfirmHttpCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        WithDrawMoneyNoBindCardActivity.startPayPasswordReset(owner.owner.activity);
    }
}
