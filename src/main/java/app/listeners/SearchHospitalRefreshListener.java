/*
 * On pull-down, resets the hospital search to page 1 and requests again; the response callback
 * then shows page 1 fresh instead of appending it.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchHospitalRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final SearchHospitalFragment fragment;

    public SearchHospitalRefreshListener(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 下拉刷新：从第一页重新请求。
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The page index is set before the request, so both the request and its response see page
        // 1.
        SearchHospitalFragment.setPageIndex(fragment, 1);
        SearchHospitalFragment.callRequestData(fragment);
    }
}
