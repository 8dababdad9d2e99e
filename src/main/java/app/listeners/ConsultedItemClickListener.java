/*
 * Handles a tap on a row of the consulted-orders list. When the fragment's status category is 1,
 * it first passes 44 and the fragment's current cursor to the badge control's saveBadgeData and
 * clears the adapter's red dots. In every case it then opens the order detail screen for the
 * tapped row's order number.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.bean.ConsultRecorderResponseBean;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.ui.fragment.ConsultedListFragment;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;

public class ConsultedItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ConsultedListFragment fragment;

    public ConsultedItemClickListener(ConsultedListFragment consultedListFragment) {
        fragment = consultedListFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ConsultedListFragment.getStatusCategory(fragment) == 1) {
            BadgeViewControl.getInstance().saveBadgeData(44, ConsultedListFragment.getCursor(fragment));
            ConsultedListFragment.getAdapter(fragment).clearRedPoint();
        }
        // The adapter's data is cast to the response item type, so it must hold only those items,
        // and position indexes that list directly.
        String orderNo = ((ConsultRecorderResponseBean.DataBean)adapter.getData().get(position)).getOrderNo();
        ConsultOrderListDetailActivity.launch(fragment.getActivity(), orderNo);
    }
}
