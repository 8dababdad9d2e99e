/*
 * Shows the agent's subsidy records in a vertical RecyclerView. initView starts with the loading
 * layout visible and the refresh layout hidden. initData then attaches an empty
 * AgencyEveryTimeIncomeInfoAdapter and posts a total-amount request, whose result goes to
 * AgencyIncomeListCallback holding this activity. The disconnect view's retry listener also holds
 * this activity, and refreshIncomeInfo sends the same request again. The static getters let code
 * outside the class reach the loading layout, the adapter and the refresh layout.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.AgencyEveryTimeIncomeInfoAdapter;
import com.alsanix.skymonkey.patient.adapter.WalletConsultListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import agency.recruit.callbacks.AgencyIncomeListRetryListener;
import agency.recruit.callbacks.AgencyIncomeListCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 补贴记录界面
 */
public class AgencyEveryTimeIncomeInfoListActivity extends BasePubLeftActivity {
    public LinearLayout contentLayout;
    public LinearLayout loadingLayout;
    public DisConnectLargeView disconnectView;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public AgencyEveryTimeIncomeInfoAdapter incomeInfoAdapter;
    public WalletConsultListFragmentAdapter walletConsultAdapter;
    public WalletTradeInfoListResponse tradeInfoResponse;

    public int pageNo = 1;
    public boolean isLoadingMore = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgencyEveryTimeIncomeInfoListActivity.class));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public String getPageTitle() {
        return "累计补贴";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agency_income_info_list;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        super.initView();
        contentLayout = findViewById(R.id.ll_content);
        loadingLayout = findViewById(R.id.ll_loading);
        refreshLayout = findViewById(R.id.ll_refresh);
        recyclerView = findViewById(R.id.rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        disconnectView = findViewById(R.id.disconnect_view);
        // The listener is bound in initView, before the first request goes out, so it is already
        // in place for that first load.
        disconnectView.setOnRefreshListener(new AgencyIncomeListRetryListener(this));

        // Only the loading layout shows at first; nothing in this class makes the refresh layout
        // visible again, so that is left to code holding the getters.
        loadingLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The adapter starts with null data, so the list is empty until data is set on it;
        // initView must have run first, because recyclerView is assigned there.
        incomeInfoAdapter = new AgencyEveryTimeIncomeInfoAdapter(R.layout.item_agency_everytime_income_info_list, null);
        recyclerView.setAdapter(incomeInfoAdapter);

        requestTotalAmount();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    private void requestTotalAmount() {
        Map<String, Object> map = new HashMap<>();
        // The body is an empty map and no LoadingUtils dialog is shown; the loading layout set in
        // initView is the only progress state.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://gateway.example/mem/v1/recruit/total-amt",
                (Object) map, (NetworkCallback) new AgencyIncomeListCallback(this));
    }

    public static void refreshIncomeInfo(AgencyEveryTimeIncomeInfoListActivity activity) {
        activity.requestTotalAmount();
    }

    public static LinearLayout getLoadingLayout(AgencyEveryTimeIncomeInfoListActivity activity) {
        return activity.loadingLayout;
    }

    public static AgencyEveryTimeIncomeInfoAdapter getIncomeInfoAdapter(AgencyEveryTimeIncomeInfoListActivity activity) {
        return activity.incomeInfoAdapter;
    }

    public static SmartRefreshLayout getRefreshLayout(AgencyEveryTimeIncomeInfoListActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Ends whichever of the refresh or load-more states is active, so with neither running it does
     * nothing; any exception is printed and swallowed.
     */
    private void finishRefreshing() {
        try {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
