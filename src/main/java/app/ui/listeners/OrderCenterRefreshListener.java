/*
 * Load-more handler for the order center list. It advances the activity's page first and then
 * reloads, so the reload uses the new page; the refresh layout argument is not used.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class OrderCenterRefreshListener implements OnLoadMoreListener {
    public final JKOrderCenterActivity activity;

    public OrderCenterRefreshListener(JKOrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        JKOrderCenterActivity.nextPage(activity);
        JKOrderCenterActivity.reloadOrderList(activity);
    }
}
