/*
 * Permission callback for SetUpActivity: granted permissions start a new ServicePhoneHelper with
 * the held activity, and a denial is ignored without feedback to the user.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;

public class SetUpServicePhonePermissionListener implements PermissionUtil.PermissionCallback {

    public final SetUpActivity activity;

    public SetUpServicePhonePermissionListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onGranted(String[] permissions) {
        ServicePhoneHelper.newInstance().start(activity);
    }

    @Override
    public void onDenied(String[] permissions) {
    }
}
