/*
 * Reacts to the buttons of the status view on OfflineFaceInquiryDoctorListActivity. Retry resets
 * paging and reloads, and the network button opens the system wireless settings.
 */
package app.ui.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

public class OfflineFaceInquiryStatusListener implements MultiViewHelper.StatusViewListener {
    public final OfflineFaceInquiryCallback2 holder;

    public OfflineFaceInquiryStatusListener(OfflineFaceInquiryCallback2 holder) { this.holder = holder; }

    @Override
    public void onRetry() {
        // The page index goes back to 1 before the reload, so the retry fetches the first page
        // rather than the page reached earlier.
        OfflineFaceInquiryDoctorListActivity.setPageIndex(holder.activity, 1);
        OfflineFaceInquiryDoctorListActivity.reload(holder.activity);
    }

    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();

    }
}
