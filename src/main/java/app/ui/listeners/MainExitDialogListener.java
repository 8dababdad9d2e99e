/*
 * Confirm-dialog listener for MainActivity; the negative button opens the system notification
 * settings and then finishes the activity, and the positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.NotificationManagementPermissionUtil;

public class MainExitDialogListener implements DialogHelp.ConfirmListener {
    public final MainActivity activity;

    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        NotificationManagementPermissionUtil.openNotificationSettings(activity);
        activity.finish();
    }
}
