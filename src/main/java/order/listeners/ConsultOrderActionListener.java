/*
 * Handles clicks on the order detail screen's action view by handing control to the activity's
 * static onBackToOrderCenter with the activity this listener holds.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;

public class ConsultOrderActionListener implements View.OnClickListener {
    public final ConsultOrderListDetailActivity activity;
    public ConsultOrderActionListener(ConsultOrderListDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Routing is left entirely to the activity's static helper, which receives the activity
        // this listener was built with.
        ConsultOrderListDetailActivity.onBackToOrderCenter(activity);
    }
}
