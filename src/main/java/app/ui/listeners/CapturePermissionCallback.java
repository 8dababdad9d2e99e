package app.ui.listeners;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.CaptureActivity;

/**
 * Permission callback for the capture screen. Components are set up only on grant.
 */
public class CapturePermissionCallback implements PermissionUtil.PermissionCallback {

    public final CaptureActivity activity;

    public CapturePermissionCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String[] grantedPermissions) {
        activity.initComponents();
    }

    /**
     * On denial nothing is initialized, so the capture screen stays without its components.
     */
    @Override
    public void onDenied(String[] deniedPermission) {
    }
}
