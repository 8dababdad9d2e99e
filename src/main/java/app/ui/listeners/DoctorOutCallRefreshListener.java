package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

/**
 * 下拉刷新监听：回到第 1 页并重新加载列表
 */
public class DoctorOutCallRefreshListener implements d_2 {
    public final DoctorOutCallHosipitalActivity activity;

    public DoctorOutCallRefreshListener(DoctorOutCallHosipitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(h_2 refreshLayout) {
        // The page is reset to 1 before reLoadList. Otherwise a refresh would reload whatever page
        // load-more last reached.
        DoctorOutCallHosipitalActivity.setPage(activity, 1);
        DoctorOutCallHosipitalActivity.reLoadList(activity);
    }
}
