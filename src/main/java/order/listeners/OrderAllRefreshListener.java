/*
 * On pull-to-refresh, clears the loading flag, resets the page to 1 and requests again, so
 * OrderAllRequestCallback replaces the list rather than appending to it.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderAllRefreshListener implements OnRefreshListener{
    public final OrderAllListFragment fragment;

    public OrderAllRefreshListener(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderAllListFragment.setLoading(fragment, false);
        OrderAllListFragment.setPage(fragment, 1);
        OrderAllListFragment.callRequestOrders(fragment);
    }
}
