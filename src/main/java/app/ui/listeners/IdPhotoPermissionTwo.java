/*
 * Permission callback for the ID photo screen. When the permissions are granted it shows the back
 * photo dialog; a denial runs nothing, so the dialog never opens.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;

public class IdPhotoPermissionTwo implements PermissionUtil.PermissionCallback {
    public final IDPhotoCertificationActivity activity;

    public IdPhotoPermissionTwo(IDPhotoCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        IDPhotoCertificationActivity.callShowBackPhotoDialog(activity);
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
    }
}
