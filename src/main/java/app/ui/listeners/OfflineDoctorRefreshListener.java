package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;

import refresh.api.RefreshLayout2;
import refresh.listener.LoadMoreListener;

public class OfflineDoctorRefreshListener implements LoadMoreListener {
    private final OfflineServiceDoctorInfoActivity activity;

    public OfflineDoctorRefreshListener(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout2 refreshLayout) {
        // The page is advanced before initComponents runs, so the load uses the new page.
        OfflineServiceDoctorInfoActivity.takeNextPage(activity);
        activity.initComponents();
    }
}
