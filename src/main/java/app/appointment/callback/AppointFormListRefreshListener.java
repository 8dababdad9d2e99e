/*
 * Pull-to-refresh listener that resets the appointment list activity's page counter to 1 and then
 * requests the list again.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 预约订单的滑动刷新监听器
 */
public class AppointFormListRefreshListener implements OnRefreshListener {

    public final AppointFormListActivity activity;

    public AppointFormListRefreshListener(AppointFormListActivity activity) {
        this.activity = activity;
    }

    /**
     * The refreshLayout argument is not read; everything goes through the activity's static
     * helpers.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        AppointFormListActivity.setPage(activity, 1);
        AppointFormListActivity.callLoadAppointList(activity);
    }
}
