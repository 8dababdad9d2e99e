/*
 * Routes taps on the buttons inside a completed-order row. It reads the row's status and order
 * number from the fragment's adapter at the tapped position, and acts only when the status equals
 * "50". The third button opens TypesDoctorActivity, while the first and second buttons both open
 * the consult order detail for that order number. Any other view id or status does nothing.
 */
package order.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.order.ConsultOrderListDetailActivity;
import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;

/**
 * 订单已完成Tab - 按钮点击监听器
 */
public class OrderCompletedItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The data callback that created this listener. Its fragment supplies the adapter whose rows
     * are indexed by the tapped position.
     */
    public final OrderCompletedDataCallback owner;

    public OrderCompletedItemChildClickListener(OrderCompletedDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so rows appended from later pages are
        // reached at their place in the whole list.
        String orderStatus = OrderCompletedListFragment.getAdapter(owner.fragment).getData().get(position).getOrderStatus();
        String orderNo = OrderCompletedListFragment.getAdapter(owner.fragment).getData().get(position).getOrderNo();
        String orderType = OrderCompletedListFragment.getAdapter(owner.fragment).getData().get(position).getOrderType();
        switch (view.getId()) {
            case R.id.tv_three_button: {
                if (TextUtils.equals(orderStatus, "50")) {
                    Intent intent = new Intent(owner.fragment.getActivity(), TypesDoctorActivity.class);
                    owner.fragment.startActivity(intent);
                }
            }
            break;
            case R.id.tv_one_button:
                if (TextUtils.equals(orderStatus, "50")) {
                    ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(), orderNo);
                }
                break;
            case R.id.tv_two_button:
                if (TextUtils.equals(orderStatus, "50")) {
                    ConsultOrderListDetailActivity.launch(owner.fragment.getActivity(), orderNo);
                }
                break;
            default:
                break;
        }
    }
}
