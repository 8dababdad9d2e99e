/*
 * Lists unfinished recharge bills page by page. initViews finds the views, wraps the content
 * layout in a MultiViewHelper and attaches the refresh and load-more listeners. onResume resets to
 * page 1 and posts a request once the views exist. Replies go to RechargeLoadCallback instead of
 * this fragment, and it reaches the adapter, response bean, empty layout, status helper and page
 * through the static accessors. The adapter is never created here; only setAdapter assigns it.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.WalletUnfinishTransactionRefundListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.PublicParamPage;
import com.alsanix.skymonkey.patient.bean.TranscationUnfinishResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.RechargeLoadCallback;
import app.listeners.RechargeLoadMoreListener;
import app.listeners.RechargeRefreshListener;

public class RechargeFragment extends BasePagerFragment {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    public boolean loading = false;

    /**
     * One-based page sent in PublicParamPage; onResume sets it back to 1.
     */
    public int page = 1;
    /**
     * Null until setAdapter is called from outside this class.
     */
    public WalletUnfinishTransactionRefundListFragmentAdapter adapter;
    public LinearLayout contentLayout;
    /**
     * Wraps contentLayout; the callback obtains it through getStatusHelper.
     */
    public MultiViewHelper statusHelper;
    /**
     * Holds the last response that setBean stored.
     */
    public TranscationUnfinishResponseBean bean;

    @Override
    public String initFragmentData() {
        return "充值";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_recharge_layout, null);

    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stops whichever refresh or load-more animation is running; callers outside the class reach
     * it through finishRefreshingFor.
     */
    private void finishRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // refreshLayout is assigned only in initViews, so this check skips the request when a
        // resume comes before the views exist.
        if (refreshLayout != null) {
            requestBills();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates; unlike RefundFragment, this fragment loads in onResume rather than on
        // becoming visible.
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void requestBills() {
        // The reply goes to RechargeLoadCallback, which receives this fragment.
        PublicParamPage bean = new PublicParamPage(page);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/predeposit/unfinished-recharge-bill", bean, new RechargeLoadCallback(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        emptyLayout = rootView.findViewById(R.id.ll_null_recharge_list);
        contentLayout = rootView.findViewById(R.id.ll_content);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.xrv_bill_list);
        // The helper is created over contentLayout.
        statusHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both listeners receive this fragment and page through the static accessors.
        refreshLayout.setOnRefreshListener(new RechargeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RechargeLoadMoreListener(this));
    }

    public static void finishRefreshingFor(RechargeFragment rechargeFragment) {
        rechargeFragment.finishRefreshing();
    }

    public static WalletUnfinishTransactionRefundListFragmentAdapter getAdapter(RechargeFragment rechargeFragment) {
        return rechargeFragment.adapter;
    }

    public static TranscationUnfinishResponseBean getBean(RechargeFragment rechargeFragment) {
        return rechargeFragment.bean;
    }

    public static LinearLayout getEmptyLayout(RechargeFragment rechargeFragment) {
        return rechargeFragment.emptyLayout;
    }

    public static int getPage(RechargeFragment rechargeFragment) {
        return rechargeFragment.page;
    }

    public static RecyclerView getRecyclerView(RechargeFragment rechargeFragment) {
        return rechargeFragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(RechargeFragment rechargeFragment) {
        return rechargeFragment.refreshLayout;
    }

    public static MultiViewHelper getStatusHelper(RechargeFragment rechargeFragment) {
        return rechargeFragment.statusHelper;
    }

    /**
     * Increments without returning a value; callers read the new value with getPage.
     */
    public static void nextPage(RechargeFragment rechargeFragment) {
        rechargeFragment.page++;
    }

    public static void setAdapter(RechargeFragment rechargeFragment, WalletUnfinishTransactionRefundListFragmentAdapter value) {
        rechargeFragment.adapter = value;
    }

    public static void setBean(RechargeFragment rechargeFragment, TranscationUnfinishResponseBean value) {
        rechargeFragment.bean = value;
    }

    public static void setLoading(RechargeFragment rechargeFragment, boolean value) {
        rechargeFragment.loading = value;
    }

    public static void setPage(RechargeFragment rechargeFragment, int value) {
        rechargeFragment.page = value;
    }

    /**
     * Requests the stored page as it is, with no reset to 1.
     */
    public static void triggerRequest(RechargeFragment rechargeFragment) {
        rechargeFragment.requestBills();
    }
}
