package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class ContractHospitalDisconnectListener implements DisConnectLargeView.DisconnectListener {
    private final ContractHospitalListActivity activity;

    public ContractHospitalDisconnectListener(ContractHospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDisconnect() {
        // A retry from the disconnect view reloads the category hospital list.
        ContractHospitalListActivity.requestCategoryHospitalsStatic(activity);
    }
}
