/*
 * Reads the server's new-message notification switch and writes its receive flag into the legacy
 * shared preferences under the key below. Success and failure both dismiss the loading hud first.
 */
package app.ui.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.SvaeJPushSwitchOnServerParamBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.SettingNewMessageNotification;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

/**
 * NetworkCallback that caches the new-message-notification setting returned from the
 * server for {@link SettingNewMessageNotification}.
 *
 * <p>Errors only dismiss the loading indicator.
 */
public class NewMessageNotifyCallback implements NetworkCallback {

    public final SettingNewMessageNotification activity;

    public NewMessageNotifyCallback(SettingNewMessageNotification activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        LoadingUtils.dismissLoadingHud();
        SvaeJPushSwitchOnServerParamBean showBean = GsonUtil.fromJson2(s, SvaeJPushSwitchOnServerParamBean.class);
        // A null parse result leaves the stored preference as it was.
        if (showBean == null) {
            return;
        }
        // The key spelling must match wherever this preference is read, or the saved flag will not
        // be found.
        SharePreferencesFactory.getLegacyPrefs().put(
                "new_msg_notifivation_accept", showBean.isReceive());
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
    }
}
