/*
 * Permission result callback for the help and service screen: once the permissions are granted it
 * asks the activity to request customer service info, and a denial does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.HelpAndServiceActivity;

public class HelpPermissionCallback implements PermissionUtil.PermissionCallback {
    public final HelpAndServiceActivity activity;

    public HelpPermissionCallback(HelpAndServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] permissions) {
        activity.requestCustomerServiceInfo();
    }

    @Override
    public void onDenied(String[] permissions) {

    }
}
