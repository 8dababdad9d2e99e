/*
 * Lists refund orders page by page in a pull-to-refresh list. initView wires the list and sets
 * refresh, load-more and retry listeners from order.listeners, each given the activity, and starts
 * with the empty layout shown and the refresh layout hidden. initData creates an empty adapter and
 * requests the current page, whose result goes to a RefundListRequestCallback. The static helpers
 * give those outside listeners and callbacks read and write access to the page counter, stored
 * response, views and adapter, and let them start a request or end the refresh animation.
 */
package com.alsanix.skymonkey.patient.order;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrdeRefundListAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.OrderRefundListResponse;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import order.listeners.MainOrderRefundLoadMoreListener;
import order.listeners.MainOrderRefundRefreshListener;
import order.listeners.RefundListRequestCallback;
import order.listeners.RefundRetryListener;

import java.util.HashMap;

public class MainOrderRefundListActivity extends BaseActivity {

    public RelativeLayout backButton;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public DisConnectLargeView disconnectView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrdeRefundListAdapter adapter;
    /**
     * 1-based page number sent with each request; the first request from initData uses 1.
     */
    public int currentPage = 1;
    /**
     * Refund list response held for outside code, stored through setResponse and read through
     * getResponse.
     */
    public OrderRefundListResponse response;


    @Override
    public void initView() {
        backButton = (RelativeLayout) findViewById(R.id.rl_back);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);

        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_layout);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        refreshLayout.setOnRefreshListener(new MainOrderRefundRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MainOrderRefundLoadMoreListener(this));
        disconnectView = (DisConnectLargeView) findViewById(R.id.disconnect_view);
        disconnectView.setOnRefreshListener(new RefundRetryListener(this));
        // Starts with the empty layout visible and the refresh layout hidden.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    // Ends any running refresh or load-more animation
    private void finishRefreshing() {
        // Each end call is made only when that state is active, and any exception is printed
        // rather than thrown, so a caller can run this after any response.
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

    /**
     * Shows a loading indicator, then sends the current page as a decimal string, so page 2 goes
     * as "2"; the response is handled by a RefundListRequestCallback given this activity.
     */
    private void requestRefundList() {
        LoadingUtils.showLoading(this, "请稍候...");
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + currentPage);
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic-service.example/order/v1/refunds", params, new RefundListRequestCallback(this));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_order_center;
    }

    @Override
    public void initData() {
        // The adapter starts with no data and is created before the first request is sent.
        adapter = new OrdeRefundListAdapter(R.layout.item_order_refund_layout, null);
        requestRefundList();
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press finishes and consumes the key; repeats and other keys reach the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void bindListeners() {
        backButton.setOnClickListener(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainOrderRefundListActivity.class);
        context.startActivity(starter);
    }

    /**
     * Requests whatever page currentPage holds; set it first with setCurrentPage or incrementPage
     * to choose which page is fetched.
     */
    public static void callRequestRefunds(MainOrderRefundListActivity activity) {
        activity.requestRefundList();
    }

    public static void finishRefreshing(MainOrderRefundListActivity activity) {
        activity.finishRefreshing();
    }

    public static OrdeRefundListAdapter getAdapter(MainOrderRefundListActivity activity) {
        return activity.adapter;
    }

    public static int getCurrentPage(MainOrderRefundListActivity activity) {
        return activity.currentPage;
    }

    public static DisConnectLargeView getDisconnectView(MainOrderRefundListActivity activity) {
        return activity.disconnectView;
    }

    public static LinearLayout getEmptyLayout(MainOrderRefundListActivity activity) {
        return activity.emptyLayout;
    }

    public static RecyclerView getRecyclerView(MainOrderRefundListActivity activity) {
        return activity.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(MainOrderRefundListActivity activity) {
        return activity.refreshLayout;
    }

    public static OrderRefundListResponse getResponse(MainOrderRefundListActivity activity) {
        return activity.response;
    }

    /**
     * Post-increment: returns the page before the step, so with currentPage 1 it returns 1 and
     * leaves 2.
     */
    public static int incrementPage(MainOrderRefundListActivity activity) {
        return activity.currentPage++;
    }

    /**
     * Returns the page it stores, so the call can be used inline as a value.
     */
    public static int setCurrentPage(MainOrderRefundListActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    /**
     * Stores the response and returns it, so the call can be used inline.
     */
    public static OrderRefundListResponse setResponse(MainOrderRefundListActivity activity, OrderRefundListResponse response) {
        activity.response = response;
        return response;
    }
}
