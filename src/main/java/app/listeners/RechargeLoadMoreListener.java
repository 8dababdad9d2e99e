/*
 * Load-more handler for the recharge list. When the last bean's page times page size reaches the
 * total count, it only finishes refreshing. Otherwise it advances to the next page, sets the
 * loading flag and issues the request. For example, page 3 with size 10 against a total of 25
 * gives 30 >= 25, so no request is sent.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class RechargeLoadMoreListener implements OnLoadMoreListener {
    public final RechargeFragment fragment;

    public RechargeLoadMoreListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout2) {
        // Requires a bean stored by an earlier successful load.
        if (RechargeFragment.getBean(fragment).getPage() * RechargeFragment.getBean(fragment).getPageSize() >= RechargeFragment.getBean(fragment).getTotalCount()) {
            RechargeFragment.finishRefreshingFor(fragment);
        } else {
            RechargeFragment.nextPage(fragment);
            RechargeFragment.setLoading(fragment, true);
            RechargeFragment.triggerRequest(fragment);
        }
    }
}
