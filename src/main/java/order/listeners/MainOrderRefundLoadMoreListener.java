package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

public class MainOrderRefundLoadMoreListener implements b_2 {
    public final MainOrderRefundListActivity activity;
    public MainOrderRefundLoadMoreListener(MainOrderRefundListActivity activity) {
        this.activity = activity;
    }
    /**
     * Example: page 1, size 10 and total 10 give 10 >= 10, so only the refresh stops. A total of
     * 11 moves to page 2 and requests again.
     */
    @Override
    public void f(h_2 refreshLayout) {
        // no further pages to load
        if (MainOrderRefundListActivity.getResponse(this.activity).getPage() * MainOrderRefundListActivity.getResponse(this.activity).getPageSize() >= MainOrderRefundListActivity.getResponse(this.activity).getTotalCount()) {
            MainOrderRefundListActivity.finishRefreshing(this.activity);
            return;
        }
        MainOrderRefundListActivity.incrementPage(this.activity);
        MainOrderRefundListActivity.callRequestRefunds(this.activity);
    }
}
