package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.SearchHospitalFragment;

public class SearchDoctorLoadMoreListenerAlt implements d.y.a.b.f.b_2 {

    public final SearchHospitalFragment fragment;

    public SearchDoctorLoadMoreListenerAlt(SearchHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void f(d.y.a.b.a.h_2 refreshLayout) {
        // This pages the hospital search, comparing the main list size with the hospital total;
        // for example, 10 of 12 loads more.
        if (SearchHospitalFragment.getAdapter(fragment).getData().size() < SearchHospitalFragment.getHospitalBean(fragment).getTotalCount()) { // 未达到总数时加载下一页
            SearchHospitalFragment.nextPage(fragment);
            SearchHospitalFragment.callRequestData(fragment);
        } else {
            fragment.mSmartRefreshLayout.u();
        }
    }
}
