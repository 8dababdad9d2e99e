/*
 * Pull-to-refresh handler for the offline face-inquiry doctor list: it resets the activity's page
 * index to 1 and reloads.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;

public class OfflineDoctorRefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final OfflineFaceInquiryDoctorListActivity activity;

    public OfflineDoctorRefreshListener2(OfflineFaceInquiryDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Set before reload, so the reload runs with the page index already back at 1.
        OfflineFaceInquiryDoctorListActivity.setPageIndex(this.activity, 1);
        OfflineFaceInquiryDoctorListActivity.reload(this.activity);
    }
}
