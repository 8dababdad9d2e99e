/*
 * Decides on each load-more gesture whether the offline doctor list has another page: if so it
 * advances the page index and reloads, otherwise it only ends the loading state.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.OfflineFaceInquiryDoctorListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OfflineDoctorListLoadMoreListener implements OnLoadMoreListener {
    public final OfflineFaceInquiryDoctorListActivity activity;

    public OfflineDoctorListLoadMoreListener(OfflineFaceInquiryDoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // 已加载的条数达到总数时不再请求下一页
        if (OfflineFaceInquiryDoctorListActivity.getResponseBean(activity).getPage()
                * OfflineFaceInquiryDoctorListActivity.getResponseBean(activity).getPageSize()
                >= OfflineFaceInquiryDoctorListActivity.getResponseBean(activity).getTotalCount()) {
            // With page 3, page size 10 and total 30, 3 * 10 = 30 >= 30, so loading stops; with a
            // total of 31 the next page is requested.
            OfflineFaceInquiryDoctorListActivity.finishLoading(activity);
        } else {
            OfflineFaceInquiryDoctorListActivity.incrementPageIndex(activity);
            OfflineFaceInquiryDoctorListActivity.reload(activity);
        }
    }
}
