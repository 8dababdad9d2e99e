/*
 * Fetches the patient's cancelled orders (orderStatus 20) one page at a time and shows them in a
 * vertical RecyclerView inside a SmartRefreshLayout. initViews binds the views, gives the refresh
 * layout a refresh listener and a load-more listener, and starts the first load, while onResume
 * loads again from page 1. The listeners and the per-request data callback are each built with
 * this fragment and reach its page counter, response, adapter, views and private load and finish
 * steps through the static helpers below. finishLoading uses refreshLayout, so initViews must have
 * run before it is called.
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
import order.listeners.OrderCancelledDataCallback;
import order.listeners.OrderCancelledLoadMoreListener;
import order.listeners.OrderCancelledRefreshListener;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class OrderCancelledListFragment extends BasePagerFragment {
    @Override
    public void onClick(View v) {
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied and the view is not attached here.
        return layoutInflater.inflate(R.layout.fragment_order_cancelled_list, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onUserInfoUpdated() {
        // Builds the adapter with no items when there is none yet. This method does not attach it
        // to recyclerView; a shown list keeps its adapter, so later pages append to it.
        if (adapter == null) {
            adapter = new OrderAllListFragmentAdapter(R.layout.item_order_all_layout, null);
        }
    }

    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public boolean initialized;
    public int page = 1;
    public OrderAllListFragmentAdapter adapter;
    public OrderAllListResponse response;
    public MultiViewHelper multiViewHelper;
    public LinearLayout contentLayout;
    public boolean loading = false; //默认是没有加载的

    //供刷新、加载更多监听及请求回调访问
    public static void callLoadOrders(OrderCancelledListFragment fragment) {
        fragment.loadOrders();
    }

    /**
     * Returns the value it stored, so the caller can set and test the flag in one expression.
     */
    public static boolean setLoading(OrderCancelledListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static OrderAllListResponse getResponse(OrderCancelledListFragment fragment) {
        return fragment.response;
    }

    //返回当前页码后再加一
    public static int getAndIncrementPage(OrderCancelledListFragment fragment) {
        // With page at 3 this returns 3 and leaves 4, so a later callLoadOrders asks for page=4.
        return fragment.page++;
    }

    public static void callFinishLoading(OrderCancelledListFragment fragment) {
        fragment.finishLoading();
    }

    public static LinearLayout getEmptyLayout(OrderCancelledListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static SmartRefreshLayout getRefreshLayout(OrderCancelledListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static OrderAllListFragmentAdapter getAdapter(OrderCancelledListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView getRecyclerView(OrderCancelledListFragment fragment) {
        return fragment.recyclerView;
    }

    public static int getPage(OrderCancelledListFragment fragment) {
        return fragment.page;
    }

    /**
     * Like the other setters, returns its argument; setPage(f, 1) followed by callLoadOrders does
     * the same as reload.
     */
    public static int setPage(OrderCancelledListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static OrderAllListResponse setResponse(OrderCancelledListFragment fragment, OrderAllListResponse response) {
        fragment.response = response;
        return response;
    }


    @Override
    public String initFragmentData() {
        return "已取消";
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        emptyLayout = (LinearLayout)rootView.findViewById(R.id.emptyLayout);
        contentLayout = rootView.findViewById(R.id.ll_content);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        multiViewHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new OrderCancelledRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderCancelledLoadMoreListener(this));
        // Starts with the empty view shown and the list hidden; both are handed out through
        // getEmptyLayout and getRefreshLayout.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        initialized = true;
        // Both listeners are in place before the first request goes out.
        reload();
    }

    private void loadOrders() {
        // A wait dialog appears before every request, whichever path started it.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, String> params = new HashMap<>();
        // page is read when the request is built and sent as text, so page 2 goes out as "2".
        params.put("page", "" + page);
        params.put("orderStatus", "20");//20是已取消
        // Each request gets its own OrderCancelledDataCallback bound to this fragment.
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic.example/order/v1/orders", params, new OrderCancelledDataCallback(this));
    }

    //从第一页重新加载
    private void reload() {
        // Without this reset, once load-more has raised page to 4, a refresh or resume would fetch
        // page 4 instead of the first page.
        page = 1;
        loadOrders();
    }

    private void finishLoading() {
        // Each state is checked on its own, so only the active gesture is stopped; after the first
        // load from initViews neither is active and nothing changes.
        if (refreshLayout.isRefreshing())//如果正在刷新
        {
            refreshLayout.finishRefresh();

        }

        if (refreshLayout.isLoading())//如果正在加载
        {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment requests page 1 again and shows the wait dialog.
        reload();
        Logger.logInfo("onResume", "WalletRefundsListFragment");
    }


}
