/*
 * Shows the paged list of all orders as one pager page and sends cancel requests by order number.
 * Each onResume resets the page to 1 and requests it, with responses going to an
 * OrderAllRequestCallback. initViews attaches refresh, load-more and retry listeners that are
 * given the fragment, and the static helpers let those outside classes read and change the page,
 * loading flag and response, reach the views and adapter, start a request or cancel an order.
 * onUserInfoUpdated prepares the adapter and the params map that cancellation reuses.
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
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import order.listeners.OrderAllCancelCallback;
import order.listeners.OrderAllLoadMoreListener;
import order.listeners.OrderAllRefreshListener;
import order.listeners.OrderAllRequestCallback;
import order.listeners.OrderAllRetryListener;

import java.util.HashMap;

public class OrderAllListFragment extends BasePagerFragment {

    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public DisConnectLargeView disconnectView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderAllListFragmentAdapter adapter;
    /**
     * Shared map reused for cancel requests; requestOrders builds its own local map instead.
     */
    public HashMap<String, Object> params;
    /**
     * 1-based page sent with each list request; reloadOrders sets it back to 1.
     */
    public int page = 1;
    public boolean isLoading = false;
    public OrderAllListResponse response;
    /**
     * Becomes true at the end of initViews, once every view and listener is set.
     */
    public boolean viewsInitialized;


    /**
     * Ends only the animations that are running, and prints rather than throws any exception from
     * the layout.
     */
    private void stopRefreshing() {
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

    private void requestOrders() {
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        // The page goes as a decimal string, so page 3 is sent as "3".
        params.put("page", "" + page);
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic-service.example/order/v1/orders", params, new OrderAllRequestCallback(this));
    }

    /**
     * Starts over from page 1; onResume calls this every time.
     */
    private void reloadOrders() {
        page = 1;
        requestOrders();
    }

    @Override
    public void initViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty_layout);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new OrderAllRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderAllLoadMoreListener(this));
        disconnectView = (DisConnectLargeView) rootView.findViewById(R.id.disconnect_view);
        disconnectView.setOnRefreshListener(new OrderAllRetryListener(this));
        // Starts with the empty layout shown and the refresh layout hidden.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        viewsInitialized = true;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_order_all_list, null);
    }


    @Override
    public void loadData() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging restarts at page 1 on every resume, so load-more counts up again from there after
        // the fragment returns.
        reloadOrders();
        Logger.logInfo("onResume", "OffLineTreatFragment");
    }

    @Override
    public void onUserInfoUpdated() {
        // The adapter, made when there is none yet, starts with no items; a shown list keeps its
        // adapter, so later pages append to it. cancelOrderRequest clears the params map created
        // here, so this must run before any cancel.
        if (adapter == null) {
            adapter = new OrderAllListFragmentAdapter(R.layout.item_order_all_layout, null);
        }
        params = new HashMap<>();
    }

    @Override
    public String initFragmentData() {
        // Fixed label for this page.
        return "全部";
    }

    private void cancelOrderRequest(String orderNo) {
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // Clearing first drops keys left from an earlier cancel, so the request carries only this
        // order number; the result goes to an OrderAllCancelCallback given this fragment.
        params.clear();
        params.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic-service.example/order/v1/order/cancel", params, new OrderAllCancelCallback(this));
    }


    /**
     * Requests the page currently held in page without resetting it, unlike reloadOrders.
     */
    public static void callRequestOrders(OrderAllListFragment fragment) {
        fragment.requestOrders();
    }

    public static void cancelOrder(OrderAllListFragment fragment, String orderNo) {
        fragment.cancelOrderRequest(orderNo);
    }

    public static void finishRefreshing(OrderAllListFragment fragment) {
        fragment.stopRefreshing();
    }

    public static OrderAllListFragmentAdapter getAdapter(OrderAllListFragment fragment) {
        return fragment.adapter;
    }

    public static DisConnectLargeView getDisconnectView(OrderAllListFragment fragment) {
        return fragment.disconnectView;
    }

    public static LinearLayout getEmptyLayout(OrderAllListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static int getPage(OrderAllListFragment fragment) {
        return fragment.page;
    }

    public static RecyclerView getRecyclerView(OrderAllListFragment fragment) {
        return fragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(OrderAllListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static OrderAllListResponse getResponse(OrderAllListFragment fragment) {
        return fragment.response;
    }

    /**
     * Returns the old page: from 1 it returns 1 and leaves page at 2.
     */
    public static int incrementPage(OrderAllListFragment fragment) {
        return fragment.page++;
    }

    /**
     * Stores the flag and returns it, so the call can be used inline.
     */
    public static boolean setLoading(OrderAllListFragment fragment, boolean loading) {
        fragment.isLoading = loading;
        return loading;
    }

    /**
     * Stores the page and returns it, so the call can be used inline.
     */
    public static int setPage(OrderAllListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Stores the response and returns it, so the call can be used inline.
     */
    public static OrderAllListResponse setResponse(OrderAllListFragment fragment, OrderAllListResponse response) {
        fragment.response = response;
        return response;
    }
}
