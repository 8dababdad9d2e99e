/*
 * Handles the response for a page of orders that are not yet evaluated. It parses the JSON, fills
 * the fragment's single reusable adapter, and switches between the empty layout and the list. The
 * fragment holds the page number, response and adapter this code uses, and the load-more listener
 * reads the stored response's paging fields. On error an error view is shown whose retry listener
 * points back to this callback.
 */
package order.listeners;

import android.view.View;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderUnEvaluationListFragmentAdapter;
import com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean;
import com.alsanix.skymonkey.patient.order.OrderUnEvaluationListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUnEvaluationListCallback implements NetworkCallback {
    public final OrderUnEvaluationListFragment fragment;

    public OrderUnEvaluationListCallback(OrderUnEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // Closing the loading indicator and the refresh animation first means they end even if
            // a later step fails.
            LoadingUtils.dismissLoadingHud();
            OrderUnEvaluationListFragment.finishRefresh(fragment);
            this.fragment.multiViewHelper.showContent();
            // Nulls are kept when parsing. A null response or data list, or no rows, shows the
            // empty state on page 1; a later page keeps the rows already shown.
            OrderUnEvaluationListFragment.setResponseBean(fragment, GsonUtil.fromJsonSerializeNulls(result, UnEvaluationListResBean.class));
            // The null guard keeps a null response from throwing here, so it falls through to the
            // empty-state check below.
            List<UnEvaluationListResBean.DataBean> mServiceListData = OrderUnEvaluationListFragment.getResponseBean(fragment) == null ? null : OrderUnEvaluationListFragment.getResponseBean(fragment).getData();
            if (OrderUnEvaluationListFragment.getResponseBean(fragment) == null || mServiceListData == null || mServiceListData.size() == 0) {
                if (OrderUnEvaluationListFragment.getPage(fragment) == 1) {
                    OrderUnEvaluationListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
                    OrderUnEvaluationListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
                }
                return;
            }
            // The adapter is built once and filled below; the child click listener is attached
            // again at the end.
            if (OrderUnEvaluationListFragment.getAdapter(fragment) == null) {
                OrderUnEvaluationListFragment.setAdapter(fragment, new OrderUnEvaluationListFragmentAdapter(R.layout.item_order_evaluation_layout, new ArrayList<UnEvaluationListResBean.DataBean>()));
            }
            // The adapter is attached only when the RecyclerView holds a different one, which
            // avoids resetting it on every page.
            if (OrderUnEvaluationListFragment.getRecyclerView(fragment).getAdapter() != OrderUnEvaluationListFragment.getAdapter(fragment)) {
                OrderUnEvaluationListFragment.getRecyclerView(fragment).setAdapter(OrderUnEvaluationListFragment.getAdapter(fragment));
            }
            if (OrderUnEvaluationListFragment.getPage(fragment) == 1) {
                // Page 1 replaces the rows in the shared adapter, and later pages add theirs after
                // the existing rows.
                OrderUnEvaluationListFragment.getAdapter(fragment).setNewData(mServiceListData);
            } else {
                OrderUnEvaluationListFragment.getAdapter(fragment).addData(mServiceListData);
            }
            OrderUnEvaluationListFragment.getEmptyLayout(fragment).setVisibility(View.GONE);
            OrderUnEvaluationListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // A new child click listener is attached on each success, replacing the previous one.
            OrderUnEvaluationListFragment.getAdapter(fragment).setOnItemChildClickListener(new OrderUnEvaluationChildClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderUnEvaluationListFragment.finishRefresh(fragment);
            // The status listener holds this callback, so its retry reaches the same fragment.
            this.fragment.multiViewHelper.showError(new OrderUnEvaluationStatusListener(this));
            OrderUnEvaluationListFragment.getEmptyLayout(fragment).setVisibility(View.VISIBLE);
            OrderUnEvaluationListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
