/*
 * Reloads the not-yet-evaluated list from page 1 when the user pulls down to refresh.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderUnEvaluationListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderUnEvaluationRefreshListener implements OnRefreshListener {
    public final OrderUnEvaluationListFragment fragment;

    public OrderUnEvaluationRefreshListener(OrderUnEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset and the loading flag cleared before the request, so the response
        // replaces the rows instead of appending them.
        OrderUnEvaluationListFragment.setPage(fragment, 1);
        OrderUnEvaluationListFragment.setLoading(fragment, false);
        OrderUnEvaluationListFragment.requestOrders(fragment);
    }
}
