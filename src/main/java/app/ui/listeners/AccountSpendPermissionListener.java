/*
 * Permission callback for AccountSpendDetailInfoActivity: once the requested permissions are
 * granted it starts a new ServicePhoneHelper with the held activity, and a denial is ignored, so
 * the user gets nothing then.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AccountSpendDetailInfoActivity;

public class AccountSpendPermissionListener implements PermissionUtil.PermissionCallback {

    public final AccountSpendDetailInfoActivity activity;

    public AccountSpendPermissionListener(AccountSpendDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
