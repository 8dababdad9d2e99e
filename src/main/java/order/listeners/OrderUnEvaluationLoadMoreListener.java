/*
 * Loads the next page of the not-yet-evaluated list on pull-up, unless the stored response shows
 * that every item has been fetched.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderUnEvaluationListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OrderUnEvaluationLoadMoreListener implements OnLoadMoreListener {
    public final OrderUnEvaluationListFragment fragment;

    public OrderUnEvaluationLoadMoreListener(OrderUnEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // no further pages to load
        if (Integer.parseInt(OrderUnEvaluationListFragment.getResponseBean(fragment).getPage()) * Integer.parseInt(OrderUnEvaluationListFragment.getResponseBean(fragment).getPageSize()) >= Integer.parseInt(OrderUnEvaluationListFragment.getResponseBean(fragment).getTotalCount())) {
            OrderUnEvaluationListFragment.finishRefresh(fragment);
            return;
        }
        // The page is advanced before the request, and the loading flag is set to true, unlike the
        // refresh path, which sets it to false.
        OrderUnEvaluationListFragment.nextPage(fragment);
        OrderUnEvaluationListFragment.setLoading(fragment, true);
        OrderUnEvaluationListFragment.requestOrders(fragment);
    }
}
