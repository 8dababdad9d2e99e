/*
 * Permission result handler for the name-verification appeals screen: when permissions are granted
 * it starts the service-phone helper from that activity; on denial it does nothing and no call is
 * made.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.VerifiedYouNameCenterOrAppealsActivity;

public class VerifiedCallPhonePermissionCallback implements PermissionUtil.PermissionCallback {
    public final VerifiedYouNameCenterOrAppealsActivity activity;

    public VerifiedCallPhonePermissionCallback(VerifiedYouNameCenterOrAppealsActivity activity) {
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
