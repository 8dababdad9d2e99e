/*
 * When the user pulls up for more orders, decides from the stored response's paging fields whether
 * another page exists. If none remains it stops the indicator; otherwise it advances the page and
 * requests the next one.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OrderAllLoadMoreListener implements OnLoadMoreListener {
public final OrderAllListFragment fragment;

    public OrderAllLoadMoreListener(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page echoed by the last response. Page 2 with pageSize 10 and totalCount 20
        // gives 20 >= 20, so loading stops; with totalCount 21, page 3 is requested. A stored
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
