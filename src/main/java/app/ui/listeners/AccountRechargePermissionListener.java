/*
 * Starts a phone service flow for the recharge list screen once a runtime permission request
 * succeeds; a denied request takes no further action.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AccountRechargeListInfoActivity;

public class AccountRechargePermissionListener implements PermissionUtil.PermissionCallback {
    public final AccountRechargeListInfoActivity activity;

    public AccountRechargePermissionListener(AccountRechargeListInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs only after the permission check reports success, handing the stored screen to the
     * helper.
     */
    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
