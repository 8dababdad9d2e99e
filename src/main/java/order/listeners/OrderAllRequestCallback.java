/*
 * Applies the reply to an all-orders page request to the fragment. Both paths first dismiss the
 * loading HUD and stop the refresh indicator. On error it shows the disconnect view. On success it
 * hides that view, stores the parsed JSON, and then either shows the empty layout or fills the
 * adapter. The fragment's page counter decides replace versus append, so it must be set before the
 * request is sent.
 */
package order.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.order.OrderAllListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

public class OrderAllRequestCallback implements NetworkCallback {
    public final OrderAllListFragment fragment;

    public OrderAllRequestCallback(OrderAllListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        // Exceptions from these UI calls are caught and printed rather than passed back to the
        // network layer.
        try {
            LoadingUtils.dismissLoadingHud();
            OrderAllListFragment.finishRefreshing(fragment);
            OrderAllListFragment.getDisconnectView(fragment).setVisibility(View.VISIBLE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String data) {
        try {
            //关闭下拉刷新
            LoadingUtils.dismissLoadingHud();
            OrderAllListFragment.finishRefreshing(fragment);
            OrderAllListFragment.getDisconnectView(fragment).setVisibility(View.GONE);

            // Stored before the row checks, so the load-more listener reads this reply's page,
            // pageSize and totalCount even when it has no rows.
            OrderAllListFragment.setResponse(fragment, GsonUtil.fromJson2(data, OrderAllListResponse.class));
            // A null parse result, null data or zero rows return before the adapter is touched;
            // on page 1 they also show the empty layout.
            List<OrderAllListResponse.DataBean> mainData = null == OrderAllListFragment.getResponse(fragment) ? null : OrderAllListFragment.getResponse(fragment).getData();
            if (null == mainData || mainData.size() == 0) {
                // On a later page, an empty reply leaves the existing rows and layouts as they
                // were.
                if (OrderAllListFragment.getPage(fragment) == 1) {
                    OrderAllListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    OrderAllListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }
            // The adapter is attached to the recycler view again on each successful load with
            // rows.
            OrderAllListFragment.getRecyclerView(fragment).setAdapter(OrderAllListFragment.getAdapter(fragment));
            if (OrderAllListFragment.getPage(fragment) == 1) {
                OrderAllListFragment.getAdapter(fragment).setNewData(mainData);
            } else {
                OrderAllListFragment.getAdapter(fragment).addData(mainData);
            }
            OrderAllListFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            OrderAllListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // New listener objects replace the previous ones on each load; they look rows up
            // through the fragment's adapter when tapped, with this callback as owner.
            OrderAllListFragment.getAdapter(fragment).setOnItemClickListener(new OrderAllItemClickListener(this));
            OrderAllListFragment.getAdapter(fragment).setOnItemChildClickListener(new OrderAllChildClickListener(this));
        } catch (Exception e) {
            // Any exception, a parse failure included, is printed, and the remaining steps are
            // skipped.
            e.printStackTrace();
        }
    }
}
