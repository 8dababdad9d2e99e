/*
 * Dialog listener for a permission prompt. The negative button opens the app's system settings
 * page through PermissionUtil, and the positive button does nothing; the VideoPermissionListener
 * is only stored.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class PermissionDialogCallback implements DialogHelp.ConfirmListener {
    public final VideoPermissionListener listener;

    public PermissionDialogCallback(VideoPermissionListener videoPermissionListener) {
        this.listener = videoPermissionListener;
    }

    @Override
    public void onNegative() {
        PermissionUtil.openAppSettings();
    }

    @Override
    public void onPositive() {
    }
}
