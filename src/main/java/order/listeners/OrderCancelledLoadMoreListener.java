/*
 * On pull-up in the cancelled-orders list, checks the stored response's paging fields. It either
 * finishes loading or advances the page and requests the next one.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OrderCancelledLoadMoreListener implements OnLoadMoreListener{
    public final OrderCancelledListFragment fragment;

    public OrderCancelledLoadMoreListener(OrderCancelledListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page 3 with pageSize 10 and totalCount 25 gives 30 >= 25, so no request is made;
        // totalCount 31 would request page 4. A stored response is required.
        if (OrderCancelledListFragment.getResponse(fragment).getPage() * OrderCancelledListFragment.getResponse(fragment).getPageSize() >= OrderCancelledListFragment.getResponse(fragment).getTotalCount()) {
            OrderCancelledListFragment.callFinishLoading(fragment);
        } else {
            OrderCancelledListFragment.getAndIncrementPage(fragment);
            OrderCancelledListFragment.setLoading(fragment, true);
            OrderCancelledListFragment.callLoadOrders(fragment);
        }
    }
}
