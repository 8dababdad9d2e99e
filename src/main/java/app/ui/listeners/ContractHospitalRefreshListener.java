/*
 * Pull-to-refresh handler for the contract hospital list. Each refresh writes an info log line and
 * then asks the activity, through its static helper, to request the category hospitals again.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ContractHospitalListActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ContractHospitalRefreshListener implements OnRefreshListener {

    public final ContractHospitalListActivity activity;

    public ContractHospitalRefreshListener(ContractHospitalListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The log tag is only a label for the log output and does not affect the request.
        Logger.logInfo("HomeHospitalFragment", "onFresh");
        ContractHospitalListActivity.requestCategoryHospitalsStatic(activity);
    }
}
