package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;

import d.y.a.b.a.h_2;
import d.y.a.b.f.b_2;

public class OrderCenterRefreshListener implements b_2 {
    public final JKOrderCenterActivity activity;

    public OrderCenterRefreshListener(JKOrderCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The page is advanced before the reload, so the reload uses the new page.
     */
    @Override
    public void f(h_2 refreshLayout) {
        JKOrderCenterActivity.nextPage(activity);
        JKOrderCenterActivity.reloadOrderList(activity);
    }
}
