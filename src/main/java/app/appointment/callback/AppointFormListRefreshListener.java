package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointFormListActivity;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * 预约订单的滑动刷新监听器
 */
public class AppointFormListRefreshListener implements d_2 {

    public final AppointFormListActivity activity;

    public AppointFormListRefreshListener(AppointFormListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(h_2 refreshLayout) {
        // The page is reset to 1 before reloading, so the refresh starts from the first page.
        AppointFormListActivity.setPage(activity, 1);
        AppointFormListActivity.reloadAppointList(activity);
    }
}
