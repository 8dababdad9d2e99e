/*
 * Shows a paged, pull-to-refresh list of orders that the order API returns for orderStatus 40.
 * initViews looks up the views and wires refresh and load-more listeners that each receive this
 * fragment. It then shows the empty view, hides the list and requests page 1, and onResume
 * requests page 1 again. Each request goes through HttpUtil with an OrderInServiceListCallback
 * that also receives this fragment. The static helpers at the end let those listener and callback
 * objects read and change the state kept here (page, adapter, loading flag, last response) and
 * finish the refresh indicators.
 */
package com.alsanix.skymonkey.patient.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderAllListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.OrderAllListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import order.listeners.OrderInServiceListCallback;
import order.listeners.OrderInServiceLoadMoreListener;
import order.listeners.OrderInServiceRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 服务中订单列表
 */
public class OrderInServiceListFragment extends BasePagerFragment {
    public LinearLayout contentLayout;
    public RecyclerView recyclerView;
    public OrderAllListFragmentAdapter adapter;
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public MultiViewHelper multiViewHelper;
    public boolean initialized;
    /**
     * Page number sent as the page parameter; reload sets it back to 1 and nextPage advances it.
     */
    public int page = 1;
    public boolean loading = false;
    /**
     * Holds whatever response was last stored through setOrderListResponse; it stays null until
     * then.
     */
    public OrderAllListResponse orderListResponse;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onUserInfoUpdated() {

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflating with a null root means the layout's own root layout params are not resolved
        // against the container.
        return inflater.inflate(R.layout.fragment_order_in_service_fragment, null);
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String initFragmentData() {
        return "服务中";
    }

    @Override
    public void initViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        multiViewHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new OrderInServiceRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderInServiceLoadMoreListener(this));
        // The list starts hidden behind the empty view; getEmptyLayout and getRefreshLayout expose
        // both views so the classes holding this fragment can switch them.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        initialized = true;
        //request data
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches from page 1 again, so the list reflects server changes made while
        // another screen was in front.
        reload();
        Logger.logInfo("onResume", "OrderInServiceListFragment");
    }

    //结束刷新和加载更多状态
    private void stopRefreshing() {
        // Each state is checked and finished on its own, so one call ends whichever of pull
        // refresh and load more is active, or both.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void reload() {
        // Resetting the page first makes the request fetch the first page even after load more has
        // advanced the counter.
        page = 1;
        loadOrders();
    }

    private void loadOrders() {
        // The loading dialog is shown before every request, including load-more pages.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        // The status filter is fixed, so only orders with this status value are requested.
        params.put("orderStatus", "40");
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic.example/order/v1/orders", params, new OrderInServiceListCallback(this));
    }


    /**
     * The static wrappers give the listener and callback classes, which hold only this fragment,
     * access to the private stopRefreshing and loadOrders.
     */
    public static void finishRefresh(OrderInServiceListFragment fragment) {
        fragment.stopRefreshing();
    }

    public static OrderAllListFragmentAdapter getAdapter(OrderInServiceListFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayout getEmptyLayout(OrderInServiceListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static OrderAllListResponse getOrderListResponse(OrderInServiceListFragment fragment) {
        return fragment.orderListResponse;
    }

    public static int getPage(OrderInServiceListFragment fragment) {
        return fragment.page;
    }

    public static RecyclerView getRecyclerView(OrderInServiceListFragment fragment) {
        return fragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(OrderInServiceListFragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * Post-increment returns the page before advancing it: with page at 1 the caller gets 1 and
     * page becomes 2.
     */
    public static int nextPage(OrderInServiceListFragment fragment) {
        return fragment.page++;
    }

    public static void requestOrders(OrderInServiceListFragment fragment) {
        fragment.loadOrders();
    }

    public static OrderAllListFragmentAdapter setAdapter(OrderInServiceListFragment fragment, OrderAllListFragmentAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setLoading(OrderInServiceListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static OrderAllListResponse setOrderListResponse(OrderInServiceListFragment fragment, OrderAllListResponse response) {
        fragment.orderListResponse = response;
        return response;
    }

    public static int setPage(OrderInServiceListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }
}
