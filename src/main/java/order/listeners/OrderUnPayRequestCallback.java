/*
 * Applies an unpaid-orders page reply to its fragment through static accessors and the fragment's
 * multi-view helper. Both paths first dismiss the loading HUD and finish loading. On error it
 * shows the helper's error view with a retry listener, plus the empty layout. On success it shows
 * content, stores the parsed response, and either shows the empty layout or fills the adapter. The
 * page counter decides replace versus append, so it must be set before the request.
 */
package order.listeners;

import android.view.View;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.order.OrderUnPayListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

public class OrderUnPayRequestCallback implements NetworkCallback {
    public final OrderUnPayListFragment fragment;

    public OrderUnPayRequestCallback(OrderUnPayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderUnPayListFragment.finishLoading(fragment);
            // The retry listener holds this callback, so a retry fetches orders for the same
            // fragment.
            fragment.mMultiViewHelper.showError(new OrderUnPayViewListener(this));

            // On errors the empty layout is shown and the refresh layout hidden, whatever page was
            // requested.
            OrderUnPayListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            OrderUnPayListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String data) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderUnPayListFragment.finishLoading(fragment);
            fragment.mMultiViewHelper.showContent();
            // Stored before the row checks, so the fragment's paging fields reflect this reply
            // even when it has no rows.
            OrderUnPayListFragment.setResponse(fragment, GsonUtil.fromJson2(data, OrderAllListResponse.class));
            // A null parse result, null data or zero rows all return before the adapter is
            // touched; on page 1 they also show the empty layout.
            List<OrderAllListResponse.DataBean> mainData = null == OrderUnPayListFragment.getResponse(fragment) ? null : OrderUnPayListFragment.getResponse(fragment).getData();
            if (null == mainData || mainData.size() == 0) {
                if (OrderUnPayListFragment.getPage(fragment) == 1) {
                    OrderUnPayListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    OrderUnPayListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }

            OrderUnPayListFragment.getRecyclerView(fragment).setAdapter(OrderUnPayListFragment.getAdapter(fragment));
            // Page 1 replaces the shown rows; any other page appends to them, so 10 rows on page 2
            // after 10 already shown gives 20.
            if (OrderUnPayListFragment.getPage(fragment) == 1) {
                OrderUnPayListFragment.getAdapter(fragment).setNewData(mainData);
            } else {
                OrderUnPayListFragment.getAdapter(fragment).addData(mainData);
            }
            OrderUnPayListFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            OrderUnPayListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Listeners are recreated on each load with rows and read rows through the fragment's
            // adapter when tapped.
            OrderUnPayListFragment.getAdapter(fragment).setOnItemClickListener(new OrderUnPayItemClickListener(this));
            OrderUnPayListFragment.getAdapter(fragment).setOnItemChildClickListener(new OrderUnPayChildClickListener(this));
        } catch (Exception e) {
            // Exceptions, parse failures included, are printed, and the remaining steps are
            // skipped.
            e.printStackTrace();
        }

    }

}
