/*
 * Shows the wallet expense records in a paged, refreshable list. initViews binds the views, sets a
 * vertical layout manager and hands refresh, load-more and disconnect-retry handling to listener
 * classes that hold this fragment, starting with the loading layout visible and the list hidden.
 * Each onResume resets pageNum to 1 and posts a request, and its response goes to
 * WalletConsumptionRequestCallback. Static helpers at the end expose pageNum, response, adapter,
 * views and the private request and stop-refresh methods to code that holds an instance.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletConsultListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListParam;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.WalletRefreshListener;
import app.listeners.WalletLoadMoreListener;
import app.listeners.WalletListRetryListener;
import app.listeners.WalletConsumptionRequestCallback;

/**
 * 支出记录
 */
public class WalletConsumptionListFragmentV2 extends BasePagerFragment {

    public SmartRefreshLayout refreshLayout;

    public WalletConsultListFragmentAdapter adapter;

    /**
     *加载中图标
     */
    public LinearLayout loadingLayout;

    public LinearLayout contentLayout;

    public RecyclerView recyclerView;

    public int pageNum = 1;

    public boolean initialized;

    /**
     * Changed through setLoadingMore.
     */
    public boolean isLoadingMore = false;

    /**
     * Holds the response stored through setResponse.
     */
    public WalletTradeInfoListResponse response;

    public DisConnectLargeView disconnectView;//网络断开

    @Override
    public String initFragmentData() {
        return "支出";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_wallet_consumpt, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View view) {}

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.loading_view);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.fragment_refresh_layout_id);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_id);

        // A vertical linear layout, so records stack one per row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Refresh, load-more and retry are delegated to separate listener classes, each given this
        // fragment.
        refreshLayout.setOnRefreshListener(new WalletRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WalletLoadMoreListener(this));
        disconnectView = (DisConnectLargeView) rootView.findViewById(R.id.disconnect_view);
        disconnectView.setOnRefreshListener(new WalletListRetryListener(this));

        // Starts with the loading layout shown and the list hidden; nothing in this class reverses
        // that, so the switch happens through the views exposed by getLoadingLayout and
        // getRefreshLayout.
        loadingLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        initialized = true;
    }

    @Override
    public void onUserInfoUpdated() {
        // Creates a fresh adapter on the item_recharge_list layout with null data; it is not
        // attached to recyclerView here, and getAdapter returns it.
        adapter = new WalletConsultListFragmentAdapter(R.layout.item_recharge_list, null);
    }

    //结束刷新和加载
    private void stopRefreshing() {
        // Ends whichever of refresh or load-more is active; any exception, such as refreshLayout
        // being null before initViews, is printed instead of thrown.
        try {
            if (refreshLayout.isRefreshing()) {// 正在刷新
                refreshLayout.finishRefresh();//结束
            }
            if (refreshLayout.isLoading()) {// 正在加载
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接口调用
     */
    private void requestExpenseList() {
        Logger.logInfo("账户明细", "支出列表接口");
        // The loading dialog is shown before the request is posted, and this method does not close
        // it.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // The request parameter is built from the fixed values 3 and 2 plus the current pageNum.
        WalletTradeInfoListParam param = new WalletTradeInfoListParam(3, 2, pageNum);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/predeposit/list", param, new WalletConsumptionRequestCallback(this));
    }


    /**
     * 重新请求
     */
    private void resetAndRequest() {
        // Restarts from page 1 before requesting, so the next response describes the first page.
        pageNum = 1;
        requestExpenseList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, fetches page 1 again.
        resetAndRequest();
        Logger.logInfo("onResume", "OffLineTreatFragment");
    }

    public static void callRequestExpenseList(WalletConsumptionListFragmentV2 fragment) {
        fragment.requestExpenseList();
    }

    public static void callStopRefreshing(WalletConsumptionListFragmentV2 fragment) {
        fragment.stopRefreshing();
    }

    public static WalletConsultListFragmentAdapter getAdapter(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.adapter;
    }

    public static DisConnectLargeView getDisconnectView(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.disconnectView;
    }

    public static LinearLayout getLoadingLayout(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.loadingLayout;
    }

    public static int getPageNum(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.pageNum;
    }

    public static RecyclerView getRecyclerView(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.refreshLayout;
    }

    public static WalletTradeInfoListResponse getResponse(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2) {
        return walletConsumptionListFragmentV2.response;
    }

    /**
     * Advances the page for load-more, while setPageNum sets it directly, for example back to 1.
     */
    public static void incrementPageNum(WalletConsumptionListFragmentV2 fragment) {
        fragment.pageNum++;
    }

    public static void setLoadingMore(WalletConsumptionListFragmentV2 fragment, boolean value) {
        fragment.isLoadingMore = value;
    }

    public static void setPageNum(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2, int value) {
        walletConsumptionListFragmentV2.pageNum = value;
    }

    public static void setResponse(WalletConsumptionListFragmentV2 walletConsumptionListFragmentV2, WalletTradeInfoListResponse value) {
        walletConsumptionListFragmentV2.response = value;
    }
}
