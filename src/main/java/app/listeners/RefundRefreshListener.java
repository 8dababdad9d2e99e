package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.RefundFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class RefundRefreshListener implements d_2 {
    public final RefundFragment fragment;

    public RefundRefreshListener(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout2) {
        // Pull-to-refresh restarts at page 1 with loading cleared before the request is sent.
        RefundFragment.setPage(fragment, 1);
        RefundFragment.setLoading(fragment, false);
        RefundFragment.triggerRequest(fragment);
    }
}
