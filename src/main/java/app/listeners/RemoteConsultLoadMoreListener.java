/*
 * Pages the remote consult list on load-more. It uses the paging figures of the last consult
 * response to decide whether another page exists.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class RemoteConsultLoadMoreListener implements OnLoadMoreListener {
    public final MyRemoteConsultFragment fragment;

    public RemoteConsultLoadMoreListener(MyRemoteConsultFragment listenerCaller) {
        super();
        fragment = listenerCaller;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When page × pageSize has reached totalCount (for example 3 × 10 ≥ 25), refresh and
        // load-more are finished. Otherwise the page number is incremented, hasMore is set, and
        // the next page is requested.
        if ((MyRemoteConsultFragment.getConsultResponse(fragment).getPage() *
                MyRemoteConsultFragment.getConsultResponse(fragment).getPageSize()) >=
                MyRemoteConsultFragment.getConsultResponse(fragment).getTotalCount()) {
            MyRemoteConsultFragment.callFinishRefreshAndLoadMore(fragment);
        } else {
            MyRemoteConsultFragment.getAndIncrementPageNo(fragment);
            MyRemoteConsultFragment.setHasMore(fragment, true);
            fragment.requestConsultList();
        }
    }
}
