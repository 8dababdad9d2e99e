/*
 * Permission callback for the family member conflict screen: when the permissions are granted it
 * starts a new service phone helper from that screen, and a denial is ignored with no message.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.HomeMemberConflitActivity;

public class HomeMemberPhonePermissionListener implements PermissionUtil.PermissionCallback {
    public final HomeMemberConflitActivity activity;

    public HomeMemberPhonePermissionListener(HomeMemberConflitActivity activity) {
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
