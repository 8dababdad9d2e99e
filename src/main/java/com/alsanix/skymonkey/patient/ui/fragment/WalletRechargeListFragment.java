/*
 * Loads one kind of wallet trade record page by page into a vertical RecyclerView that sits inside
 * a SmartRefreshLayout. initViews binds the views, registers refresh and load-more listeners,
 * shows the empty layout and sends the first request. onResume sends it again from page 1. Each
 * request posts a WalletTradeInfoListParam built from the current page and hands the asynchronous
 * reply to a WalletRechargeCallback built with this fragment. The static accessors let that
 * callback and the listeners read and change the page counter, loading flag, response, adapter and
 * views.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRechargeListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListParam;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.WalletRechargeCallback;
import app.listeners.WalletRechargeLoadMoreListener;
import app.listeners.WalletRechargeRefreshListener;

/**
 * 账户明细充值列表fragment
 *
 */
public class WalletRechargeListFragment extends BasePagerFragment {


    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MultiViewHelper multiViewHelper;
    public boolean initialized;
    public WalletRechargeListFragmentAdapter adapter;
    /**
     * Page number that the next request sends. It starts at 1, and reload sets it back to 1.
     */
    public int page = 1;
    public boolean loading = false;
    /**
     * Latest list response, stored through setResponse. Within this class only responseOf reads
     * it.
     */
    public WalletTradeInfoListResponse response;

    // Accessors used by the refresh, load-more and request callback classes
    public static void requestListOf(WalletRechargeListFragment fragment) {
        // Requests whatever page is currently stored, without the reset to 1 that reload performs.
        fragment.requestList();
    }

    public static int pageOf(WalletRechargeListFragment fragment) {
        return fragment.page;
    }

    public static WalletTradeInfoListResponse responseOf(WalletRechargeListFragment fragment) {
        return fragment.response;
    }

    // Returns the current page, then advances it
    public static int nextPageOf(WalletRechargeListFragment fragment) {
        // Uses post-increment: with page at 1 this returns 1 and leaves page at 2, so a following
        // requestListOf asks for page 2.
        return fragment.page++;
    }

    public static void finishLoadingOf(WalletRechargeListFragment fragment) {
        fragment.finishLoading();
    }

    public static WalletRechargeListFragmentAdapter adapterOf(WalletRechargeListFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayout emptyLayoutOf(WalletRechargeListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static SmartRefreshLayout refreshLayoutOf(WalletRechargeListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static RecyclerView recyclerViewOf(WalletRechargeListFragment fragment) {
        return fragment.recyclerView;
    }

    public static int setPage(WalletRechargeListFragment fragment, int page) {
        fragment.page = page;
        // Returns the value just assigned, so a caller can set the page and use it in one
        // expression; the setters below follow the same pattern.
        return page;
    }

    public static boolean setLoading(WalletRechargeListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static WalletTradeInfoListResponse setResponse(WalletRechargeListFragment fragment,
            WalletTradeInfoListResponse response) {
        fragment.response = response;
        return response;
    }

    public static WalletRechargeListFragmentAdapter setAdapter(WalletRechargeListFragment fragment,
            WalletRechargeListFragmentAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public String initFragmentData() {

        return "充值";
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so each time the fragment resumes the list is fetched again
        // from page 1.
        reload();
        Logger.logInfo("onResume", "WalletRechargeListFragment");

    }

    private void reload() {
        // The reset must come first because requestList reads page when it builds the parameter.
        // For example, after two load-mores page could be 3, and without this line a resume would
        // fetch page 3 instead of the first page.
        page = 1;
        requestList();
    }

    // Finishes the pull-to-refresh states that are still active
    private void finishLoading() {
        // Each state is checked on its own, so a refresh and a load-more are each finished only
        // while that one is running.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    private void requestList() {
        Logger.logInfo("账户明细", "充值列表接口");
        // The loading indicator is shown before the asynchronous post starts; this method never
        // hides it.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // The current page is copied into the parameter here, so page must already hold the wanted
        // value when this runs. The first two arguments are fixed literals for this list.
        WalletTradeInfoListParam walletTradeInfoListParam = new WalletTradeInfoListParam(4, 2, page);
        // The callback is built with this fragment so that, when the reply arrives, it can reach
        // the fragment's state through the static accessors.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/account/v1/predeposit/list", walletTradeInfoListParam, new WalletRechargeCallback(this));

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so the view is not attached to container here and container
        // plays no part in the inflation.
        return inflater.inflate(R.layout.fragment_wallet_recharge, null);
    }

    @Override
    public void initViews() {

        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Must follow the lookup of contentLayout above, because the helper is created over that
        // layout.
        multiViewHelper = new MultiViewHelper(contentLayout);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new WalletRechargeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WalletRechargeLoadMoreListener(this));

        // Starts in the empty state: the empty layout is visible and the refresh layout holding
        // the list is gone, and nothing in this class switches them back.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        // Set before reload, so the flag is already true when the first request goes out.
        initialized = true;

        // Sends the first request for page 1. The listeners are registered above it, so pull
        // gestures already reach them while that request is pending.
        reload();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

}
