/*
 * Decides on a load-more gesture whether the completed-orders list has more pages, using the page,
 * page size and total count from the last reply. If more remain, it advances the fragment's page,
 * marks it as loading and requests the next page. Otherwise it only ends the loading indicator.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 订单已完成Tab - 加载更多监听器
 */
public class OrderCompletedLoadMoreListener implements OnLoadMoreListener {

    public final OrderCompletedListFragment fragment;

    public OrderCompletedLoadMoreListener(OrderCompletedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // More pages remain while page times page size is below the total. With page 2, size 10
        // and total 25, 20 < 25, so page 3 is requested; with total 20 it stops. This check needs
        // a reply already stored by the data callback.
        if ((OrderCompletedListFragment.getResponse(fragment).getPage() *
                OrderCompletedListFragment.getResponse(fragment).getPageSize()) >=
                OrderCompletedListFragment.getResponse(fragment).getTotalCount()) {
            OrderCompletedListFragment.callFinishLoading(fragment);
        } else {
            OrderCompletedListFragment.getAndIncrementPage(fragment);
            OrderCompletedListFragment.setLoading(fragment, true);
            OrderCompletedListFragment.callLoadOrders(fragment);
        }
    }
}
