package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

public class RemoteConsultLoadMoreListener implements b_2 {
    public final MyRemoteConsultFragment fragment;

    public RemoteConsultLoadMoreListener(MyRemoteConsultFragment listenerCaller) {
        super();
        fragment = listenerCaller;
    }

    @Override
    public void f(h_2 refreshLayout) {
        // Everything is loaded when page times pageSize reaches totalCount. For example, page 2,
        // size 20, total 40 gives 40 ≥ 40, so refresh and load-more are finished.
        if ((MyRemoteConsultFragment.getConsultResponse(fragment).getPage() *
                MyRemoteConsultFragment.getConsultResponse(fragment).getPageSize()) >=
                MyRemoteConsultFragment.getConsultResponse(fragment).getTotalCount()) {
            MyRemoteConsultFragment.callFinishRefreshAndLoadMore(fragment);
        } else {
            // pageNo advances and hasMore is set before the request, so the list request is made
            // for the next page.
            MyRemoteConsultFragment.getAndIncrementPageNo(fragment);
            MyRemoteConsultFragment.setHasMore(fragment, true);
            fragment.requestConsultList();
        }
    }
}
