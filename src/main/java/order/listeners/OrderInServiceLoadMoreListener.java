package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

/**
 * 服务中Tab - 加载更多监听器
 */
public class OrderInServiceLoadMoreListener implements b_2 {

    public final OrderInServiceListFragment fragment;

    public OrderInServiceLoadMoreListener(OrderInServiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(h_2 refreshLayout) {
        // Stops once page times page size reaches the total, e.g. 4 × 10 = 40 ≥ 40; otherwise it
        // asks for the next page. Needs a response stored by an earlier load.
        if ((OrderInServiceListFragment.getOrderListResponse(fragment).getPage() *
                OrderInServiceListFragment.getOrderListResponse(fragment).getPageSize()) >=
                OrderInServiceListFragment.getOrderListResponse(fragment).getTotalCount()) {
            OrderInServiceListFragment.finishRefresh(fragment);
        } else {
            OrderInServiceListFragment.nextPage(fragment);
            OrderInServiceListFragment.setLoading(fragment, true);
            OrderInServiceListFragment.requestOrders(fragment);
        }
    }
}
