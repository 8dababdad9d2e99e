package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * Pull-to-refresh resets to page 1 before requesting, so the response replaces the list.
 */
public class ConsultedListRefreshListener implements d_2 {
    public final ConsultedListFragment fragment;

    public ConsultedListRefreshListener(ConsultedListFragment consultedListFragment) {
        fragment = consultedListFragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        ConsultedListFragment.setPage(fragment, 1);
        refreshLayout.f(false);
        ConsultedListFragment.callRequestList(fragment);
    }
}
