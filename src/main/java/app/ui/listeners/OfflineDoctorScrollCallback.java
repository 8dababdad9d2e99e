/*
 * Scroll listener for the offline doctor info page. Reaching the bottom of the scroll view
 * triggers the refresh layout's auto load-more, and reaching the top does nothing.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineServiceDoctorInfoActivity;
import com.alsanix.skymonkey.patient.ui.view.SmartScrollView;

public class OfflineDoctorScrollCallback implements SmartScrollView.ScrollListener {
    public final OfflineServiceDoctorInfoActivity activity;

    public OfflineDoctorScrollCallback(OfflineServiceDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollBottom() {
        OfflineServiceDoctorInfoActivity.getRefreshLayout(activity).autoLoadMore();
    }

    @Override
    public void onScrollTop() {
    }
}
