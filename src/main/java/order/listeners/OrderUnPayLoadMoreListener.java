/*
 * Loads the next page of unpaid orders on pull-up, unless the stored response shows that every
 * item has been fetched.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OrderUnPayLoadMoreListener implements OnLoadMoreListener {
    public final OrderUnPayListFragment fragment;
    public OrderUnPayLoadMoreListener(OrderUnPayListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // no further pages to load
        if (OrderUnPayListFragment.getResponse(fragment).getPage() * OrderUnPayListFragment.getResponse(fragment).getPageSize() >= OrderUnPayListFragment.getResponse(fragment).getTotalCount()) {
            OrderUnPayListFragment.finishLoading(fragment);
            return;
        }
        // The page moves forward before fetchOrders, and the has-more flag is set to true here but
        // to false on refresh.
        OrderUnPayListFragment.getAndIncrementPage(fragment);
        OrderUnPayListFragment.setHasMore(fragment, true);
        OrderUnPayListFragment.fetchOrders(fragment);
    }
}
