package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.MyAttentionActivity;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

public class MyAttentionRefreshListener implements b_2 {
    public final MyAttentionActivity activity;

    public MyAttentionRefreshListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(h_2 refreshLayout) {
        // Stops once the loaded pages cover the total: page 2, size 10, total 20 gives 20 >= 20
        // and stops; total 25 moves to the next page.
        if (MyAttentionActivity.getAttentionDoctorList(activity).getPage() *
                MyAttentionActivity.getAttentionDoctorList(activity).getPageSize() >=
                MyAttentionActivity.getAttentionDoctorList(activity).getTotalCount()) {
            MyAttentionActivity.stopRefreshing(activity);
        } else {
            MyAttentionActivity.nextPage(activity);
            MyAttentionActivity.reloadDoctorList(activity);
        }
    }
}
