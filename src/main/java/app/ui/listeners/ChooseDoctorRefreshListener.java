/*
 * Reacts to a pull-to-refresh on the ChooseDoctorActivity list by clearing its refreshing flag,
 * resetting it to page 1 and requesting that page again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ChooseDoctorActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ChooseDoctorRefreshListener implements OnRefreshListener {
    public final ChooseDoctorActivity activity;

    public ChooseDoctorRefreshListener(ChooseDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag and the page are set before callRequestPage, so the request it starts sees page
        // 1.
        ChooseDoctorActivity.setRefreshing(activity, false);
        ChooseDoctorActivity.setPage(activity, 1);
        ChooseDoctorActivity.callRequestPage(activity);
    }
}
