/*
 * Dialog listener created by OverlayPermissionCallback when a permission is denied. Its negative
 * action opens the app's system settings page, and its positive action does nothing.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SettingsDialogListener implements DialogHelp.ConfirmListener {
    public final OverlayPermissionCallback owner;
    public SettingsDialogListener(OverlayPermissionCallback OverlayPermissionCallback) {
        owner = OverlayPermissionCallback;
    }

    @Override
    public void onPositive() { }

    @Override
    public void onNegative() {
        PermissionUtil.openAppSettings();
    }
}
