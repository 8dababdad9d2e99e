/*
 * Load-more listener for the appointment list; it decides from the last response bean whether more
 * pages exist.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 预约订单的加载更多监听器
 */
public class AppointFormListLoadMoreListener implements OnLoadMoreListener {

    public final AppointFormListActivity activity;

    public AppointFormListLoadMoreListener(AppointFormListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Rows covered so far are page times pageSize; once that reaches totalCount loading just
        // ends. For example, page 2 with size 10 and total 20 gives 20 >= 20 and stops, while
        // total 25 moves to page 3 and loads it.
        if (AppointFormListActivity.getResponseBean(activity).getPage() * AppointFormListActivity.getResponseBean(activity).getPageSize() >= AppointFormListActivity.getResponseBean(activity).getTotalCount()) {
            AppointFormListActivity.callFinishRefreshAndLoad(activity);
        } else {
            AppointFormListActivity.incrementPage(activity);
            AppointFormListActivity.callLoadAppointList(activity);
        }
    }
}
