/*
 * Restarts the completed-orders list on pull-to-refresh. It clears the loading flag and sets page
 * 1 before requesting, so the data callback builds a fresh adapter and replaces the rows rather
 * than appending them.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 订单已完成Tab - 刷新监听器
 */
public class OrderCompletedRefreshListener implements OnRefreshListener {

    public final OrderCompletedListFragment fragment;

    public OrderCompletedRefreshListener(OrderCompletedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderCompletedListFragment.setLoading(fragment, false);
        OrderCompletedListFragment.setPage(fragment, 1);
        OrderCompletedListFragment.callLoadOrders(fragment);
    }
}
