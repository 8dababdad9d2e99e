/*
 * Lists consultation orders of one status category, completed (0) or failed (1), in a refreshable,
 * pageable list. initViews hands refresh, load-more and item-click listeners a reference to the
 * fragment. Those listeners and the network callback read and change the fragment's page, cursor,
 * adapter, refresh layout, empty layout and MultiViewHelper through the static accessors here.
 * They start a request through doRequestList. onUserInfoUpdated triggers an automatic refresh.
 * requestList posts the current page and the shifted category, and ConsultedListCallback handles
 * the reply.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.ConsultRecorderItemAdapter;
import com.alsanix.skymonkey.patient.base.BasePagerFragment;
import com.alsanix.skymonkey.patient.bean.PublicParamPage;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.listeners.ConsultedItemClickListener;
import app.listeners.ConsultedListCallback;
import app.listeners.ConsultedListRefreshListener;
import app.listeners.ConsultedLoadMoreListener;

public class ConsultedListFragment extends BasePagerFragment {

    public RecyclerView recyclerView;
    public ConsultRecorderItemAdapter adapter;
    /**
     * Starts at 0 as an int default. Only setPage and incrementPage change it, and requestList
     * sends whatever value it holds.
     */
    public int page;
    /**
     * Also chooses the tab title in initFragmentData.
     */
    public int statusCategory = 0;// 状态类型 0完成 1失败
    public SmartRefreshLayout refreshLayout;
    /**
     * Written through setCursor and read through getCursor; nothing else in the class uses it.
     */
    public long cursor;
    public LinearLayout nullLayout;
    public MultiViewHelper multiViewHelper;


    /**
     * Keeps statusCategory at 0, so a fragment built this way lists completed orders.
     */
    public ConsultedListFragment() {
    }

    public ConsultedListFragment(int statusCategory) {
        this.statusCategory = statusCategory;
    }

    // 供列表的监听器和回调访问
    public static void doRequestList(ConsultedListFragment fragment) {
        fragment.requestList();
    }

    public static int getPage(ConsultedListFragment fragment) {
        return fragment.page;
    }

    public static long getCursor(ConsultedListFragment fragment) {
        return fragment.cursor;
    }

    // 返回自增前的页码
    public static int incrementPage(ConsultedListFragment fragment) {
        return fragment.page++;
    }

    public static MultiViewHelper getMultiViewHelper(ConsultedListFragment fragment) {
        return fragment.multiViewHelper;
    }

    public static SmartRefreshLayout getRefreshLayout(ConsultedListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static ConsultRecorderItemAdapter getAdapter(ConsultedListFragment fragment) {
        return fragment.adapter;
    }

    public static LinearLayout getNullLayout(ConsultedListFragment fragment) {
        return fragment.nullLayout;
    }

    public static int getStatusCategory(ConsultedListFragment fragment) {
        return fragment.statusCategory;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the page in one expression;
     * setCursor below works the same way.
     */
    public static int setPage(ConsultedListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static long setCursor(ConsultedListFragment fragment, long cursor) {
        fragment.cursor = cursor;
        return cursor;
    }

    @Override
    public String initFragmentData() {
        // The title shown for this page. Any category other than 0 or 1 gets an empty title.
        switch (statusCategory) {
            case 0:
                return "完成订单";
            case 1:
                return "失败订单";
            default:
                return "";
        }

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_consulted_list, parent, false);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (page == 1 && refreshLayout != null) {
            refreshLayout.isRefreshing();
        }
    }

    @Override
    public void onUserInfoUpdated() {
        // refreshLayout is assigned in initViews, so this call needs initViews to have run first.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        nullLayout = rootView.findViewById(R.id.ll_layout_null);
        refreshLayout = rootView.findViewById(R.id.smart_refreshLayout);
        // Created around the recycler view and reached by the callback only through
        // getMultiViewHelper.
        multiViewHelper = new MultiViewHelper(recyclerView);

        refreshLayout.setOnRefreshListener(new ConsultedListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ConsultedLoadMoreListener(this));

        setupRecyclerView();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onClick(View view) {
    }

    //设置RecyclerView的布局和适配器
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive later from the request callback through getAdapter.
        adapter = new ConsultRecorderItemAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ConsultedItemClickListener(this));
    }

    private void requestList() {
        PublicParamPage paramGetSessionInfo = new PublicParamPage(page);
        // The server value is one higher than the local category: 0 (completed) is sent as 1, and
        // 1 (failed) as 2.
        paramGetSessionInfo.setStatusCategory(statusCategory + 1);
        String url = "https://api.health-app.example/order/v1/service-order/list";

        // The reply arrives asynchronously in ConsultedListCallback, which holds this fragment to
        // update its list state.
        HttpUtil.getInstance().postJsonAsync(this, url, paramGetSessionInfo, new ConsultedListCallback(this));
    }
}
