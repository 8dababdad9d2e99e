/*
 * Retry listener for the disconnected view on the contract hospital list screen: pressing retry
 * sends the hospital-by-category request again through the activity's static helper.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class ContractHospitalDisconnectListener implements DisConnectLargeView.DisConnectListener {
    private final ContractHospitalListActivity activity;

    public ContractHospitalDisconnectListener(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        ContractHospitalListActivity.requestCategoryHospitalsStatic(activity);
    }
}
