/*
 * Pull-to-refresh handler for the followed-doctors list. It resets the page number to 1 before
 * reloading, so the list restarts from its first page.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyAttentionLoadMoreListener implements OnRefreshListener {
    public final MyAttentionActivity activity;

    public MyAttentionLoadMoreListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MyAttentionActivity.setPage(activity, 1);
        MyAttentionActivity.reloadDoctorList(activity);
    }
}
