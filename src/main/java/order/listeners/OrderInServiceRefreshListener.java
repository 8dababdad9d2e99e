/*
 * Reloads the in-service list from its first page on pull-to-refresh. The loading flag is cleared
 * and the page reset to 1 before requesting orders, so the request is made for page 1.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 服务中Tab - 刷新监听器
 */
public class OrderInServiceRefreshListener implements OnRefreshListener {

    public final OrderInServiceListFragment fragment;

    public OrderInServiceRefreshListener(OrderInServiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderInServiceListFragment.setLoading(fragment, false);
        OrderInServiceListFragment.setPage(fragment, 1);
        OrderInServiceListFragment.requestOrders(fragment);
    }
}
