/*
 * Opens a photo viewer when a row in the order detail's image list is tapped. It passes the tapped
 * row's position to the activity's callShowPhoto.
 */
package order.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;

public class ConsultOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ConsultOrderListDetailActivity activity;
    public ConsultOrderItemClickListener(ConsultOrderListDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both branches pass on the tapped position unchanged, so position 7 gets the same call as
        // any other position.
        if (position == 7) {
            ConsultOrderListDetailActivity.callShowPhoto(activity, 7);
        } else {
            ConsultOrderListDetailActivity.callShowPhoto(activity, position);
        }
    }
}
