/*
 * Pages the refund list when the user pulls to load more. It either finishes the loader or
 * advances the fragment to the next page and requests it.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class RefundLoadMoreListener implements OnLoadMoreListener {
    public final RefundFragment fragment;

    public RefundLoadMoreListener(RefundFragment listenerCaller) {
        super();
        fragment = listenerCaller;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging stops once page × pageSize reaches totalCount. For example, page 2 of size 10
        // stops at 20 rows total, but with 21 rows page 3 is loaded.
        if ((RefundFragment.getBean(fragment).getPage() * RefundFragment.getBean(fragment).getPageSize()) >= RefundFragment.getBean(fragment).getTotalCount()) {
            RefundFragment.finishRefreshingFor(fragment);
        } else {
            RefundFragment.nextPage(fragment);
            RefundFragment.setLoading(fragment, true);
            RefundFragment.triggerRequest(fragment);
        }
    }
}
