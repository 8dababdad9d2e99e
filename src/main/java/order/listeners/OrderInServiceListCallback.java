/*
 * Handles the response for a page of in-service orders. It parses the JSON, picks or builds the
 * list adapter, then replaces the rows on page 1 or appends them on later pages, and switches
 * between the empty layout and the list. The fragment holds the page number, response and adapter
 * that this code reads and writes. On success the item and child click listeners are attached
 * again. On error an error view is shown whose retry listener points back to this callback.
 */
package order.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderAllListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.order.OrderInServiceListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderInServiceListCallback implements NetworkCallback {
    public final OrderInServiceListFragment fragment;
    public OrderInServiceListCallback(OrderInServiceListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(String result) {
        try {
            // The loading indicator and the refresh animation are closed first, so they end even
            // if a later step throws.
            LoadingUtils.dismissLoadingHud();
            OrderInServiceListFragment.finishRefresh(fragment);
            this.fragment.multiViewHelper.showContent();
            // The parsed response is stored on the fragment, where the fragment and other callers
            // can read it, for example to check the page count.
            OrderInServiceListFragment.setOrderListResponse(fragment, GsonUtil.fromJson2(result, OrderAllListResponse.class));
            // An unparseable or null response shows the empty layout on any page, not just page 1.
            if (OrderInServiceListFragment.getOrderListResponse(fragment) == null) {
                OrderInServiceListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                OrderInServiceListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                return;
            }
            List<OrderAllListResponse.DataBean> mServiceListData = OrderInServiceListFragment.getOrderListResponse(fragment).getData();
            // A new adapter is built for the first page, which is why the click listeners are
            // attached again at the end.
            if (OrderInServiceListFragment.getPage(fragment) == 1 || OrderInServiceListFragment.getAdapter(fragment) == null) {
                // Page 1 always gets a fresh adapter with an empty list, so rows from an earlier
                // load are dropped. A later page builds a new adapter only if none exists yet.
                OrderInServiceListFragment.setAdapter(fragment, new OrderAllListFragmentAdapter(R.layout.item_order_all_layout, new ArrayList<OrderAllListResponse.DataBean>()));
            }
            if (OrderInServiceListFragment.getOrderListResponse(fragment) == null || mServiceListData.size() == 0) {
                // An empty later page returns without touching the views, so the rows already
                // loaded stay visible.
                if (OrderInServiceListFragment.getPage(fragment) == 1) {
                    OrderInServiceListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    OrderInServiceListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }
            // The adapter is set on the RecyclerView on every success, which also covers a fresh
            // page-1 adapter.
            OrderInServiceListFragment.getRecyclerView(fragment).setAdapter(OrderInServiceListFragment.getAdapter(fragment));
            if (OrderInServiceListFragment.getPage(fragment) == 1) {
                // setNewData replaces the rows, and addData appends them after the current rows.
                OrderInServiceListFragment.getAdapter(fragment).setNewData(mServiceListData);
            } else {
                OrderInServiceListFragment.getAdapter(fragment).addData(mServiceListData);
            }
            OrderInServiceListFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            OrderInServiceListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Both listeners hold this callback, through which they reach the fragment.
            OrderInServiceListFragment.getAdapter(fragment).setOnItemClickListener(new OrderInServiceItemClickListener(this));
            OrderInServiceListFragment.getAdapter(fragment).setOnItemChildClickListener(new OrderInServiceItemChildClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderInServiceListFragment.finishRefresh(fragment);
            // The retry listener wraps this callback, so a retry comes back through the same
            // fragment.
            this.fragment.multiViewHelper.showError(new OrderInServiceRetryListener(this));
            // On error the empty layout replaces the list, whatever page was requested.
            OrderInServiceListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            OrderInServiceListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
