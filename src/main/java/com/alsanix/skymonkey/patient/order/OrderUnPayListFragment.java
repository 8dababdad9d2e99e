/*
 * Shows a paged list of orders fetched with orderStatus 10, with pull-to-refresh and load-more.
 * initViews wires the views and the refresh and load-more listeners, then loads page 1, and
 * onResume loads page 1 again each time the fragment resumes. Requests go through HttpUtil with
 * callback objects built from this fragment. The public static helpers at the end let those
 * listener and callback classes reach the private request methods and the shared state: the page
 * counter, the has-more flag, the last response and the views.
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

import order.listeners.OrderUnPayCancelCallback;
import order.listeners.OrderUnPayLoadMoreListener;
import order.listeners.OrderUnPayRefreshListener;
import order.listeners.OrderUnPayRequestCallback;

import java.util.HashMap;
import java.util.Map;

public class OrderUnPayListFragment extends BasePagerFragment {
    /**
     * Created fresh by refreshOrderList and reused by cancelOrder, so a cancel must come after at
     * least one refresh; initViews makes sure of that before any cancel can happen.
     */
    public HashMap<String, Object> mParams;
    /**
     * Page number sent with the next list request; every refresh resets it to 1 and the static
     * helpers move it forward for load-more.
     */
    public int mPage = 1;
    public RecyclerView mRecyclerView;
    public boolean mHasMore = false;
    public SmartRefreshLayout mRefreshLayout;
    public OrderAllListFragmentAdapter mOrderAllListFragmentAdapter;
    public LinearLayout mLl_content;
    public LinearLayout mLl_empty;
    public MultiViewHelper mMultiViewHelper;
    public boolean mIsDirty;
    public OrderAllListResponse data;

    @Override
    public void onUserInfoUpdated() {
        // Makes an adapter that starts with no items when there is none yet; a shown list keeps its
        // adapter, so later pages append to it.
        if (mOrderAllListFragmentAdapter == null) {
            mOrderAllListFragmentAdapter = new OrderAllListFragmentAdapter(R.layout.item_order_all_layout, null);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_order_unpay_list, null);
    }

    @Override
    public void initViews() {
        mLl_content = rootView.findViewById(R.id.ll_content);
        mLl_empty = rootView.findViewById(R.id.ll_empty);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mMultiViewHelper = new MultiViewHelper(mLl_content);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRefreshLayout.setOnRefreshListener(new OrderUnPayRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new OrderUnPayLoadMoreListener(this));

        // The empty layout is shown and the list hidden until a response arrives and the callback
        // decides what to show.
        mLl_empty.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mIsDirty = true;
        refreshOrderList();
    }

    @Override
    public String initFragmentData() {
        return "待支付";
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Ends only the animation that is actually running, so one helper can serve both the refresh
     * path and the load-more path.
     */
    private void finishRefreshAndLoadMore() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    private void initOrderUnPayList() {
        // A loading indicator is shown before each request.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, String> parameters = new HashMap<>();
        // The page goes as a string. The status filter is fixed, so this screen only ever asks for
        // that one order status.
        parameters.put("page", mPage + "");
        parameters.put("orderStatus", "10");
        // The list request builds its own parameter map each time, so it never touches mParams.
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.health.example/order/v1/orders", parameters, new OrderUnPayRequestCallback(this));
    }

    // Starts again from the first page with fresh request parameters
    private void refreshOrderList() {
        mPage = 1;
        mParams = new HashMap<>();
        initOrderUnPayList();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, which drops whatever page load-more had reached.
        refreshOrderList();
        Logger.logInfo("onResume", "OrderUnPayListFragment");
    }

    private void cancelOrder(String orderNo) {
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        // Clearing first drops any earlier order number, so the body holds only the order being
        // cancelled.
        mParams.clear();
        mParams.put("orderNo", orderNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.health.example/order/v1/order/cancel", mParams, new OrderUnPayCancelCallback(this));
    }

    public static void cancelOrderById(OrderUnPayListFragment fragment, String orderNo) {
        fragment.cancelOrder(orderNo);
    }

    public static void fetchOrders(OrderUnPayListFragment fragment) {
        fragment.initOrderUnPayList();
    }

    public static void finishLoading(OrderUnPayListFragment fragment) {
        fragment.finishRefreshAndLoadMore();
    }

    public static OrderAllListFragmentAdapter getAdapter(OrderUnPayListFragment fragment) {
        return fragment.mOrderAllListFragmentAdapter;
    }

    /**
     * Post-increment: returns the page in use and moves to the next one, e.g. with mPage 3 it
     * returns 3 and leaves 4.
     */
    public static int getAndIncrementPage(OrderUnPayListFragment fragment) {
        return fragment.mPage++;
    }

    public static LinearLayout getEmptyLayout(OrderUnPayListFragment fragment) {
        return fragment.mLl_empty;
    }

    public static int getPage(OrderUnPayListFragment fragment) {
        return fragment.mPage;
    }

    public static RecyclerView getRecyclerView(OrderUnPayListFragment fragment) {
        return fragment.mRecyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(OrderUnPayListFragment fragment) {
        return fragment.mRefreshLayout;
    }

    public static OrderAllListResponse getResponse(OrderUnPayListFragment fragment) {
        return fragment.data;
    }

    /**
     * These setters return the value they stored, so a caller can use the assignment inline.
     */
    public static boolean setHasMore(OrderUnPayListFragment fragment, boolean hasMore) {
        fragment.mHasMore = hasMore;
        return hasMore;
    }

    public static int setPage(OrderUnPayListFragment fragment, int page) {
        fragment.mPage = page;
        return page;
    }

    public static OrderAllListResponse setResponse(OrderUnPayListFragment fragment, OrderAllListResponse response) {
        fragment.data = response;
        return response;
    }
}
