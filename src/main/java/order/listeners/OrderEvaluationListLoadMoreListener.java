/*
 * Checks on a load-more gesture whether the to-be-evaluated list has more pages. The page, page
 * size and total count from the last reply are strings that are parsed to ints. More pages remain
 * while page times size is below total: "2", "10", "25" gives 20 < 25 and requests page 3, while a
 * total of "20" only ends loading.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 待评价Tab - 加载更多监听器
 */
public class OrderEvaluationListLoadMoreListener implements OnLoadMoreListener {

    public final OrderEvaluationListFragment fragment;

    public OrderEvaluationListLoadMoreListener(OrderEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each of the three fields must hold a decimal integer; otherwise parseInt throws
        // NumberFormatException.
        if ((Integer.parseInt(OrderEvaluationListFragment.accessListData(fragment).getPage()) *
                Integer.parseInt(OrderEvaluationListFragment.accessListData(fragment).getPageSize())) >=
                Integer.parseInt(OrderEvaluationListFragment.accessListData(fragment).getTotalCount())) {
            OrderEvaluationListFragment.accessFinishRefreshAndLoad(fragment);
        } else {
            OrderEvaluationListFragment.accessIncrementPage(fragment);
            OrderEvaluationListFragment.accessSetLoadingMore(fragment, true);
            OrderEvaluationListFragment.accessRequestComments(fragment);
        }
    }
}
