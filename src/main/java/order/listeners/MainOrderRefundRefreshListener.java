package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import d.y.a.b.a.h_2;
import d.y.a.b.f.d_2;

public class MainOrderRefundRefreshListener implements d_2 {
    public final MainOrderRefundListActivity activity;
    public MainOrderRefundRefreshListener(MainOrderRefundListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void u(h_2 refreshLayout) {
        // Goes back to page 1 before requesting, so the refund list restarts from the first page.
        MainOrderRefundListActivity.setCurrentPage(this.activity, 1);
        MainOrderRefundListActivity.callRequestRefunds(this.activity);
    }
}
