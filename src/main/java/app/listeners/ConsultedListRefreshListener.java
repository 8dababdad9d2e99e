/*
 * Pull-to-refresh handler for the consulted list: it resets the fragment's page to 1, clears the
 * no-more-data flag that an empty later page may have set, and requests the list again, so the
 * callback replaces rows instead of appending them.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ConsultedListRefreshListener implements OnRefreshListener {
    public final ConsultedListFragment fragment;

    public ConsultedListRefreshListener(ConsultedListFragment consultedListFragment) {
        fragment = consultedListFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ConsultedListFragment.setPage(fragment, 1);
        refreshLayout.setNoMoreData(false);
        ConsultedListFragment.doRequestList(fragment);
    }
}
