/*
 * Retry handler for the disconnected view on the withdrawal record screen. It requests the record
 * page again with the page number the activity currently holds, without resetting it.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.walletaccount.WithDrawInfoListActivity;

public class WithDrawInfoRetryListener implements DisConnectLargeView.DisConnectListener {
    public final WithDrawInfoListActivity activity;

    public WithDrawInfoRetryListener(WithDrawInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        WithDrawInfoListActivity.refreshRecordPage(activity);
    }
}
