/*
 * Fetches the patient's completed orders page by page from the orders endpoint and shows them in a
 * vertical RecyclerView wrapped in a SmartRefreshLayout. initViews looks up the views, registers a
 * refresh listener and a load-more listener, and triggers the first request; onResume sends
 * another request for page 1. The listeners and a fresh data callback per request all hold this
 * fragment and work on its page, response, adapter and views through the static helpers. This
 * class never builds an adapter: the field is only assigned through setAdapter.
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
import order.listeners.OrderCompletedDataCallback;
import order.listeners.OrderCompletedLoadMoreListener;
import order.listeners.OrderCompletedRefreshListener;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class OrderCompletedListFragment extends BasePagerFragment {
    @Override
    public void onClick(View v) {

    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The null parent keeps the inflated root detached and drops its layout_ attributes.
        return layoutInflater.inflate(R.layout.fragment_order_completed_list, null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onUserInfoUpdated() {

    }

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public boolean initialized;
    public int page = 1;
    public OrderAllListFragmentAdapter adapter;
    public OrderAllListResponse response;
    public MultiViewHelper multiViewHelper;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public boolean loading = false; //默认是没有加载的

    //供刷新、加载更多监听及请求回调访问
    public static void callLoadOrders(OrderCompletedListFragment fragment) {
        // Sends a request for the current page value without touching it; reload is the version
        // that goes back to 1.
        fragment.loadOrders();
    }

    /**
     * The stored value is also returned, which allows inline use in a condition.
     */
    public static boolean setLoading(OrderCompletedListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static OrderAllListResponse getResponse(OrderCompletedListFragment fragment) {
        return fragment.response;
    }

    //返回当前页码后再加一
    public static int getAndIncrementPage(OrderCompletedListFragment fragment) {
        // Post-increment: page 2 yields 2 and becomes 3, so the next callLoadOrders requests
        // page=3.
        return fragment.page++;
    }

    public static void callFinishLoading(OrderCompletedListFragment fragment) {
        fragment.finishLoading();
    }

    public static LinearLayout getEmptyLayout(OrderCompletedListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static SmartRefreshLayout getRefreshLayout(OrderCompletedListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static OrderAllListFragmentAdapter getAdapter(OrderCompletedListFragment fragment) {
        return fragment.adapter;
    }

    public static RecyclerView getRecyclerView(OrderCompletedListFragment fragment) {
        return fragment.recyclerView;
    }

    public static int getPage(OrderCompletedListFragment fragment) {
        return fragment.page;
    }

    public static int setPage(OrderCompletedListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static OrderAllListResponse setResponse(OrderCompletedListFragment fragment, OrderAllListResponse response) {
        fragment.response = response;
        return response;
    }

    /**
     * The only place in this class where adapter is assigned; it returns the adapter it stored.
     */
    public static OrderAllListFragmentAdapter setAdapter(OrderCompletedListFragment fragment,
            OrderAllListFragmentAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }


    @Override
    public String initFragmentData() {
        return "已完成";
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        emptyLayout = rootView.findViewById(R.id.emptyLayout);
        contentLayout = rootView.findViewById(R.id.ll_content);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        multiViewHelper = new MultiViewHelper(contentLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new OrderCompletedRefreshListener(this));//刷新监听
        refreshLayout.setOnLoadMoreListener(new OrderCompletedLoadMoreListener(this));//加载更多监听
        // Until something switches them, the empty view stays visible and the list stays hidden;
        // both are reachable through the static getters.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        initialized = true;
        // The first request is sent only after both listeners are registered.
        reload();

    }

    //从第一页重新加载
    private void reload() {
        // Needed because load-more leaves page above 1; with page at 5, a refresh without this
        // line would ask for page 5 again.
        page = 1;
        loadOrders();
    }

    private void loadOrders() {
        // Every request, from any of the three entry points, first shows the wait dialog.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, String> params = new HashMap<>();
        // page is converted to text when the request is built, so setting page before this call
        // chooses which page is fetched.
        params.put("page", "" + page);
        params.put("orderStatus", "50");//50是已完成
        // A new OrderCompletedDataCallback holding this fragment is created for every request.
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic.example/order/v1/orders", params, new OrderCompletedDataCallback(this));

    }

    private void finishLoading() {
        // The two checks are independent, so a pull-down ends its refresh and a pull-up ends its
        // load-more; when neither gesture is active this does nothing.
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
        // Coming back to this fragment always starts again from page 1 with the wait dialog.
        reload();
        Logger.logInfo("onResume", "WalletRefundsListFragment");
    }


}
