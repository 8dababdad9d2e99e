/*
 * Handles the network reply for the completed-orders tab of a paged order list. On error it stops
 * the loading UI, installs a retry listener and shows the empty layout in place of the refresh
 * layout. On success it parses the JSON into the fragment's response. It then replaces or appends
 * list rows depending on the current page, and attaches the item and button click listeners, which
 * read rows back through the fragment's adapter. All state lives in the fragment and is reached
 * through its static accessors.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderAllListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.order.OrderCompletedListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.List;

import app.net.NetworkCallback;

/**
 * 订单已完成Tab - 数据回调处理器
 */
public class OrderCompletedDataCallback implements NetworkCallback {

    /**
     * The fragment whose response, page, adapter and views this callback reads and writes. The
     * click and retry listeners reach the fragment through this field.
     */
    public final OrderCompletedListFragment fragment;

    public OrderCompletedDataCallback(OrderCompletedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderCompletedListFragment.callFinishLoading(fragment);
            // A new retry listener is installed on each failure. Its retry reloads without
            // resetting the page, so the failed page is the one requested again.
            fragment.multiViewHelper.setStatusViewListener(new OrderCompletedRetryListener(this));
            OrderCompletedListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            OrderCompletedListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String value) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderCompletedListFragment.callFinishLoading(fragment);
            fragment.multiViewHelper.showContent();
            // The parsed reply is stored on the fragment before anything else reads it, because
            // the load-more listener later uses its page, page size and total count to decide
            // whether more pages exist.
            OrderCompletedListFragment.setResponse(fragment, GsonUtil.fromJson2(value, OrderAllListResponse.class));

            // A null parse result shows the empty layout on any page. This differs from the
            // empty-list case below, which does so only on page 1.
            if (OrderCompletedListFragment.getResponse(fragment) == null) {
                OrderCompletedListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                OrderCompletedListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                return;
            }

            List<OrderAllListResponse.DataBean> data = OrderCompletedListFragment.getResponse(fragment).getData();
            // A new adapter is built for page 1, and the click listeners are attached again
            // at the end each time.
            if (OrderCompletedListFragment.getPage(fragment) == 1 || OrderCompletedListFragment.getAdapter(fragment) == null) {
                OrderCompletedListFragment.setAdapter(fragment, new OrderAllListFragmentAdapter(R.layout.item_order_all_layout, new ArrayList<OrderAllListResponse.DataBean>()));
            }

            // An empty data list shows the empty layout on page 1; a later empty page keeps the
            // list.
            if (OrderCompletedListFragment.getResponse(fragment) == null || data.size() == 0) {
                if (OrderCompletedListFragment.getPage(fragment) == 1) {
                    OrderCompletedListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    OrderCompletedListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }

            // The adapter is set on the recycler view on every non-empty reply, even when it is
            // the same adapter that was already set.
            OrderCompletedListFragment.getRecyclerView(fragment).setAdapter(OrderCompletedListFragment.getAdapter(fragment));

            // Page 1 replaces the rows, so a refresh discards earlier pages. Later pages append:
            // for example, page 3 adds its rows after those of pages 1 and 2.
            if (OrderCompletedListFragment.getPage(fragment) == 1) {
                OrderCompletedListFragment.getAdapter(fragment).setNewData(data);
            } else {
                OrderCompletedListFragment.getAdapter(fragment).addData(data);
            }

            OrderCompletedListFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            OrderCompletedListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);

            // 设置列表项点击监听器
            OrderCompletedListFragment.getAdapter(fragment).setOnItemClickListener(new OrderCompletedItemClickListener(this));

            // 设置按钮点击监听器
            OrderCompletedListFragment.getAdapter(fragment).setOnItemChildClickListener(new OrderCompletedItemChildClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
