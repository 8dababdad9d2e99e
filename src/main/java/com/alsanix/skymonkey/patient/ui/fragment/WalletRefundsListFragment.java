/*
 * Loads refund records of the wallet page by page into a vertical RecyclerView inside a
 * SmartRefreshLayout. initViews binds the views, attaches refresh and load-more listeners, shows
 * the empty layout and fires a request for page 1, and every onResume repeats that request.
 * requestList shows a loading indicator, builds a WalletTradeInfoListParam from the current page,
 * and posts it asynchronously with a WalletRefundListCallback built with this fragment. The
 * listeners and callback reach the shared page counter, loading flag, response, adapter and views
 * through the static accessors.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletRefundListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListParam;
import com.alsanix.skymonkey.patient.bean.WalletTradeInfoListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.WalletRefundListCallback;
import app.listeners.WalletRefundsLoadMoreListener;
import app.listeners.WalletRefundsRefreshListener;

/**
 * 账户明细退款列表fragment
 *
 */
public class WalletRefundsListFragment extends BasePagerFragment {


    public WalletRefundListFragmentAdapter adapter;
    /**
     * Page sent by requestList. It starts at 1, reload resets it to 1, and nextPageOf and setPage
     * change it from outside.
     */
    public int page = 1;
    public boolean loading = false;
    /**
     * Most recent response, written only through setResponse and read only through responseOf in
     * this class.
     */
    public WalletTradeInfoListResponse response;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public MultiViewHelper multiViewHelper;
    public boolean initialized;

    // Accessors used by the refresh, load-more and request callback classes
    // Returns the current page, then advances it
    public static int nextPageOf(WalletRefundsListFragment fragment) {
        // Post-increment hands back the old page: with page at 3 this returns 3 and stores 4.
        return fragment.page++;
    }

    public static boolean loadingOf(WalletRefundsListFragment fragment) {
        // This list exposes a read of the loading flag, which the other two wallet lists do not;
        // within this class the flag changes only through setLoading.
        return fragment.loading;
    }

    public static void requestListOf(WalletRefundsListFragment fragment) {
        // Sends a request for the page as currently stored; unlike reload, it does not reset page
        // first.
        fragment.requestList();
    }

    public static int pageOf(WalletRefundsListFragment fragment) {
        return fragment.page;
    }

    public static WalletTradeInfoListResponse responseOf(WalletRefundsListFragment fragment) {
        return fragment.response;
    }

    public static void finishLoadingOf(WalletRefundsListFragment fragment) {
        fragment.finishLoading();
    }

    public static LinearLayout emptyLayoutOf(WalletRefundsListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static SmartRefreshLayout refreshLayoutOf(WalletRefundsListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static WalletRefundListFragmentAdapter adapterOf(WalletRefundsListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView recyclerViewOf(WalletRefundsListFragment fragment) {
        return fragment.recyclerView;
    }

    public static boolean setLoading(WalletRefundsListFragment fragment, boolean loading) {
        fragment.loading = loading;
        // Returns its argument, so a caller can assign the flag and test it in one expression.
        return loading;
    }

    public static int setPage(WalletRefundsListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static WalletTradeInfoListResponse setResponse(WalletRefundsListFragment fragment,
            WalletTradeInfoListResponse response) {
        fragment.response = response;
        return response;
    }

    public static WalletRefundListFragmentAdapter setAdapter(WalletRefundsListFragment fragment,
            WalletRefundListFragmentAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    @Override
    public String initFragmentData() {

        return "退款";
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
        // super.onResume runs first. Then every resume refetches from page 1 and replaces whatever
        // paging state load-more had built up.
        reload();
        Logger.logInfo("onResume", "WalletRefundsListFragment");

    }

    private void reload() {
        // page is reset before requestList because the parameter copies it at build time. Without
        // this line, a resume after load-mores had moved page to 4 would request page 4 instead of
        // the first page.
        page = 1;
        requestList();
    }

    // Finishes the pull-to-refresh states that are still active
    private void finishLoading() {
        // The two checks are independent, so only the gesture that is actually running gets
        // finished, and both are finished if both are active.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    private void requestList() {
        Logger.logInfo("账户明细", "退款列表接口");
        // The loading indicator is shown before the request is sent; hiding it is not done in this
        // method.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // Differs from the recharge list only in the first argument, 5 instead of 4. The page
        // argument is read from the field at this moment.
        WalletTradeInfoListParam walletTradeInfoListParam = new WalletTradeInfoListParam(5, 2, page);
        // Posts to the same address as the recharge list. The callback keeps this fragment so it
        // can update the list when the asynchronous reply comes back.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-app.example/account/v1/predeposit/list", walletTradeInfoListParam, new WalletRefundListCallback(this));

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // The null parent means the inflated view is not attached to container by this call.
        return inflater.inflate(R.layout.fragment_wallet_refunds, null);
    }

    @Override
    public void initViews() {

        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Relies on contentLayout having been looked up two lines above, since the helper wraps
        // that layout.
        multiViewHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new WalletRefundsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WalletRefundsLoadMoreListener(this));

        // The screen opens on the empty layout with the refresh layout gone, and this class itself
        // never reverses that.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        // Marked before the first request so the flag is set by the time any reply can arrive.
        initialized = true;

        // Listeners are registered before this first page-1 request, so pull-to-refresh and
        // load-more work as soon as the view shows.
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
