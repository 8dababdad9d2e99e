/*
 * Load-more handler for the withdrawal record list. It compares how many records the last response
 * covers with the server's total count. Then it either just ends the loading indicator, or it
 * advances the page and requests that page.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawInfoListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class WithDrawInfoLoadMoreListener implements OnLoadMoreListener {
    public final WithDrawInfoListActivity activity;

    public WithDrawInfoLoadMoreListener(WithDrawInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // all records already loaded: only stop the loading indicator
        if (WithDrawInfoListActivity.getWithDrawInfo(activity).getPage() * WithDrawInfoListActivity.getWithDrawInfo(activity).getPageSize() >= WithDrawInfoListActivity.getWithDrawInfo(activity).getTotalCount()) {
            WithDrawInfoListActivity.finishRefreshingFor(activity);
        } else {
            WithDrawInfoListActivity.nextPage(activity);
            // The loading-more flag is set before the request. The indicator is ended right after
            // the request call, not when the response arrives.
            WithDrawInfoListActivity.setLoadingMore(activity, true);
            WithDrawInfoListActivity.refreshRecordPage(activity);
            WithDrawInfoListActivity.finishRefreshingFor(activity);
        }
    }
}
