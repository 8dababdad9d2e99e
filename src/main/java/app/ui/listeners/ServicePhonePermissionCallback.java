/*
 * Permission result callback for the verified-user prompt screen. On grant it creates a fresh
 * ServicePhoneHelper and starts it with the activity, and on denial nothing happens and no helper
 * is created.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.VerifiedUserInfoPromptV2Activity;

public class ServicePhonePermissionCallback implements PermissionUtil.PermissionCallback {

    public final VerifiedUserInfoPromptV2Activity activity;

    public ServicePhonePermissionCallback(VerifiedUserInfoPromptV2Activity activity) {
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
