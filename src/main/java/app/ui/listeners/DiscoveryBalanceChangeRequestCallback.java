/*
 * Handles the response for the balance-change list. It parses the JSON into a response bean stored
 * on the activity, builds the list adapter with a time header the first time, and then either
 * shows the empty layout or fills the list. Page 1 attaches the adapter to the RecyclerView and
 * replaces its data, while later pages append to it. On failure it resets the loading HUD and the
 * refresh state and shows the disconnect view. Both paths catch and print any exception, so
 * exceptions thrown inside do not propagate to the caller.
 */
package app.ui.listeners;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyDiscoveryBalanceChangeListAdapter;
import com.alsanix.skymonkey.patient.bean.DiscoveryBalaceChangeResponseBean;
import com.alsanix.skymonkey.patient.ui.DiscoveryBalanceChangeListActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.List;

import app.net.NetworkCallback;

/** 余额变动网络请求回调 */
public class DiscoveryBalanceChangeRequestCallback implements NetworkCallback {
    public final DiscoveryBalanceChangeListActivity activity;
    public DiscoveryBalanceChangeRequestCallback(DiscoveryBalanceChangeListActivity activity) { this.activity = activity; }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public void onSuccess(String response) {
        try {
            // The HUD and the refresh indicator are stopped first, so they end even when parsing
            // below throws or an early return is taken.
            LoadingUtils.dismissLoadingHud();
            DiscoveryBalanceChangeListActivity.stopRefreshLoad(activity);
            DiscoveryBalanceChangeListActivity.getDisconnectView(activity).setVisibility(View.GONE);
            DiscoveryBalanceChangeListActivity.setResponseBean(activity, GsonUtil.fromJson2(response, DiscoveryBalaceChangeResponseBean.class));
            List<DiscoveryBalaceChangeResponseBean.DataBean> datas = DiscoveryBalanceChangeListActivity.getResponseBean(activity).getData();

            if (DiscoveryBalanceChangeListActivity.getAdapter(activity) == null) {
                // The adapter is created once, with no initial data, and reused for every page;
                // the header and the flow setting are applied only when it is created.
                DiscoveryBalanceChangeListActivity.setAdapter(activity, new MyDiscoveryBalanceChangeListAdapter(null, R.layout.item_balance_change));
                DiscoveryBalanceChangeListActivity.getAdapter(activity).addHeaderView(DiscoveryBalanceChangeListActivity.getTimeHeader(activity));
                DiscoveryBalanceChangeListActivity.getAdapter(activity).setHeaderViewAsFlow(true);
            }

            // Null data, and empty data on page 1, hide the list and show the empty layout; an empty
            // later page leaves the loaded list shown.
            if (datas == null) {
                DiscoveryBalanceChangeListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                DiscoveryBalanceChangeListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
                return;
            }

            if (datas.size() == 0 && DiscoveryBalanceChangeListActivity.getPage(activity) == 1) {
                DiscoveryBalanceChangeListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
                DiscoveryBalanceChangeListActivity.getNullLayout(activity).setVisibility(View.VISIBLE);
                return;
            }

            // Example: page 1 with 20 items replaces whatever the adapter held, while page 3 with
            // 20 items appends them after the items already shown.
            if (DiscoveryBalanceChangeListActivity.getPage(activity) == 1) {
                DiscoveryBalanceChangeListActivity.getRecyclerView(activity).setAdapter(DiscoveryBalanceChangeListActivity.getAdapter(activity));
                DiscoveryBalanceChangeListActivity.getAdapter(activity).setNewData(datas);
            } else {    //执行上滑刷新操作
                DiscoveryBalanceChangeListActivity.getAdapter(activity).addData(datas);;
            }
            DiscoveryBalanceChangeListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            DiscoveryBalanceChangeListActivity.getNullLayout(activity).setVisibility(View.GONE);

            // A new item-click listener wrapping this callback is set on every successful load
            // that reaches this point.
            DiscoveryBalanceChangeListActivity.getAdapter(activity).setOnItemClickListener(new DiscoveryBalanceItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Exception e) {
        try {
            LoadingUtils.dismissLoadingHud();
            DiscoveryBalanceChangeListActivity.stopRefreshLoad(activity);
            // The disconnect view is shown here and hidden again by the next successful response.
            DiscoveryBalanceChangeListActivity.getDisconnectView(activity).setVisibility(View.VISIBLE);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
