/*
 * Status view actions for an ImErrorCallback owner. One action opens the device's wireless
 * settings, and the retry action asks JKImActivity to load the chat history again for the owner's
 * activity.
 */
package app.im.callback;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.instantmessage.JKImActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

/**
 * Retry network connection listener when the previous attemp failed.
 */
public class JKImRetryListener implements MultiViewHelper.StatusViewListener {
    public final ImErrorCallback owner;

    public JKImRetryListener(ImErrorCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        JKImActivity.triggerLoadImHistory(owner.activity);
    }
}
