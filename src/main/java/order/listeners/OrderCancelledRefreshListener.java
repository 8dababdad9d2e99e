package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class OrderCancelledRefreshListener implements d_2{
    public final OrderCancelledListFragment fragment;

    public OrderCancelledRefreshListener(OrderCancelledListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        OrderCancelledListFragment.setLoading(fragment, false);
        // The loading flag is cleared and the page is set to 1 before loading, so the result
        // replaces the rows.
        OrderCancelledListFragment.setPage(fragment, 1);
        OrderCancelledListFragment.loadOrdersFor(fragment);
    }
}
