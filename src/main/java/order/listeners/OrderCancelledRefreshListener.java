/*
 * On pull-to-refresh in the cancelled-orders list, clears the loading flag, resets the page to 1
 * and loads the orders again, so the request starts from the first page.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderCancelledRefreshListener implements OnRefreshListener{
    public final OrderCancelledListFragment fragment;

    public OrderCancelledRefreshListener(OrderCancelledListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderCancelledListFragment.setLoading(fragment, false);
        OrderCancelledListFragment.setPage(fragment, 1);
        OrderCancelledListFragment.callLoadOrders(fragment);
    }
}
