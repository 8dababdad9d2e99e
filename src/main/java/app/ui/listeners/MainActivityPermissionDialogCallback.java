/*
 * Handles the answer to the notification-permission dialog on the main screen. Both answers store
 * true under open_permission_dialog in the app-config preferences. Only the negative answer also
 * opens the system notification settings for the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.NotificationManagementPermissionUtil;

/**
 * Dialog callback for permission requests
 *
 */
public class MainActivityPermissionDialogCallback implements DialogHelp.ConfirmListener {
    public final MainActivity activity;

    public MainActivityPermissionDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        SharePreferencesFactory.getAppConfigPrefs().put("open_permission_dialog", true);
    }

    @Override
    public void onNegative() {
        SharePreferencesFactory.getAppConfigPrefs().put("open_permission_dialog", true);
        // The flag is written before the settings screen opens, so it is recorded whatever the
        // user does in settings.
        NotificationManagementPermissionUtil.openNotificationSettings(activity);
    }
}
