/*
 * Closes the refund detail screen when its close view is clicked.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.order.OrderRefundDetailActivity;

public class OrderRefundCloseListener implements View.OnClickListener {
    public final OrderRefundDetailActivity activity;
    public OrderRefundCloseListener(OrderRefundDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
