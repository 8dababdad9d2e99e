/*
 * Status-view listener for the reservation doctor list, reaching the activity through the
 * DoctorListResponseCallback host. Retry restarts paging at page 1 and reloads. The network button
 * opens the system wireless settings.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.ReservationDoctorListCommonActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class ReservationRetryListener implements MultiViewHelper.StatusViewListener {

    public final DoctorListResponseCallback host;

    public ReservationRetryListener(DoctorListResponseCallback host) { this.host = host; }

    @Override
    public void onOpenNetworkSettings() { NetworkUtils.openWirelessSettings(); }

    @Override
    public void onRetry() {
        // The page is reset before loading, so the reload asks for page 1 whatever page was
        // reached before.
        ReservationDoctorListCommonActivity.setPage(host.activity, 1);
        ReservationDoctorListCommonActivity.loadDoctorList(host.activity);
    }
}
