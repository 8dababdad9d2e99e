/*
 * Lists the user's remote-consultation orders page by page. Response handling lives in
 * MyRemoteConsultCallback, which reads and writes this fragment's adapter, page number, hasMore,
 * response, request time and views through the static accessors at the end of the class. Each
 * onResume calls autoRefresh, and SmartRefreshLayout then invokes the registered refresh listener.
 * Refresh, load-more and disconnect-retry listeners are objects holding this fragment.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyRemoteConsultAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.PublicParamPage;
import com.alsanix.skymonkey.patient.bean.RemoteConsultRespBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.ConsultDisconnectListener;
import app.listeners.RemoteConsultItemClickListener;
import app.listeners.RemoteConsultLoadMoreListener;
import app.listeners.RemoteConsultRefreshListener;
import app.listeners.MyRemoteConsultCallback;

/**
 * 远程会诊
 */
public class MyRemoteConsultFragment extends BasePagerFragment {
    public RecyclerView recyclerView;
    /**
     * This class never creates the adapter; it stays null until another class stores one through
     * setAdapter.
     */
    public MyRemoteConsultAdapter adapter;
    public int pageNo = 1;//pageNo==1 代表下拉刷新
    public boolean hasMore = false;//是否更多
    public SmartRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    public DisConnectLargeView disconnectView;
    /**
     * Last consultation response, stored and read through the static accessors.
     */
    public RemoteConsultRespBean consultResponse;
    public boolean initialized;
    /**
     * Only reached through getLastRequestTime and setLastRequestTime; this class does not read it
     * itself.
     */
    public long lastRequestTime;

    @Override
    public String initFragmentData() {
        return "远程会诊";
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_my_remote_consult,null);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onUserInfoUpdated() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh starts the refresh animation and fires the refresh listener set in loadData.
        // refreshLayout must already be bound by initViews.
        refreshLayout.autoRefresh();
        Logger.logInfo("onResume", "MyRemoteConsultFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void loadData(){
        refreshLayout.setOnRefreshListener(new RemoteConsultRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RemoteConsultLoadMoreListener(this));
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.xrv_follow);
        refreshLayout = (SmartRefreshLayout)rootView.findViewById(R.id.refreshLayout);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.ll_remote_null_layout);
        // The layout manager takes the application context rather than the activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Hidden at first; showEmptyView later swaps it in for the list.
        emptyLayout.setVisibility(View.GONE);
        disconnectView = (DisConnectLargeView) rootView.findViewById(R.id.disconnect_view);
        disconnectView.setOnRefreshListener(new ConsultDisconnectListener(this));
        initialized = true;
    }

    private void reloadFromFirstPage() {
        // Resets to the first page before requesting.
        pageNo = 1;
        requestConsultList();
    }


    public void requestConsultList() {
        // Any running refresh or load-more indicator is stopped before the request is posted, so
        // it ends when the request is sent rather than when the reply arrives.
        finishRefreshAndLoadMore();
        // The page object carries the current pageNo. The reply goes to MyRemoteConsultCallback,
        // not to this fragment.
        PublicParamPage page = new PublicParamPage(pageNo);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/order/v2/consultation-order/appointment-list", page, new MyRemoteConsultCallback(this));
    }

    /**
     * 结束刷新和加载更多
     */
    private void finishRefreshAndLoadMore() {
        // There is no null check here, so initViews must have run first.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // Unlike finishRefreshAndLoadMore, this finishes the refresh without checking whether one
        // is running.
        refreshLayout.finishRefresh();
    }

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        // This class never reverses the swap; showing the list again happens elsewhere, if at all.
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    private void bindItemClickListener(MyRemoteConsultAdapter adapter, RemoteConsultRespBean bean) {
        // The listener keeps both the adapter and the response bean, so a click can be matched to
        // the data passed in here.
        adapter.setOnItemClickListener(new RemoteConsultItemClickListener(this, adapter, bean));
    }

    @Override
    public void onClick(View view) {

    }



    /**
     * Static wrappers and accessors let the callback and listener classes in app.listeners reach
     * private methods and state.
     */
    public static void callBindItemClick(MyRemoteConsultFragment fragment, MyRemoteConsultAdapter adapter, RemoteConsultRespBean bean) {
        fragment.bindItemClickListener(adapter, bean);
    }

    public static void callFinishRefresh(MyRemoteConsultFragment fragment) {
        fragment.finishRefresh();
    }

    public static void callFinishRefreshAndLoadMore(MyRemoteConsultFragment fragment) {
        fragment.finishRefreshAndLoadMore();
    }

    public static void callShowEmptyView(MyRemoteConsultFragment fragment) {
        fragment.showEmptyView();
    }

    public static MyRemoteConsultAdapter getAdapter(MyRemoteConsultFragment fragment) {
        return fragment.adapter;
    }

    public static MyRemoteConsultAdapter setAdapter(MyRemoteConsultFragment fragment, MyRemoteConsultAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * Returns the current page and then advances it. For example, 3 is returned and the field
     * becomes 4.
     */
    public static int getAndIncrementPageNo(MyRemoteConsultFragment fragment) {
        return fragment.pageNo++;
    }

    public static int getPageNo(MyRemoteConsultFragment fragment) {
        return fragment.pageNo;
    }

    /**
     * The setters return the stored value, so a caller can assign and use it in one expression.
     */
    public static int setPageNo(MyRemoteConsultFragment fragment, int pageNo) {
        fragment.pageNo = pageNo;
        return pageNo;
    }

    public static RemoteConsultRespBean getConsultResponse(MyRemoteConsultFragment fragment) {
        return fragment.consultResponse;
    }

    public static RemoteConsultRespBean setConsultResponse(MyRemoteConsultFragment fragment, RemoteConsultRespBean response) {
        fragment.consultResponse = response;
        return response;
    }

    public static DisConnectLargeView getDisconnectView(MyRemoteConsultFragment fragment) {
        return fragment.disconnectView;
    }

    public static LinearLayout getEmptyLayout(MyRemoteConsultFragment fragment) {
        return fragment.emptyLayout;
    }

    public static boolean getHasMore(MyRemoteConsultFragment fragment) {
        return fragment.hasMore;
    }

    public static boolean setHasMore(MyRemoteConsultFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    public static long getLastRequestTime(MyRemoteConsultFragment fragment) {
        return fragment.lastRequestTime;
    }

    public static long setLastRequestTime(MyRemoteConsultFragment fragment, long time) {
        fragment.lastRequestTime = time;
        return time;
    }

    public static RecyclerView getRecyclerView(MyRemoteConsultFragment fragment) {
        return fragment.recyclerView;
    }

    public static SmartRefreshLayout getRefreshLayout(MyRemoteConsultFragment fragment) {
        return fragment.refreshLayout;
    }
}
