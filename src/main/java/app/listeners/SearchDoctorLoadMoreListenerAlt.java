/*
 * Load-more handler for hospital search. While the main adapter holds fewer rows than the hospital
 * bean's totalCount, it advances the page and requests again; otherwise it finishes loading.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchDoctorLoadMoreListenerAlt implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    public final SearchHospitalFragment fragment;

    public SearchDoctorLoadMoreListenerAlt(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (SearchHospitalFragment.getAdapter(fragment).getData().size() < SearchHospitalFragment.getHospitalBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchHospitalFragment.nextPage(fragment);
            SearchHospitalFragment.callRequestData(fragment);
        } else {
            // No request follows in this branch, so the load-more animation has to be ended here.
            fragment.mSmartRefreshLayout.finishLoadMore();
        }
    }
}
