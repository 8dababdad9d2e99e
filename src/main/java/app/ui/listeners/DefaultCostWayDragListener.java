/*
 * Turns a drag-and-drop reorder of the payment-method list into a sort request. When a drag
 * starts, the code of the item at the start position is stored as the activity's default pay name.
 * When the drag ends, that stored code and a neighbouring item's code go into the activity's sort
 * parameters, and updateSort sends them. The start handler must therefore run before the end
 * handler for the stored code to name the dragged item.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.alsanix.skymonkey.patient.ui.DefaultCostWay9KWalletActivity;

public class DefaultCostWayDragListener implements OnItemDragListener {

    public final DefaultCostWay9KWalletActivity activity;

    public DefaultCostWayDragListener(DefaultCostWay9KWalletActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
        // Index i here is the start position, so the stored code identifies the item being
        // dragged.
        DefaultCostWay9KWalletActivity.setDefaultPayName(activity, DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList().get(i).getCode());
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
        // Example: in a three-item list, a drop at 0 gives nextPosition 1, which takes the first
        // branch. A drop at 2 gives nextPosition 3, which equals the size, so the end branch runs.
        int nextPosition = i + 1;
        try {
            // Usual case: the dragged code is to be placed before the item now just after the drop
            // position.
            if (nextPosition < DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList().size()) {
                String code = DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList().get(nextPosition).getCode();
                DefaultCostWay9KWalletActivity.getSortParams(activity).setCode(DefaultCostWay9KWalletActivity.getDefaultPayName(activity));
                DefaultCostWay9KWalletActivity.getSortParams(activity).setMoveBeforeCode(code);
                DefaultCostWay9KWalletActivity.updateSort(activity);
            } else if (nextPosition == DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList().size()) {
                // Dropped at the end: the previous item is moved before the dragged one
                DefaultCostWay9KWalletActivity.getSortParams(activity).setCode(DefaultCostWay9KWalletActivity.getWalletResponse(activity).getPaymentList().get(i - 1).getCode());
                DefaultCostWay9KWalletActivity.getSortParams(activity).setMoveBeforeCode(DefaultCostWay9KWalletActivity.getDefaultPayName(activity));
                DefaultCostWay9KWalletActivity.updateSort(activity);
            }

        } catch (Exception e) {
            // Any exception, such as an out-of-range index, is printed and no sort request is
            // sent.
            e.printStackTrace();
        }
    }
}
