/*
 * Handles pull-to-refresh on the appointment form history list by resetting the activity's page
 * counter to the first page and requesting the list again.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormHistoryListActivity;

/**
 * @ClassName app.appointment.callback.AppointFormHistoryRefreshListener
 * @Description 预约单管理列表页面刷新控件下拉刷新监听器
 */
public class AppointFormHistoryRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final AppointFormHistoryListActivity activity;

    public AppointFormHistoryRefreshListener(AppointFormHistoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The reset comes before the request, so a refresh always starts again from page 1,
        // whatever page load-more had reached.
        AppointFormHistoryListActivity.setPage(activity, 1);
        AppointFormHistoryListActivity.callLoadAppointList(activity);
    }
}
