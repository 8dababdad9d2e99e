/*
 * Confirm listener for the splash screen dialog. Both buttons set mRequestPermissionPlay on the
 * activity. The positive button then calls exitAll2 on the app's activity stack, and the negative
 * button opens the app settings through PermissionUtil.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.SplashActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;

public class SplashDialogListener implements DialogHelp.ConfirmListener {
    public final SplashActivity activity;
    public SplashDialogListener(SplashActivity activity) { this.activity = activity; }

    @Override
    public void onPositive() {
        activity.mRequestPermissionPlay = true;
        MyApp.stackInstance().exitAll2();
    }

    @Override
    public void onNegative() {
        activity.mRequestPermissionPlay = true;
        PermissionUtil.openAppSettings();
    }
}
