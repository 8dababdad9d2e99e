/*
 * Pull-to-refresh listener that logs "onFresh" under the HomeHospitalFragment tag and reloads
 * through HomeHospitalFragment.refreshHospitalData; it does not end the refresh animation itself,
 * which HomeHospitalRequestCallback does by calling finishRefresh.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeHospitalRefreshListener implements OnRefreshListener {
    public final HomeHospitalFragment fragment;

    public HomeHospitalRefreshListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Logger.logInfo("HomeHospitalFragment", "onFresh");
        HomeHospitalFragment.refreshHospitalData(fragment);
    }
}
