/*
 * Handles a pull-to-refresh of the balance change list by setting
 * DiscoveryBalanceChangeListActivity back to page 1, clearing its loading flag and requesting data
 * again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DiscoveryBalanceChangeListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DiscoveryBalanceRefreshListener implements OnRefreshListener {
    public final DiscoveryBalanceChangeListActivity activity;

    public DiscoveryBalanceRefreshListener(DiscoveryBalanceChangeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // requestData runs last, so it sees page 1 and a cleared loading flag rather than the
        // state left by an earlier load.
        DiscoveryBalanceChangeListActivity.setPage(activity, 1);
        DiscoveryBalanceChangeListActivity.setLoading(activity, false);
        DiscoveryBalanceChangeListActivity.requestData(activity);
    }
}
