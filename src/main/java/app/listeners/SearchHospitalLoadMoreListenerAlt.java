package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchHospitalLoadMoreListenerAlt implements d.y.a.b.f.b_2 {
    public final SearchHospitalFragment fragment;

    public SearchHospitalLoadMoreListenerAlt(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(d.y.a.b.a.h_2 refreshLayout) {
        // Compares the recommended adapter's size against getTotalCount. For example, 10
        // recommended of 25 total requests the next page.
        if (SearchHospitalFragment.getRecommendAdapter(fragment).getData().size() < SearchHospitalFragment.getHospitalBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchHospitalFragment.nextPage(fragment);
            SearchHospitalFragment.callRequestData(fragment);
        } else {
            fragment.mSmartRefreshLayout.u();
        }
    }
}
