/*
 * Permission callback for the account recharge detail screen: once the requested permissions are
 * granted, it passes the activity to ServicePhoneHelper.newInstance().start, and a denial changes
 * nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AccountRechargeV2DetailActivity;

public class AccountRechargePermissionCallback implements PermissionUtil.PermissionCallback {
    public final AccountRechargeV2DetailActivity activity;
    public AccountRechargePermissionCallback(AccountRechargeV2DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }

    /**
     * A denial shows no message and never starts the phone helper, so the user stays on the
     * recharge screen as before.
     */
    @Override
    public void onDenied(String[] permissions) {

    }
}
