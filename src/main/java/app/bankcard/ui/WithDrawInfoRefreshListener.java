/*
 * Pull-to-refresh handler for the withdrawal record list. It clears the loading-more flag and
 * resets to page 1, so the list callback replaces the data instead of appending it. It then
 * requests that page and ends the refresh indicator at once.
 */
package app.bankcard.ui;

import com.alsanix.skymonkey.patient.walletaccount.WithDrawInfoListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WithDrawInfoRefreshListener implements OnRefreshListener {
    public final WithDrawInfoListActivity activity;

    public WithDrawInfoRefreshListener(WithDrawInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        WithDrawInfoListActivity.setLoadingMore(activity, false);
        WithDrawInfoListActivity.setPageNum(activity, 1);
        WithDrawInfoListActivity.refreshRecordPage(activity);
        WithDrawInfoListActivity.finishRefreshingFor(activity);
    }
}
