package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * 服务中Tab - 刷新监听器
 */
public class OrderInServiceRefreshListener implements d_2 {

    public final OrderInServiceListFragment fragment;

    public OrderInServiceRefreshListener(OrderInServiceListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Goes back to page 1 with the loading flag false, so the next response replaces the list
     * instead of appending to it.
     */
    @Override
    public void u(h_2 refreshLayout) {
        OrderInServiceListFragment.setLoading(fragment, false);
        OrderInServiceListFragment.setPage(fragment, 1);
        OrderInServiceListFragment.requestOrders(fragment);
    }
}
