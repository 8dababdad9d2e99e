package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyRemoteConsultFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class RemoteConsultRefreshListener implements d_2 {
    public final MyRemoteConsultFragment fragment;

    public RemoteConsultRefreshListener(MyRemoteConsultFragment listenerCaller) {
        super();
        fragment = listenerCaller;
    }

    @Override
    public void u(h_2 refreshLayout) {
        // Pull-to-refresh resets to page 1 and clears hasMore before requesting, making it a
        // first-page load.
        MyRemoteConsultFragment.setPageNo(fragment, 1);
        MyRemoteConsultFragment.setHasMore(fragment, false);
        fragment.requestConsultList();
    }
}
