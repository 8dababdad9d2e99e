/*
 * Load-more handler for the doctor out-call list. It reads paging state from the activity's result
 * bean and then either stops the loader or fetches the next page.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 上拉加载更多监听
 *
 * 已加载到最后一页时停止加载，否则翻到下一页并重新加载列表
 */
public class DoctorOutCallLoadMoreListener implements OnLoadMoreListener {
    public final DoctorOutCallHosipitalActivity activity;

    public DoctorOutCallLoadMoreListener(DoctorOutCallHosipitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops once page times pageSize reaches totalCount. For example, page 3 with size 10 and
        // total 30 gives 30 >= 30, so nothing more loads; with total 31 it goes on to page 4.
        if (DoctorOutCallHosipitalActivity.getResBean(this.activity).getPage() * DoctorOutCallHosipitalActivity.getResBean(this.activity).getPageSize() >= DoctorOutCallHosipitalActivity.getResBean(this.activity).getTotalCount()) {
            DoctorOutCallHosipitalActivity.stopRefreshLoad(this.activity);
        } else {
            // The page is advanced before reLoadList is called, so the reload sees the new page
            // number.
            DoctorOutCallHosipitalActivity.nextPage(this.activity);
            DoctorOutCallHosipitalActivity.reLoadList(this.activity);
        }
    }
}
