/*
 * Confirm-dialog listener for the recharge screen: the positive button does nothing, and the
 * negative button has the activity request the pay-password code through its static accessor,
 * passing the stored activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.AccountRechargeV2Activity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * AccountRechargeV2Activity 弹窗回调
 */
public class AccountRechargeDialogCallback implements DialogHelp.ConfirmListener {
    public final AccountRechargeV2Activity activity;

    public AccountRechargeDialogCallback(AccountRechargeV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        AccountRechargeV2Activity.accessRequestPayPasswordCode(activity);
    }
}
