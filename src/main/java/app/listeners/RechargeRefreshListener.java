/*
 * Pull-to-refresh handler for RechargeFragment that restarts paging at page 1 and sends a new
 * request.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.RechargeFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RechargeRefreshListener implements OnRefreshListener {
    public final RechargeFragment fragment;

    public RechargeRefreshListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout2) {
        // Page and loading flag are set before triggerRequest runs, so the request sees page 1 and
        // a cleared flag.
        RechargeFragment.setLoading(fragment, false);
        RechargeFragment.setPage(fragment, 1);
        RechargeFragment.triggerRequest(fragment);
    }
}
