/*
 * Status-view listener reached through a MyQuestionsCallback. Retry requests the activity's
 * question list again, and the network button opens the system wireless settings.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class StatusViewRetryListener implements MultiViewHelper.StatusViewListener {
    public final MyQuestionsCallback holder;

    public StatusViewRetryListener(MyQuestionsCallback holder) { this.holder = holder; }

    @Override
    public void onRetry() {
        // No page index is reset before this request, while the offline face-inquiry retry does
        // reset one.
        holder.activity.requestQuestionList();
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }
}
