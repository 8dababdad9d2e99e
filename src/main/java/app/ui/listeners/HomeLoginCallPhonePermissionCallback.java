/*
 * Permission result handler that starts the service-phone helper from the identity screen once the
 * permissions are granted; a denial does nothing, so no call is started and no message is shown.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;

public class HomeLoginCallPhonePermissionCallback implements PermissionUtil.PermissionCallback {
    public final HomeMainLoginIdentityInfoInAuthNameActivity activity;

    public HomeLoginCallPhonePermissionCallback(HomeMainLoginIdentityInfoInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(this.activity);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
