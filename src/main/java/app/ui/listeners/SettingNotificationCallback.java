/*
 * Network callback for the new-message notification settings screen. Success and error alike only
 * dismiss the loading overlay, leaving the screen open and showing no message.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.ui.SettingNewMessageNotification;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

public class SettingNotificationCallback implements NetworkCallback {
    public final SettingNewMessageNotification activity;

    public SettingNotificationCallback(SettingNewMessageNotification activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
