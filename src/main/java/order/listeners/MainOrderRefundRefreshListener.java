/*
 * Reloads the refund list from the beginning when the user pulls down to refresh.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MainOrderRefundRefreshListener implements OnRefreshListener {
    public final MainOrderRefundListActivity activity;
    public MainOrderRefundRefreshListener(MainOrderRefundListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 before the request makes the reload start over instead of continuing
        // from the page that load-more reached.
        MainOrderRefundListActivity.setCurrentPage(this.activity, 1);
        MainOrderRefundListActivity.callRequestRefunds(this.activity);
    }
}
