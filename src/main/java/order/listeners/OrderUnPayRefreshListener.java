package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class OrderUnPayRefreshListener implements d_2 {
    public final OrderUnPayListFragment fragment;
    public OrderUnPayRefreshListener(OrderUnPayListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void u(h_2 refreshLayout) {
        OrderUnPayListFragment.setPage(fragment, 1);
        OrderUnPayListFragment.setHasMore(fragment, false);
        OrderUnPayListFragment.fetchOrders(fragment);
    }
}
