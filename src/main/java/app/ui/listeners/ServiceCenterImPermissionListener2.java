/*
 * Permission callback for the service center IM screen: a grant makes the activity load the
 * customer service info, and a denial leaves the screen as it is and loads nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public class ServiceCenterImPermissionListener2 implements PermissionUtil.PermissionCallback {
    public final ServiceCenterImActivity activity;

    public ServiceCenterImPermissionListener2(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        activity.loadCustomerServiceInfo();
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
