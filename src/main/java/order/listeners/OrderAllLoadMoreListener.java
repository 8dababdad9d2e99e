package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

public class OrderAllLoadMoreListener implements b_2 {
public final OrderAllListFragment fragment;

    public OrderAllLoadMoreListener(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(h_2 refreshLayout) {
        // Stops once page × pageSize reaches totalCount. For example, page 2, size 10 and total 20
        // give 20 ≥ 20, so no request is made; with total 21, page 3 is requested. A stored
        // response is required.
        if (OrderAllListFragment.getResponse(fragment).getPage() * OrderAllListFragment.getResponse(fragment).getPageSize() >= OrderAllListFragment.getResponse(fragment).getTotalCount()) {
            OrderAllListFragment.finishRefreshing(fragment);
        } else {
            OrderAllListFragment.incrementPage(fragment);
            OrderAllListFragment.setLoading(fragment, true);
            OrderAllListFragment.callRequestOrders(fragment);
        }
    }
}
