package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * 订单已完成Tab - 刷新监听器
 */
public class OrderCompletedRefreshListener implements d_2 {

    public final OrderCompletedListFragment fragment;

    public OrderCompletedRefreshListener(OrderCompletedListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes back to page 1 with the loading flag false, so the next successful response replaces
     * the list instead of appending to it.
     */
    @Override
    public void u(h_2 refreshLayout) {
        OrderCompletedListFragment.setLoading(fragment, false);
        OrderCompletedListFragment.setPage(fragment, 1);
        OrderCompletedListFragment.loadOrdersFor(fragment);
    }
}
