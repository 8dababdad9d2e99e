package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;
import com.alsanix.skymonkey.patient.utils.Logger;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * Pull-to-refresh for the home hospital list.
 */
public class HomeHospitalRefreshListener implements d_2 {
    public final HomeHospitalFragment fragment;

    public HomeHospitalRefreshListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void u(h_2 refreshLayout) {
        Logger.logInfo("HomeHospitalFragment", "onFresh");
        // This uses the same reload path as the disconnect retry.
        HomeHospitalFragment.refreshHospitalData(fragment);
    }
}
