/*
 * Passes the refresh layout's load-more gesture on the evaluation list to
 * EvaluateFragment.doLoadMore, the same call EvaluateScrollListener makes on reaching the bottom.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.EvaluateFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class EvaluateRefreshListener implements OnLoadMoreListener {
    public final EvaluateFragment fragment;

    public EvaluateRefreshListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        EvaluateFragment.doLoadMore(fragment);
    }
}
