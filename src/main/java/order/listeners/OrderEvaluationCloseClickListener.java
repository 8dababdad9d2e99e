/*
 * Closes the evaluation detail screen when its close button is tapped, by finishing the activity
 * this listener was given.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.order.OrderEvaluationDetailActivity;

/**
 * 评价详情页 - 关闭按钮点击监听器
 */
public class OrderEvaluationCloseClickListener implements View.OnClickListener {

    public final OrderEvaluationDetailActivity activity;

    public OrderEvaluationCloseClickListener(OrderEvaluationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
