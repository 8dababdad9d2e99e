/*
 * Confirm-dialog listener for SetUpActivity whose negative button opens the notification settings
 * page. It passes the application context MyApp.mContext rather than the stored activity. The
 * positive button does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.SetUpActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.NotificationManagementPermissionUtil;

public class NotificationPermissionDialogListener implements DialogHelp.ConfirmListener {
    public final SetUpActivity activity;

    public NotificationPermissionDialogListener(SetUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {
        NotificationManagementPermissionUtil.openNotificationSettings(MyApp.mContext);
    }
}
