/*
 * Answers the two actions of the status view on the doctor out-call hospital list. One action
 * opens the system wireless settings, and the other reloads the list.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class OutCallHospitalStatusListener implements MultiViewHelper.StatusViewListener {
    public final DoctorOutCallHospitalCallback host;

    public OutCallHospitalStatusListener(DoctorOutCallHospitalCallback host) {
        this.host = host;
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        // The page is reset to 1 before reLoadList is called, so the reload starts over at the
        // first page.
        DoctorOutCallHosipitalActivity.setPage(host.activity, 1);
        DoctorOutCallHosipitalActivity.reLoadList(host.activity);
    }
}
