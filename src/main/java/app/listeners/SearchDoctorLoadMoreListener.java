/*
 * On pull-up, requests the next page of doctor results only while fewer rows are shown than the
 * server total; otherwise it just ends the load-more animation.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchDoctorFragment;

public class SearchDoctorLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final SearchDoctorFragment fragment;

    public SearchDoctorLoadMoreListener(SearchDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // For example, 20 rows against totalCount 35 loads the next page, while 35 of 35 requests
        // nothing.
        if (SearchDoctorFragment.getAdapter(fragment).getData().size() < SearchDoctorFragment.getSearchDoctorBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchDoctorFragment.nextPage(fragment);
            SearchDoctorFragment.callRequestData(fragment);
        } else {
            fragment.mSmartRefreshLayout.finishLoadMore();
        }
    }
}
