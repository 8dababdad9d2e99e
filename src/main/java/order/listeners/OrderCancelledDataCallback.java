/*
 * Handles the response to one page request for the cancelled-orders tab. Both outcomes first
 * dismiss the loading HUD and end the fragment's loading state. A successful reply is parsed into
 * the fragment's response; after that, the fragment's page number decides whether rows are
 * replaced, appended or replaced by the empty view. The fragment owns the page, adapter and views,
 * and this callback only reads and updates them.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderAllListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.order.OrderCancelledListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.NetworkCallback;

/**
 * 订单已取消Tab - 数据回调处理器
 */
public class OrderCancelledDataCallback implements NetworkCallback {

    public final OrderCancelledListFragment fragment;

    public OrderCancelledDataCallback(OrderCancelledListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        // On error, the list is hidden and the empty view shown even when earlier pages are
        // already on screen.
        try {
            LoadingUtils.dismissLoadingHud();
            OrderCancelledListFragment.callFinishLoading(fragment);
            OrderCancelledListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            OrderCancelledListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String value) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderCancelledListFragment.callFinishLoading(fragment);
            fragment.multiViewHelper.showContent();
            // A reply that does not parse gives a null response, which is handled below like an
            // empty first page.
            OrderCancelledListFragment.setResponse(fragment, GsonUtil.fromJson2(value, OrderAllListResponse.class));

            if (OrderCancelledListFragment.getResponse(fragment) == null) {
                OrderCancelledListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                OrderCancelledListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                return;
            }

            List<OrderAllListResponse.DataBean> data = OrderCancelledListFragment.getResponse(fragment).getData();
            // A new, empty adapter is made for the first page, or when none exists yet.
            if (OrderCancelledListFragment.getPage(fragment) == 1 || fragment.adapter == null) {
                fragment.adapter = new OrderAllListFragmentAdapter(R.layout.item_order_all_layout, new ArrayList<OrderAllListResponse.DataBean>());
            }

            // An empty first page shows the empty view. An empty later page returns without
            // changes, leaving the rows already loaded on screen.
            if (data == null || data.size() == 0) {
                if (OrderCancelledListFragment.getPage(fragment) == 1) {
                    OrderCancelledListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    OrderCancelledListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }

            // Set again on every non-empty page; on later pages it reattaches the same adapter.
            OrderCancelledListFragment.getRecyclerView(fragment).setAdapter(OrderCancelledListFragment.getAdapter(fragment));

            // Page 1 replaces the rows, and any other page appends them.
            if (OrderCancelledListFragment.getPage(fragment) == 1) {
                OrderCancelledListFragment.getAdapter(fragment).setNewData(data);
            } else {
                OrderCancelledListFragment.getAdapter(fragment).addData(data);
            }

            // Any non-empty page brings the list back if an earlier error or empty result had
            // hidden it.
            OrderCancelledListFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            OrderCancelledListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);

            // 设置列表项点击监听器
            OrderCancelledListFragment.getAdapter(fragment).setOnItemClickListener(new OrderCancelledItemClickListener(this));

            // 设置按钮点击监听器
            OrderCancelledListFragment.getAdapter(fragment).setOnItemChildClickListener(new OrderCancelledChildClickListener(this));
        } catch (Exception e) {
            // An exception in any step is printed, and the remaining steps are skipped.
            e.printStackTrace();
        }
    }
}
