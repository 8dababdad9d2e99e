/*
 * Handles the load-more gesture on the appointment form history list. It reads the paging numbers
 * from the activity's response bean, then either ends the loading indicator or moves to the next
 * page and requests another batch.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormHistoryListActivity;

/**
 * @ClassName AppointFormHistoryLoadMoreListener
 * @Description 预约单管理列表页面刷新控件加载更多监听器
 */
public class AppointFormHistoryLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final AppointFormHistoryListActivity activity;

    public AppointFormHistoryLoadMoreListener(AppointFormHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Page times page size is the number of records already covered. For example, page 3 with
        // size 10 covers 30: a total of 30 means nothing is left and loading ends, while a total
        // of 31 goes on to fetch page 4.
        if (AppointFormHistoryListActivity.getResponseBean(activity).getPage() * AppointFormHistoryListActivity.getResponseBean(activity).getPageSize() >= AppointFormHistoryListActivity.getResponseBean(activity).getTotalCount()) {
            AppointFormHistoryListActivity.callFinishRefreshAndLoad(activity);
        } else {
            // The page counter is advanced first, and only then is the list requested.
            AppointFormHistoryListActivity.incrementPage(activity);
            AppointFormHistoryListActivity.callLoadAppointList(activity);
        }
    }
}
