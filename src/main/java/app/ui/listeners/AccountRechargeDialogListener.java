/*
 * Confirm-dialog listener for the account recharge screen: the negative button finishes that
 * screen, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class AccountRechargeDialogListener implements DialogHelp.ConfirmListener {
    public final AccountRechargeV2Activity activity;

    public AccountRechargeDialogListener(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        activity.finish();
    }

    @Override
    public void onPositive() {

    }
}
