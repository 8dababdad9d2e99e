/*
 * Permission callback on the offline doctor info screen. When the permissions are granted it
 * starts the service phone helper with the activity; the denial handler is empty, so no message is
 * shown.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;

public class OfflineServiceCallPermission implements PermissionUtil.PermissionCallback{
    public final OfflineServiceDoctorInfoActivity activity;

    public OfflineServiceCallPermission(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
    }
}
