/*
 * Pull-to-refresh handler for the doctor out-call list. It resets the page counter that the
 * load-more listener checks and advances.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.DoctorOutCallHosipitalActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新监听：回到第 1 页并重新加载列表
 */
public class DoctorOutCallRefreshListener implements OnRefreshListener {
    public final DoctorOutCallHosipitalActivity activity;

    public DoctorOutCallRefreshListener(DoctorOutCallHosipitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the reload, so the list restarts at page 1 and later load-more
        // checks count from there.
        DoctorOutCallHosipitalActivity.setPage(activity, 1);
        DoctorOutCallHosipitalActivity.reLoadList(activity);
    }
}
