/*
 * On pull-up, requests the next hospital page while the recommend adapter holds fewer rows than
 * the hospital bean's totalCount.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchHospitalLoadMoreListenerAlt2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final SearchHospitalFragment fragment;

    public SearchHospitalLoadMoreListenerAlt2(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // For example, 8 recommend rows against totalCount 8 stops paging and finishes loading,
        // while 8 against 20 requests the next page.
        if (SearchHospitalFragment.getRecommendAdapter(fragment).getData().size() < SearchHospitalFragment.getHospitalBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchHospitalFragment.nextPage(fragment);
            SearchHospitalFragment.callRequestData(fragment);
        } else {
            fragment.mSmartRefreshLayout.finishLoadMore();
        }
    }
}
