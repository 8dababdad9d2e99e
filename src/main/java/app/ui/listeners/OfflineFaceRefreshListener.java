package app.ui.listeners;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorInfoActivity;

/**
 * Loads the next page of patient comments when the list is pulled for more.
 */
public class OfflineFaceRefreshListener implements OnLoadMoreListener {
    public final OfflineFaceInquiryDoctorInfoActivity activity;

    public OfflineFaceRefreshListener(OfflineFaceInquiryDoctorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page index is increased before requestComments so that the reload requests the next
        // page.
        OfflineFaceInquiryDoctorInfoActivity.incrementPageIndex(activity);
        activity.requestComments();
    }
}
