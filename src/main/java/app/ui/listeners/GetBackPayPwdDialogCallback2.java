/*
 * Dialog listener for the pay-password recovery identity step, built with a
 * PayPwdIdentityCallback: the negative button clears the ID-card field on that callback's
 * activity, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class GetBackPayPwdDialogCallback2 implements DialogHelp.ConfirmListener {
    private final PayPwdIdentityCallback owner;

    public GetBackPayPwdDialogCallback2(PayPwdIdentityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(owner.activity).setText("");
    }
}
