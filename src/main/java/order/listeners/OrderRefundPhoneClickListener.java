/*
 * Starts the service phone flow from the refund detail screen when its phone view is clicked.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.base.ServicePhoneHelper;
import com.alsanix.skymonkey.patient.order.OrderRefundDetailActivity;

public class OrderRefundPhoneClickListener implements View.OnClickListener {
    public final OrderRefundDetailActivity activity;

    public OrderRefundPhoneClickListener(OrderRefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new helper is made on each click and given the activity to start from.
        ServicePhoneHelper.newInstance().start(activity);
    }
}
