/*
 * Takes a successful reply for the evaluation detail screen. It first stores the raw string on the
 * activity as its last response, then fills the layout from the same string. Failures are ignored.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;

import app.net.NetworkCallback;

/**
 * 评价详情页 - 请求回调处理器
 */
public class OrderEvaluationSubmitCallback implements NetworkCallback {
    
    public final OrderEvaluationDetailActivity activity;
    
    public OrderEvaluationSubmitCallback(OrderEvaluationDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Exception e) {
        // 不需要处理
    }

    @Override
    public void onSuccess(String value) {
        OrderEvaluationDetailActivity.accessSetLastResponse(activity, value);
        OrderEvaluationDetailActivity.accessSetLayoutData(activity, value);
    }
}
