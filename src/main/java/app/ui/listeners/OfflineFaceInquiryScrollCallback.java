/*
 * Scroll-edge listener for the offline face-inquiry doctor page. It holds the activity only to
 * reach its refresh layout and keeps no state of its own between events.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;
import com.alsanix.skymonkey.patient.ui.view.SmartScrollView;

public class OfflineFaceInquiryScrollCallback implements SmartScrollView.ScrollListener {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public OfflineFaceInquiryScrollCallback(OfflineFaceInquiryDoctorInfoActivity offlineFaceInquiryDoctorInfoActivity) {
        this.activity = offlineFaceInquiryDoctorInfoActivity;
    }

    /**
     * Reaching the bottom calls autoLoadMore() on the activity's refresh layout. Reaching the top does
     * nothing.
     */
    @Override
    public void onScrollBottom() {
        // The refresh layout is fetched again on every event, so it must exist before scrolling
        // starts.
        OfflineFaceInquiryDoctorInfoActivity.getRefreshLayout(activity).autoLoadMore();
    }

    @Override
    public void onScrollTop() {
    }
}
