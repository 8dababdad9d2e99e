package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.MyAttentionFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class MyAttentionRefreshListener implements d_2 {
    public final MyAttentionFragment fragment;

    public MyAttentionRefreshListener(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Pull-to-refresh restarts at page 1 and clears hasMore before requesting. Load-more does the
     * opposite and sets hasMore.
     */
    @Override
    public void u(h_2 refreshLayout2) {
        MyAttentionFragment.setHasMore(fragment, false);
        MyAttentionFragment.setPageNo(fragment, 1);
        MyAttentionFragment.callRequestDoctorList(fragment);
    }
}
