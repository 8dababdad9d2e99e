/*
 * Drives load-more for the balance change list, using the paging numbers of the last response
 * either to stop or to fetch the next page.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DiscoveryBalanceChangeListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 零钱明细加载更多
 */
public class DiscoveryBalanceLoadMoreListener implements OnLoadMoreListener {
    public final DiscoveryBalanceChangeListActivity activity;

    public DiscoveryBalanceLoadMoreListener(DiscoveryBalanceChangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 2, pageSize 20 and totalCount 40, 40 >= 40 stops loading; with totalCount 41
        // the next page is fetched.
        if (DiscoveryBalanceChangeListActivity.getResponseBean(activity).getPage() * DiscoveryBalanceChangeListActivity.getResponseBean(activity).getPageSize() >= DiscoveryBalanceChangeListActivity.getResponseBean(activity).getTotalCount()) {
            DiscoveryBalanceChangeListActivity.stopRefreshLoad(activity);
        } else {
            DiscoveryBalanceChangeListActivity.nextPage(activity);
            // The page is advanced first, then the loading flag is set, and only then does
            // requestData run.
            DiscoveryBalanceChangeListActivity.setLoading(activity, true);
            DiscoveryBalanceChangeListActivity.requestData(activity);
        }
    }
}
