/*
 * Applies a refund-list page reply to MainOrderRefundListActivity. Both paths dismiss the loading
 * HUD and stop refreshing. On error it shows the disconnect view. On success it hides that view,
 * stores the parsed OrderRefundListResponse, and either shows the empty layout on page 1 or fills
 * the adapter. The activity's current page decides whether rows replace or append, and the item
 * click listener is recreated after each load with rows.
 */
package order.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.OrderRefundListResponse;
import com.alsanix.skymonkey.patient.order.MainOrderRefundListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

public class RefundListRequestCallback implements NetworkCallback {

    /**
     * Owning activity, also read by RefundItemClickListener to start the refund detail screen.
     */
    public final MainOrderRefundListActivity activity;

    public RefundListRequestCallback(MainOrderRefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // Exceptions from these UI calls are caught and printed rather than passed back to the
        // network layer.
        try {
            LoadingUtils.dismissLoadingHud();
            MainOrderRefundListActivity.finishRefreshing(activity);
            MainOrderRefundListActivity.getDisconnectView(activity).setVisibility(View.VISIBLE);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String json) {
        try {
            LoadingUtils.dismissLoadingHud();
            MainOrderRefundListActivity.finishRefreshing(activity);
            MainOrderRefundListActivity.getDisconnectView(activity).setVisibility(View.GONE);

            // Stored before the row checks, so the activity's paging fields reflect the latest
            // reply even when it has no rows.
            MainOrderRefundListActivity.setResponse(activity, GsonUtil.fromJson2(json, OrderRefundListResponse.class));
            // A null parse result, null data or zero rows return before the adapter is touched;
            // on page 1 they also show the empty layout.
            List data = null == MainOrderRefundListActivity.getResponse(activity) ? null : MainOrderRefundListActivity.getResponse(activity).getData();
            if (null == data || data.size() == 0) {
                if (MainOrderRefundListActivity.getCurrentPage(activity) == 1) {
                    MainOrderRefundListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                    MainOrderRefundListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                }
                return;
            }
            // The adapter is attached to the recycler view again on each successful load with
            // rows.
            MainOrderRefundListActivity.getRecyclerView(activity).setAdapter(MainOrderRefundListActivity.getAdapter(activity));
            if (MainOrderRefundListActivity.getCurrentPage(activity) == 1) {
                // data is a raw List, so the rows reach the adapter unchecked;
                // RefundItemClickListener casts each tapped entry to
                // OrderRefundListResponse.DataBean.
                MainOrderRefundListActivity.getAdapter(activity).setNewData(data);
            } else {
                MainOrderRefundListActivity.getAdapter(activity).addData(data);
            }
            MainOrderRefundListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            MainOrderRefundListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // The item listener is handed the adapter's full data, covering every loaded page.
            MainOrderRefundListActivity.getAdapter(activity).setOnItemClickListener(new RefundItemClickListener(this, MainOrderRefundListActivity.getAdapter(activity).getData()));
        } catch (Exception e) {
            // Any exception, a parse failure included, is printed, and the method ends there.
            e.printStackTrace();
        }

    }
}
