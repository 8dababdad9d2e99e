package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * Pull-to-refresh for the recharge list.
 */
public class RechargeRefreshListener implements d_2 {
    public final RechargeFragment fragment;

    public RechargeRefreshListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout2) {
        RechargeFragment.setLoading(fragment, false);
        RechargeFragment.setPage(fragment, 1);
        RechargeFragment.triggerRequest(fragment);
    }
}
