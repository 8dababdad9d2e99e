/*
 * Reloads the to-be-evaluated list from page 1 on pull-to-refresh and clears the loading-more
 * flag. Because the page is 1, the data callback replaces the rows instead of appending them.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 待评价Tab - 刷新监听器
 */
public class OrderEvaluationListRefreshListener implements OnRefreshListener {

    public final OrderEvaluationListFragment fragment;

    public OrderEvaluationListRefreshListener(OrderEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderEvaluationListFragment.accessSetPage(fragment, 1);
        OrderEvaluationListFragment.accessSetLoadingMore(fragment, false);
        OrderEvaluationListFragment.accessRequestComments(fragment);
    }
}
