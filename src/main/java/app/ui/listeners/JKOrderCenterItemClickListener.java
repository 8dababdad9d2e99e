package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.ServiceOrderData;
import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;

/**
 * JKOrderCenterActivity 列表点击监听
 */
public class JKOrderCenterItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final JKOrderCenterActivity activity;

    public JKOrderCenterItemClickListener(JKOrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JKOrderCenterActivity.setSelectedOrder(activity, JKOrderCenterActivity.getOrderAdapter(activity).getData().get(position));
        // Whether or not the tapped item was already selected, it ends up as the only selected
        // entry. For example, tapping position 2 in a list of four leaves only item 2 marked.
        if (JKOrderCenterActivity.getOrderAdapter(activity).getData().get(position).isSelected()) {
            for (ServiceOrderData data : JKOrderCenterActivity.getOrderAdapter(activity).getData()) {
                data.setSelected(false);
            }
            JKOrderCenterActivity.getOrderAdapter(activity).getData().get(position).setSelected(true);
            // notifyDataSetChanged rebinds every row, so the row that held the previous selection
            // also redraws as unselected.
            JKOrderCenterActivity.getOrderAdapter(activity).notifyDataSetChanged();
        } else {
            for (ServiceOrderData data : JKOrderCenterActivity.getOrderAdapter(activity).getData()) {
                data.setSelected(false);
            }
            JKOrderCenterActivity.getOrderAdapter(activity).getData().get(position).setSelected(true);
            JKOrderCenterActivity.getOrderAdapter(activity).notifyDataSetChanged();
        }
    }
}
