/*
 * Restarts the remote consult list on pull-to-refresh. The page number goes back to 1 and hasMore
 * is cleared before the request, so it runs with first-page state.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RemoteConsultRefreshListener implements OnRefreshListener {
    public final MyRemoteConsultFragment fragment;

    public RemoteConsultRefreshListener(MyRemoteConsultFragment listenerCaller) {
        super();
        fragment = listenerCaller;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MyRemoteConsultFragment.setPageNo(fragment, 1);
        MyRemoteConsultFragment.setHasMore(fragment, false);
        fragment.requestConsultList();
    }
}
