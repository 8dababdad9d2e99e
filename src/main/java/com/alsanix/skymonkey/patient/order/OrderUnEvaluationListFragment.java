/*
 * Shows a paged, pull-to-refresh list of orders waiting for a comment, fetched from the
 * comments-waiting endpoint of the order API. initViews wires refresh and load-more listeners that
 * receive this fragment, shows the empty view, hides the list and requests page 1; onResume
 * requests page 1 again. Each response is handled by an OrderUnEvaluationListCallback that also
 * gets this fragment. Only the page number is sent as a parameter. A RealmHelper is created lazily
 * in onUserInfoUpdated and exposed through getRealmHelper, next to static helpers that let the
 * listener and callback classes read and change the page, adapter, loading flag and stored
 * response.
 */
package com.alsanix.skymonkey.patient.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OrderUnEvaluationListFragmentAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.RealmHelper;
import order.listeners.OrderUnEvaluationListCallback;
import order.listeners.OrderUnEvaluationLoadMoreListener;
import order.listeners.OrderUnEvaluationRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 待评价列表
 */
public class OrderUnEvaluationListFragment extends BasePagerFragment {
    public LinearLayout contentLayout;
    public RecyclerView recyclerView;
    public OrderUnEvaluationListFragmentAdapter adapter;
    public LinearLayout emptyLayout;
    public com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public MultiViewHelper multiViewHelper;
    public boolean initialized;
    /**
     * Page number sent as the page parameter; reload sets it back to 1 and nextPage advances it.
     */
    public int page = 1;
    public boolean loading = false;
    /**
     * Holds whatever response was last stored through setResponseBean; it stays null until then.
     */
    public com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean responseBean;
    /**
     * Created only in onUserInfoUpdated, so getRealmHelper returns null if that has not run yet.
     */
    public RealmHelper realmHelper;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_order_unpay_list, null);//使用未支付列表的布局
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onUserInfoUpdated() {
        // The null check creates the helper once; later calls keep the same instance.
        if (null == realmHelper) {
            realmHelper = new RealmHelper(getActivity());
        }
    }

    @Override
    public void initViews() {
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        multiViewHelper = new MultiViewHelper(contentLayout);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        refreshLayout.setOnRefreshListener(new OrderUnEvaluationRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new OrderUnEvaluationLoadMoreListener(this));

        // The list starts hidden behind the empty view; getEmptyLayout and getRefreshLayout expose
        // both views so the classes holding this fragment can switch them.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        initialized = true;
        //request data
        reload();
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


    @Override
    public void onResume() {
        super.onResume();
        // Every resume fetches from page 1 again, so the list reflects comments submitted on
        // another screen.
        reload();
        Logger.logInfo("onResume", "OrderUnPayListFragment");
    }

    private void loadOrders() {
        // The loading dialog is shown before every request, including load-more pages.
        LoadingUtils.showLoading(getActivity(), "请稍候...");
        Map<String, String> params = new HashMap<>();
        // Unlike a filtered order list, only the page is sent, because the endpoint itself selects
        // the orders waiting for a comment.
        params.put("page", "" + page);
        HttpUtil.getInstance().getJsonWithParams(this, "https://api.clinic.example/order/v1/comments-waiting", params, new OrderUnEvaluationListCallback(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String initFragmentData() {
        return "待评价";
    }


    /**
     * The static wrappers give the listener and callback classes, which hold only this fragment,
     * access to the private stopRefreshing and loadOrders.
     */
    public static void finishRefresh(OrderUnEvaluationListFragment fragment) {
        fragment.stopRefreshing();
    }

    public static OrderUnEvaluationListFragmentAdapter getAdapter(OrderUnEvaluationListFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayout getEmptyLayout(OrderUnEvaluationListFragment fragment) {
        return fragment.emptyLayout;
    }

    public static RealmHelper getRealmHelper(OrderUnEvaluationListFragment fragment) {
        return fragment.realmHelper;
    }

    public static int getPage(OrderUnEvaluationListFragment fragment) {
        return fragment.page;
    }

    public static RecyclerView getRecyclerView(OrderUnEvaluationListFragment fragment) {
        return fragment.recyclerView;
    }

    public static com.scwang.smartrefresh.layout.SmartRefreshLayout getRefreshLayout(OrderUnEvaluationListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean getResponseBean(OrderUnEvaluationListFragment fragment) {
        return fragment.responseBean;
    }

    /**
     * Post-increment returns the page before advancing it: with page at 3 the caller gets 3 and
     * page becomes 4.
     */
    public static int nextPage(OrderUnEvaluationListFragment fragment) {
        return fragment.page++;
    }

    public static void requestOrders(OrderUnEvaluationListFragment fragment) {
        fragment.loadOrders();
    }

    public static OrderUnEvaluationListFragmentAdapter setAdapter(OrderUnEvaluationListFragment fragment, OrderUnEvaluationListFragmentAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setLoading(OrderUnEvaluationListFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static int setPage(OrderUnEvaluationListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean setResponseBean(OrderUnEvaluationListFragment fragment, com.alsanix.skymonkey.patient.bean.UnEvaluationListResBean bean) {
        fragment.responseBean = bean;
        return bean;
    }
}
