/*
 * Answers the status view's buttons after the to-be-evaluated list fails to load. Retry requests
 * the comments again for the owning callback's fragment without changing its page, so the page
 * that failed is the one requested again.
 */
package order.listeners;

import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;

/**
 * 待评价Tab - 重试按钮监听器
 */
public class OrderEvaluationRetryListener implements MultiViewHelper.StatusViewListener {

    public final OrderEvaluationDataCallback owner;

    public OrderEvaluationRetryListener(OrderEvaluationDataCallback owner) {
        this.owner = owner;
    }

    /**
     * The settings tap only calls NetworkUtils.openWirelessSettings() and reloads nothing.
     */
    @Override
    public void onOpenNetworkSettings() {
        NetworkUtils.openWirelessSettings();
    }

    @Override
    public void onRetry() {
        OrderEvaluationListFragment.accessRequestComments(owner.fragment);
    }
}
