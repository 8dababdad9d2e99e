package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * 待评价Tab - 刷新监听器
 */
public class OrderEvaluationListRefreshListener implements d_2 {

    public final OrderEvaluationListFragment fragment;

    public OrderEvaluationListRefreshListener(OrderEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes back to page 1 and clears the load-more flag, so the next success replaces the list
     * rather than appending to it.
     */
    @Override
    public void u(h_2 refreshLayout) {
        OrderEvaluationListFragment.setPage(fragment, 1);
        OrderEvaluationListFragment.setLoadingMore(fragment, false);
        OrderEvaluationListFragment.callRequestComments(fragment);
    }
}
