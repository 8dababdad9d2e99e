/*
 * Permission callback for the account reward detail screen: once the requested permissions are
 * granted, it starts the service phone helper, and a denial does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AccountRewardDetailInfoActivity;

public class AccountRewardPermissionCallback implements PermissionUtil.PermissionCallback {
    private final AccountRewardDetailInfoActivity activity;

    public AccountRewardPermissionCallback(AccountRewardDetailInfoActivity activity) { this.activity = activity; }

    @Override
    public void onGranted(String[] permissions) {
        // The activity held since construction is passed to the helper as the screen it works on.
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
