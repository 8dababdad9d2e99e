/*
 * Pages the hospital search on pull-up, using the recommended-hospital list's size as the measure
 * of what has been loaded.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchHospitalLoadMoreListenerAlt implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final SearchHospitalFragment fragment;

    public SearchHospitalLoadMoreListenerAlt(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Compares the recommend list's size with the total from the hospital bean, so paging
        // stops once the recommend rows reach that total.
        if (SearchHospitalFragment.getRecommendAdapter(fragment).getData().size() < SearchHospitalFragment.getHospitalBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchHospitalFragment.nextPage(fragment);
            SearchHospitalFragment.callRequestData(fragment);
        } else {
            fragment.mSmartRefreshLayout.finishLoadMore();
        }
    }
}
