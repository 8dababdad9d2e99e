/*
 * Decides on a load-more gesture whether the in-service list has more pages, using the last
 * order-list reply. When page times page size reaches the total, it only finishes the refresh.
 * Otherwise it advances the page, marks the fragment as loading and requests orders.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 服务中Tab - 加载更多监听器
 */
public class OrderInServiceLoadMoreListener implements OnLoadMoreListener {

    public final OrderInServiceListFragment fragment;

    public OrderInServiceLoadMoreListener(OrderInServiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 1, size 10 and total 10, 10 >= 10 stops loading. With a total of 11, page 2 is
        // requested.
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
