/*
 * Status view actions for a failed history load. One action opens the device's wireless settings,
 * and the retry action asks the callback's activity to load the chat history again.
 */
package app.im.callback;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.instantmessage.BackVisitImActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

/**
 * Retry network connection listener when the previous attemp failed.
 */
public class BackVisitRetryListener implements MultiViewHelper.StatusViewListener {
    public final BackVisitHistoryCallback owner;

    public BackVisitRetryListener(BackVisitHistoryCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        BackVisitImActivity.triggerLoadImHistory(owner.activity);
    }
}
