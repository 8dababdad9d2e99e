/*
 * Retry handler for the disconnect view on the balance change list. It resets paging to page 1 and
 * then asks the activity to request data again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DiscoveryBalanceChangeListActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class DisconnectRetryListener implements DisConnectLargeView.DisConnectListener {

    public final DiscoveryBalanceChangeListActivity activity;

    public DisconnectRetryListener(DiscoveryBalanceChangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // The page is reset before requestData so that the retry reloads from the first page.
        DiscoveryBalanceChangeListActivity.setPage(activity, 1);
        DiscoveryBalanceChangeListActivity.requestData(activity);
    }
}
