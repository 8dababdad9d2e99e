/*
 * Shows the paged list of already-evaluated orders in a pull-to-refresh list. requestComments
 * sends the current page number to the comments endpoint while a loading dialog is up, and
 * refreshComments resets page to 1 first; both initViews and onResume go through refreshComments.
 * The refresh, load-more and data callback classes in order.listeners are handed this fragment and
 * can read and change page, isLoadingMore, listData, the adapter and the layout views through the
 * static access* helpers.
 */
package com.alsanix.skymonkey.patient.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderEvaluationListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import order.listeners.OrderEvaluationListRefreshListener;
import order.listeners.OrderEvaluationListLoadMoreListener;
import order.listeners.OrderEvaluationDataCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 已评价
 */

public class OrderEvaluationListFragment extends BasePagerFragment {

    public LinearLayout contentLayout;    //加入multiview
    public LinearLayout loadingLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderEvaluationListFragmentAdapter adapter;
    public MultiViewHelper multiViewHelper;

    /**
     * Set to true at the end of initViews; nothing in this class reads it.
     */
    public boolean initialized;
    /**
     * 1-based page number sent as the page query parameter.
     */
    public int page = 1;
    public boolean isLoadingMore = false;
    public UnEvaluationListResBean listData;

    // 供外部监听与回调类访问
    public static void accessRequestComments(OrderEvaluationListFragment fragment) {
        fragment.requestComments();
    }

    public static int accessPage(OrderEvaluationListFragment fragment) {
        return fragment.page;
    }

    public static UnEvaluationListResBean accessListData(OrderEvaluationListFragment fragment) {
        return fragment.listData;
    }

    /**
     * Post-increment: returns the page before advancing, so with page 2 it returns 2 and leaves
     * page at 3.
     */
    public static int accessIncrementPage(OrderEvaluationListFragment fragment) {
        return fragment.page++;
    }

    public static void accessFinishRefreshAndLoad(OrderEvaluationListFragment fragment) {
        fragment.finishRefreshAndLoad();
    }

    public static LinearLayout accessLoadingLayout(OrderEvaluationListFragment fragment) {
        return fragment.loadingLayout;
    }

    public static SmartRefreshLayout accessRefreshLayout(OrderEvaluationListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static OrderEvaluationListFragmentAdapter accessAdapter(OrderEvaluationListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView accessRecyclerView(OrderEvaluationListFragment fragment) {
        return fragment.recyclerView;
    }

    public static int accessSetPage(OrderEvaluationListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static boolean accessSetLoadingMore(OrderEvaluationListFragment fragment, boolean loadingMore) {
        fragment.isLoadingMore = loadingMore;
        return loadingMore;
    }

    public static UnEvaluationListResBean accessSetListData(OrderEvaluationListFragment fragment, UnEvaluationListResBean bean) {
        fragment.listData = bean;
        return bean;
    }

    /**
     * Each animation is stopped only if it is running, so this can be called after either a
     * refresh or a load-more.
     */
    private void finishRefreshAndLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void requestComments() {
        // Every request, refreshes included, puts up the loading dialog.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, String> params = new HashMap<>();
        // The page goes out as a decimal string, e.g. page 3 becomes "3".
        params.put("page", page + "");
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic-service.example/order/v1/comments", params, new OrderEvaluationDataCallback(this));
    }

    private void refreshComments() {
        // Resetting to 1 drops paging progress, so a refresh always starts from the first page.
        page = 1;
        requestComments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment reloads from page 1.
        refreshComments();
        Logger.logInfo("onResume", "OrderUnPayListFragment");
    }

    @Override
    public void onUserInfoUpdated() {
        // The adapter is created with no initial data when there is none yet; a shown list keeps
        // its adapter, so later pages append to it.
        if (adapter == null) {
            adapter = new OrderEvaluationListFragmentAdapter(R.layout.item_order_evaluation_layout, null);
        }
    }

    @Override
    public void initViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.ll_loading);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_content);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_order_evaluation_list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        multiViewHelper = new MultiViewHelper(contentLayout);

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        //binding refresh listeners
        refreshLayout.setOnRefreshListener(new OrderEvaluationListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderEvaluationListLoadMoreListener(this));

        // State before the first response: loading layout visible, list hidden.
        loadingLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        initialized = true;

        // The first request goes out as soon as the views and listeners are wired.
        refreshComments();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so layout_* attributes on the XML root are not applied
        // against a container.
        return inflater.inflate(R.layout.fragment_order_unpay_list, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public String initFragmentData() {
        return "已评价";
    }

}
