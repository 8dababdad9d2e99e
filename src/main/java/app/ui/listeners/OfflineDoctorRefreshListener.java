package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OfflineDoctorRefreshListener implements OnLoadMoreListener {
    private final OfflineServiceDoctorInfoActivity activity;

    public OfflineDoctorRefreshListener(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before requestComments runs, so the load uses the new page.
        OfflineServiceDoctorInfoActivity.incrementCurrentPage(activity);
        activity.requestComments();
    }
}
