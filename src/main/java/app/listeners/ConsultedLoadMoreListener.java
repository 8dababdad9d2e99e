package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

/**
 * Load-more advances the page before requesting, so the callback appends. There is no end-of-data
 * check here.
 */
public class ConsultedLoadMoreListener implements b_2 {
    public final ConsultedListFragment fragment;

    public ConsultedLoadMoreListener(ConsultedListFragment consultedListFragment) {
        fragment = consultedListFragment;
    }

    @Override
    public void f(h_2 refreshLayout) {
        ConsultedListFragment.nextPage(fragment);
        ConsultedListFragment.callRequestList(fragment);
    }
}
