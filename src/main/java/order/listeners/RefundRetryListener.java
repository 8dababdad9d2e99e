/*
 * Requests the refund list again when retry is tapped on the disconnect view, passing the owning
 * activity; the current page is not reset here.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

//重试
public class RefundRetryListener implements DisConnectLargeView.DisConnectListener {
    public final MainOrderRefundListActivity activity;

    public RefundRetryListener(MainOrderRefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        MainOrderRefundListActivity.callRequestRefunds(activity);
    }
}
