/*
 * Loads the next page of the refund list when the user pulls up, unless the last response shows
 * that every item has already been fetched.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class MainOrderRefundLoadMoreListener implements OnLoadMoreListener {
    public final MainOrderRefundListActivity activity;
    public MainOrderRefundLoadMoreListener(MainOrderRefundListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // no further pages to load
        if (MainOrderRefundListActivity.getResponse(this.activity).getPage() * MainOrderRefundListActivity.getResponse(this.activity).getPageSize() >= MainOrderRefundListActivity.getResponse(this.activity).getTotalCount()) {
            // The load-more animation is closed here because no request will follow to close it.
            MainOrderRefundListActivity.finishRefreshing(this.activity);
            return;
        }
        // The page has to be advanced before the request, so the request asks for the new page.
        MainOrderRefundListActivity.incrementPage(this.activity);
        MainOrderRefundListActivity.callRequestRefunds(this.activity);
    }
}
