/*
 * Parses the refund detail response and binds it to the detail screen. A null parse result binds
 * nothing, and a network error is ignored.
 */
package order.listeners;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.bean.OrderRefundListDetailsBean;
import com.alsanix.skymonkey.patient.order.OrderRefundDetailActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;

public class OrderRefundDetailCallback implements NetworkCallback {
    public final OrderRefundDetailActivity activity;
    public OrderRefundDetailCallback(OrderRefundDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String result) {
        OrderRefundListDetailsBean refundListDetailsBean = GsonUtil.fromJson2(result, OrderRefundListDetailsBean.class);
        // An unparseable response is skipped, so the screen keeps its current contents.
        if (refundListDetailsBean != null) {
            OrderRefundDetailActivity.bindRefundDetail(activity, refundListDetailsBean);
        }
    }
    @Override
    public void onError(Exception e) {
    }
}
