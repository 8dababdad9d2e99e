/*
 * Handles the network reply for the paged list on the to-be-evaluated tab. On failure it ends
 * refresh and load-more, installs a retry listener, and shows the placeholder layout in place of
 * the refresh layout. On success it parses the JSON with nulls kept and stores the result on the
 * fragment. It then replaces the rows on page 1 or appends them on later pages, and attaches the
 * item and button click listeners. Unlike the completed tab, it reuses whatever adapter the
 * fragment already holds.
 */
package order.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean;
import com.alsanix.skymonkey.patient.order.OrderEvaluationListFragment;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

/**
 * 待评价Tab - 数据回调处理器
 */
public class OrderEvaluationDataCallback implements NetworkCallback {

    /**
     * The fragment that holds the list data, page, adapter and views. The click and retry
     * listeners reach it through this field.
     */
    public final OrderEvaluationListFragment fragment;

    public OrderEvaluationDataCallback(OrderEvaluationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderEvaluationListFragment.accessFinishRefreshAndLoad(fragment);
            fragment.multiViewHelper.setStatusViewListener(new OrderEvaluationRetryListener(this));
            OrderEvaluationListFragment.accessLoadingLayout(fragment).setVisibility(View.VISIBLE);
            OrderEvaluationListFragment.accessRefreshLayout(fragment).setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String value) {
        try {
            LoadingUtils.dismissLoadingHud();
            OrderEvaluationListFragment.accessFinishRefreshAndLoad(fragment);
            fragment.multiViewHelper.showContent();
            // The parsed reply is kept on the fragment because the load-more listener later reads
            // its page, page size and total count.
            OrderEvaluationListFragment.accessSetListData(fragment, GsonUtil.fromJsonSerializeNulls(value, UnEvaluationListResBean.class));

            List<UnEvaluationListResBean.DataBean> data = OrderEvaluationListFragment.accessListData(fragment).getData();

            // An empty data list on the first page shows the empty layout.
            if ((OrderEvaluationListFragment.accessListData(fragment) == null || data.size() == 0) && OrderEvaluationListFragment.accessPage(fragment) == 1) {
                OrderEvaluationListFragment.accessLoadingLayout(fragment).setVisibility(View.VISIBLE);
                OrderEvaluationListFragment.accessRefreshLayout(fragment).setVisibility(View.GONE);
                return;
            }

            OrderEvaluationListFragment.accessRecyclerView(fragment).setAdapter(OrderEvaluationListFragment.accessAdapter(fragment));

            // Page 1 swaps in the new rows, so a refresh drops the old ones. From page 2 onward,
            // rows are added after the existing ones.
            if (OrderEvaluationListFragment.accessPage(fragment) == 1) {
                OrderEvaluationListFragment.accessAdapter(fragment).setNewData(data);
            } else {
                OrderEvaluationListFragment.accessAdapter(fragment).addData(data);
            }

            OrderEvaluationListFragment.accessLoadingLayout(fragment).setVisibility(View.GONE);
            OrderEvaluationListFragment.accessRefreshLayout(fragment).setVisibility(View.VISIBLE);

            // 设置列表项点击监听器
            OrderEvaluationListFragment.accessAdapter(fragment).setOnItemClickListener(new OrderEvaluationItemClickListener(this));

            // 设置按钮点击监听器
            OrderEvaluationListFragment.accessAdapter(fragment).setOnItemChildClickListener(new OrderEvaluationItemChildClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
