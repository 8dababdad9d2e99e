/*
 * Handles load-more on the doctor list using the paging figures in the last response bean stored
 * on the activity.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of the reservation doctor list: stops once page × pageSize reaches totalCount,
 * otherwise requests the next page.
 */
public class DoctorListLoadMoreListener implements OnLoadMoreListener {
    public final ReservationDoctorListCommonActivity activity;

    public DoctorListLoadMoreListener(ReservationDoctorListCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page 2, pageSize 10 and totalCount 20, 2 × 10 = 20 ≥ 20, so loading stops; with
        // totalCount 25, 20 < 25, so page 3 is requested.
        if (ReservationDoctorListCommonActivity.getResponseBean(activity).getPage()
                * ReservationDoctorListCommonActivity.getResponseBean(activity).getPageSize()
                >= ReservationDoctorListCommonActivity.getResponseBean(activity).getTotalCount()) {
            // Nothing is requested, so the load-more indicator has to be stopped here or it would
            // keep spinning.
            ReservationDoctorListCommonActivity.stopRefreshing(activity);
        } else {
            // The page is advanced before the load so the request asks for the next page; because
            // the page is no longer 1, the answer is appended.
            ReservationDoctorListCommonActivity.nextPage(activity);
            ReservationDoctorListCommonActivity.loadDoctorList(activity);
        }
    }
}
