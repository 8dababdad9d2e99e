/*
 * Handles pull-to-refresh on the doctor list by resetting the page to 1 and reloading it.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the reservation doctor list: back to page 1 and load it.
 */
public class DoctorListRefreshListener implements OnRefreshListener {
    public final ReservationDoctorListCommonActivity activity;

    public DoctorListRefreshListener(ReservationDoctorListCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page 1 before the load is what makes DoctorListResponseCallback replace the rows
        // instead of appending them.
        ReservationDoctorListCommonActivity.setPage(activity, 1);
        ReservationDoctorListCommonActivity.loadDoctorList(activity);
    }
}
