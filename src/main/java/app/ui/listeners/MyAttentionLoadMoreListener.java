package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;

import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class MyAttentionLoadMoreListener implements d_2 {
    public final MyAttentionActivity activity;

    public MyAttentionLoadMoreListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets the page to 1 before reloading, so the list is fetched again from its start.
     */
    @Override
    public void u(h_2 refreshLayout) {
        MyAttentionActivity.setPage(activity, 1);
        MyAttentionActivity.reloadDoctorList(activity);
    }
}
