/*
 * On pull-up, fetches another page of hospital results until the main adapter's row count reaches
 * the server's totalCount.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchHospitalLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final SearchHospitalFragment fragment;

    public SearchHospitalLoadMoreListener(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // For example, 10 rows against totalCount 25 asks for the next page, while 10 against 10
        // stops and ends the load-more animation.
        if (SearchHospitalFragment.getAdapter(fragment).getData().size() < SearchHospitalFragment.getHospitalBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchHospitalFragment.nextPage(fragment);
            SearchHospitalFragment.callRequestData(fragment);
        } else {
            fragment.mSmartRefreshLayout.finishLoadMore();
        }
    }
}
