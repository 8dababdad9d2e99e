/*
 * Dialog listener for the pay-password recovery identity screen: the negative button empties the
 * ID-card and name fields and moves focus to the name field.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PayPwdClearCallback implements DialogHelp.ConfirmListener {
    private final SetUpOfGetBackPayPwdOfIdentityActivity activity;

    public PayPwdClearCallback(SetUpOfGetBackPayPwdOfIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(activity).setText("");
        SetUpOfGetBackPayPwdOfIdentityActivity.getEtName(activity).setText("");
        // Focus is cleared from the ID-card field before the name field requests it, so typing
        // restarts at the name.
        SetUpOfGetBackPayPwdOfIdentityActivity.getEtIdCard(activity).clearFocus();
        SetUpOfGetBackPayPwdOfIdentityActivity.getEtName(activity).requestFocus();
    }
}
