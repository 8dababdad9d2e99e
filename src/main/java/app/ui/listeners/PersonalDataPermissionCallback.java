/*
 * Permission result callback for the personal data screen. When permissions are granted it starts
 * the camera through the activity's static accessor, and a denial does nothing, so no camera
 * opens.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.PersonalDataActivity;

public class PersonalDataPermissionCallback implements PermissionUtil.PermissionCallback {

    public final PersonalDataActivity activity;

    public PersonalDataPermissionCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        PersonalDataActivity.accessStartCamera(activity);
    }

    @Override
    public void onDenied(String[] deniedPermissions) {
    }
}
