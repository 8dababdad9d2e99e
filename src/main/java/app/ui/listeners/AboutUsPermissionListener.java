/*
 * Reacts to a permission request made from AboutUsActivity: a grant starts a fresh
 * ServicePhoneHelper on that activity, while a denial is ignored and leaves the screen unchanged.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.AboutUsActivity;

public class AboutUsPermissionListener implements PermissionUtil.PermissionCallback {
    public AboutUsPermissionListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    public final AboutUsActivity activity;

    @Override
    public void onDenied(String[] permissions) {
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }
}
