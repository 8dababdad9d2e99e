/*
 * Retry listener for the disconnect view: pressing retry reloads the hospital data through
 * HomeHospitalFragment.refreshHospitalData, the same call the pull-to-refresh listener makes.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class HomeHospitalRetryListener implements DisConnectLargeView.DisConnectListener {
    public final HomeHospitalFragment fragment;

    public HomeHospitalRetryListener(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        HomeHospitalFragment.refreshHospitalData(fragment);
    }
}
