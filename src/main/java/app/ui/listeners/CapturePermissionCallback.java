package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;

/**
 * Permission callback for the capture screen. The image picker opens only on grant.
 */
public class CapturePermissionCallback implements PermissionUtil.PermissionCallback {

    public final CaptureActivity activity;

    public CapturePermissionCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        activity.pickQrCodeImage();
    }

    /**
     * On denial the image picker is not opened.
     */
    @Override
    public void onDenied(String[] deniedPermission) {
    }
}
