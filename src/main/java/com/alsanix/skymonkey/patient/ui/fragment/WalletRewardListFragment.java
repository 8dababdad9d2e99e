/*
 * Loads reward records of the wallet page by page into a vertical RecyclerView wrapped by a
 * SmartRefreshLayout. initViews wires the views and the refresh and load-more listeners, starts on
 * the empty layout and requests page 1, and onResume requests page 1 again each time the fragment
 * resumes. requestList shows a loading indicator and posts a WalletTradeInfoListParam built from
 * the current page, handing the asynchronous reply to a WalletRewardCallback built with this
 * fragment. The static accessors expose the page counter, loading flag, response, adapter and
 * views, so the callback and listeners can share that state.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRewardListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListParam;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.WalletRewardCallback;
import app.listeners.WalletRewardLoadMoreListener;
import app.listeners.WalletRewardRefreshListener;

/**
 * 账户明细奖励列表Fragment
 *
 */
public class WalletRewardListFragment extends BasePagerFragment {


    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MultiViewHelper multiViewHelper;
    public boolean initialized;
    public WalletRewardListFragmentAdapter adapter;
    /**
     * Page number used by the next request. It begins at 1, reload forces it back to 1, and
     * outside code moves it through nextPageOf and setPage.
     */
    public int page = 1;
    public boolean loading = false;
    /**
     * Last stored list response. In this class it is assigned only by setResponse and read only by
     * responseOf.
     */
    public WalletTradeInfoListResponse response;

    // Accessors used by the refresh, load-more and request callback classes
    public static void requestListOf(WalletRewardListFragment fragment) {
        // Requests the currently stored page as is; reload is the path that resets to page 1
        // first.
        fragment.requestList();
    }

    public static boolean setLoading(WalletRewardListFragment fragment, boolean loading) {
        fragment.loading = loading;
        // Returns the assigned flag so the caller can use it inline; setPage, setResponse and
        // setAdapter below return their argument in the same way.
        return loading;
    }

    public static WalletTradeInfoListResponse responseOf(WalletRewardListFragment fragment) {
        return fragment.response;
    }

    // Returns the current page, then advances it
    public static int nextPageOf(WalletRewardListFragment fragment) {
        // Post-increment: a call with page 2 returns 2 and leaves 3 for the next call.
        return fragment.page++;
    }

    public static void finishLoadingOf(WalletRewardListFragment fragment) {
        fragment.finishLoading();
    }

    public static LinearLayout emptyLayoutOf(WalletRewardListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static SmartRefreshLayout refreshLayoutOf(WalletRewardListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static WalletRewardListFragmentAdapter adapterOf(WalletRewardListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView recyclerViewOf(WalletRewardListFragment fragment) {
        return fragment.recyclerView;
    }

    public static int pageOf(WalletRewardListFragment fragment) {
        return fragment.page;
    }

    public static int setPage(WalletRewardListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static WalletTradeInfoListResponse setResponse(WalletRewardListFragment fragment,
            WalletTradeInfoListResponse response) {
        fragment.response = response;
        return response;
    }

    public static WalletRewardListFragmentAdapter setAdapter(WalletRewardListFragment fragment,
            WalletRewardListFragmentAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public String initFragmentData() {
        return "奖励";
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
        // Every return to the foreground, after super.onResume, restarts the list from page 1.
        reload();
        Logger.logInfo("onResume", "WalletRewardListFragment");
    }

    private void reload() {
        // This has to precede requestList because the parameter takes page when it is built. For
        // example, if load-more had left page at 5, skipping this would make a resume fetch page
        // 5.
        page = 1;
        requestList();
    }

    // Finishes the pull-to-refresh states that are still active
    private void finishLoading() {
        // Refresh and load-more are checked separately, so each is finished only while that
        // gesture is actually in progress.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    private void requestList() {
        Logger.logInfo("账户明细", "奖励列表接口");
        // The loading indicator appears before the asynchronous post; this method does not dismiss
        // it.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // Same request as the recharge and refund lists except for the first argument, 6 here. The
        // page is read from the field at this moment.
        WalletTradeInfoListParam walletTradeInfoListParam = new WalletTradeInfoListParam(6, 2, page);
        // The callback gets this fragment so it can reach the fragment's fields through the static
        // accessors once the reply arrives.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/account/v1/predeposit/list", walletTradeInfoListParam, new WalletRewardCallback(this));

    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Passing null as the parent means the inflated view is returned unattached and container
        // is not used.
        return inflater.inflate(R.layout.fragment_wallet_reward, null);
    }

    @Override
    public void initViews() {

        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Needs contentLayout from the lookup above, since the helper is created over it.
        multiViewHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new WalletRewardRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WalletRewardLoadMoreListener(this));

        // The first state shown is the empty layout with the refresh layout gone, and nothing in
        // this class changes that.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // Marked before the first request is sent, so the flag is already true when any reply can
        // come back.
        initialized = true;
        // Runs after both listeners are attached, so gestures are handled while the first page-1
        // request is still in flight.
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
