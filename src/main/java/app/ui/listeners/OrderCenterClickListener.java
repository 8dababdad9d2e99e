/*
 * Click handler on JKOrderCenterActivity. When an order is selected, it shows a label for the
 * order's bizType, a dash and the order number in mTvOrder, then dismisses the activity's dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;

public class OrderCenterClickListener implements View.OnClickListener {
    public final JKOrderCenterActivity activity;
    /**
     * This is a field, not a local, so its value carries over between clicks, and only bizType 1
     * to 4 assign it.
     */
    public String orderTypeText;

    public OrderCenterClickListener(JKOrderCenterActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (JKOrderCenterActivity.getSelectedOrder(activity) != null) {
            switch (JKOrderCenterActivity.getSelectedOrder(activity).getBizType()) {
                case 1:
                    orderTypeText = "预约";
                    break;
                case 2:
                    orderTypeText = "会诊咨询";
                    break;
                case 3:
                    orderTypeText = "急救";
                    break;
                case 4:
                    orderTypeText = "义诊";
                    break;
                default:
                    break;
            }

            // Example: bizType 2 with order number 1001 shows the case-2 label, a dash, then 1001.
            activity.mTvOrder.setText(orderTypeText + "-" + JKOrderCenterActivity.getSelectedOrder(activity).getOrderNo());
        }
        // The dialog is dismissed whether or not an order was selected.
        JKOrderCenterActivity.getDialog(activity).dismiss();
    }
}
