/*
 * Permission callback for the ID photo screen. Once the permissions are granted it shows the front
 * photo dialog; a denial has an empty handler, so no dialog appears.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.IDPhotoCertificationActivity;

public class IdPhotoPermissionOne implements PermissionUtil.PermissionCallback {
    public final IDPhotoCertificationActivity activity;

    public IdPhotoPermissionOne(IDPhotoCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        IDPhotoCertificationActivity.callShowFrontPhotoDialog(activity);
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
    }
}
