/*
 * Sends the evaluation when the detail screen's submit button is tapped, by delegating to the
 * activity's submit-comment step. The listener holds no state beyond the activity.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;

/**
 * 评价详情页 - 提交按钮点击监听器
 */
public class OrderEvaluationSubmitClickListener implements View.OnClickListener {

    public final OrderEvaluationDetailActivity activity;

    public OrderEvaluationSubmitClickListener(OrderEvaluationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrderEvaluationDetailActivity.accessSubmitComment(activity);
    }
}
