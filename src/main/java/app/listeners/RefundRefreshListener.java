/*
 * Pull-to-refresh handler for the refund list. It resets the page to 1 and clears the loading flag
 * before triggering the request, so the request starts again from the first page.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RefundRefreshListener implements OnRefreshListener {
    public final RefundFragment fragment;

    public RefundRefreshListener(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout2) {
        RefundFragment.setPage(fragment, 1);
        RefundFragment.setLoading(fragment, false);
        RefundFragment.triggerRequest(fragment);
    }
}
