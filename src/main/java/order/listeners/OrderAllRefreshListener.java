package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class OrderAllRefreshListener implements d_2{
    public final OrderAllListFragment fragment;

    public OrderAllRefreshListener(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        OrderAllListFragment.setLoading(fragment, false);
        // The loading flag is cleared first. Page 1 is then set before the request, so the
        // response replaces the rows.
        OrderAllListFragment.setPage(fragment, 1);
        OrderAllListFragment.callRequestOrders(fragment);
    }
}
