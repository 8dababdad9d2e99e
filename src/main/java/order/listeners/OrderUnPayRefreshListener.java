/*
 * Reloads the unpaid order list from page 1 when the user pulls down to refresh.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderUnPayRefreshListener implements OnRefreshListener {
    public final OrderUnPayListFragment fragment;
    public OrderUnPayRefreshListener(OrderUnPayListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 and clearing the has-more flag make the next fetch a fresh first
        // page.
        OrderUnPayListFragment.setPage(fragment, 1);
        OrderUnPayListFragment.setHasMore(fragment, false);
        OrderUnPayListFragment.fetchOrders(fragment);
    }
}
