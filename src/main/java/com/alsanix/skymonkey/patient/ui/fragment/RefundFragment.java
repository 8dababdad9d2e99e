/*
 * Lists unfinished refund bills page by page, with the same layout as the recharge list. It loads
 * when the tab becomes visible rather than on resume. initViews finds the views, wraps the content
 * layout in a MultiViewHelper and attaches the refresh and load-more listeners. Replies go to
 * RefundResponseCallback, which reaches the adapter, response bean, empty layout, status helper
 * and page through the static accessors. onUserInfoUpdated switches to the empty layout and hides
 * the list.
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

import app.listeners.RefundLoadMoreListener;
import app.listeners.RefundResponseCallback;
import app.listeners.RefundRefreshListener;

public class RefundFragment extends BasePagerFragment {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    public boolean loading = false;
    public LinearLayout contentLayout;
    public MultiViewHelper statusHelper;
    /**
     * One-based page; setUserVisibleHint sets it back to 1 each time the tab is shown.
     */
    public int page = 1;
    public WalletUnfinishTransactionRefundListFragmentAdapter adapter;
    public TranscationUnfinishResponseBean bean;

    @Override
    public String initFragmentData() {
        return "退款";
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_refund_layout, null);

    }

    @Override
    public void onUserInfoUpdated() {
        // There is no null check, so this needs initViews to have assigned both layouts first.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Stops whichever refresh or load-more animation is running; exposed through
     * finishRefreshingFor.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible it restarts from page 1, so pages loaded earlier are
        // dropped.
        if (isVisibleToUser) {
            page = 1;
            // The hint can arrive before initViews has assigned refreshLayout; in that case no
            // request is sent.
            if (refreshLayout != null) {
                requestBills();
            }
        }
    }

    private void requestBills() {
        PublicParamPage bean = new PublicParamPage(page);
        // The reply goes to RefundResponseCallback, which receives this fragment.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/order/v2/refund/unfinished-refund-bill", bean, new RefundResponseCallback(this));

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        contentLayout = rootView.findViewById(R.id.ll_content);
        emptyLayout = rootView.findViewById(R.id.ll_null_recharge_list);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.xrv_bill_list);
        // The helper is created over contentLayout; the callback obtains it through
        // getStatusHelper.
        statusHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both listeners receive this fragment and page through the static accessors.
        refreshLayout.setOnRefreshListener(new RefundRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RefundLoadMoreListener(this));
    }

    public static void finishRefreshingFor(RefundFragment refundFragment) {
        refundFragment.finishRefreshing();
    }

    public static WalletUnfinishTransactionRefundListFragmentAdapter getAdapter(RefundFragment refundFragment) {
        return refundFragment.adapter;
    }

    public static TranscationUnfinishResponseBean getBean(RefundFragment refundFragment) {
        return refundFragment.bean;
    }

    public static LinearLayout getEmptyLayout(RefundFragment refundFragment) {
        return refundFragment.emptyLayout;
    }

    public static int getPage(RefundFragment refundFragment) {
        return refundFragment.page;
    }

    public static RecyclerView getRecyclerView(RefundFragment refundFragment) {
        return refundFragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(RefundFragment refundFragment) {
        return refundFragment.refreshLayout;
    }

    public static MultiViewHelper getStatusHelper(RefundFragment refundFragment) {
        return refundFragment.statusHelper;
    }

    /**
     * Increments without returning a value; callers read it back with getPage.
     */
    public static void nextPage(RefundFragment refundFragment) {
        refundFragment.page++;
    }

    public static void setAdapter(RefundFragment refundFragment, WalletUnfinishTransactionRefundListFragmentAdapter value) {
        refundFragment.adapter = value;
    }

    public static void setBean(RefundFragment refundFragment, TranscationUnfinishResponseBean value) {
        refundFragment.bean = value;
    }

    public static void setLoading(RefundFragment refundFragment, boolean value) {
        refundFragment.loading = value;
    }

    public static void setPage(RefundFragment refundFragment, int value) {
        refundFragment.page = value;
    }

    /**
     * Requests the stored page unchanged, with no reset to 1.
     */
    public static void triggerRequest(RefundFragment refundFragment) {
        refundFragment.requestBills();
    }
}
