package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class ContractHospitalRefreshListener implements d_2 {

    public final ContractHospitalListActivity activity;

    public ContractHospitalRefreshListener(ContractHospitalListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void u(h_2 refreshLayout) {
        // The log tag names the fragment, not this activity; filter logs on that tag.
        Logger.logInfo("HomeHospitalFragment", "onFresh");
        // Reloads the category hospital list; no page counter is reset here.
        ContractHospitalListActivity.requestCategoryHospitalsStatic(activity);
    }
}
