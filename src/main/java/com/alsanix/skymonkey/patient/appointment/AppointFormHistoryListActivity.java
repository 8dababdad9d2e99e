/*
 * Shows a paged, pull-to-refresh list of past appointment orders. initData binds the views, builds
 * the adapter and sends the first request for the current page. The refresh and load-more
 * listeners, the adapter click listeners and the request callback are separate classes that each
 * get this activity. They reach its private methods and state (page, responseBean, adapter, empty
 * view, refresh layout) through the public static accessors at the bottom. getOrderTypeCode maps a
 * row's order type string to the code 5, 6 or 7.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyAppointFormHistoryListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.AppointFormListResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.appointment.callback.AppointFormHistoryLoadMoreListener;
import app.appointment.callback.AppointFormHistoryRefreshListener;
import app.appointment.callback.AppointHistoryChildClickListener;
import app.appointment.callback.AppointHistoryItemClickListener;
import app.appointment.callback.AppointHistoryRequestCallback;
import app.callbacks.BindTokenStatus;

import java.util.HashMap;

public class AppointFormHistoryListActivity extends BasePubTextBarActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyView emptyView;

    /**
     * Page number sent with each list request; starts at 1 and is moved by the outside listeners
     * and callback through setPage and incrementPage.
     */
    public int page = 1;

    public MyAppointFormHistoryListAdapter adapter;

    public HashMap<String, Object> requestParams;

    /**
     * Holds the last response stored through setResponseBean; null until something stores one.
     */
    public AppointFormListResponseBean responseBean;

    public static final String SERVICE_TYPE_KEY = "servicetype";

    public String serviceType;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_form_list;
    }

    @Override
    public String getRightSubTitle() {
        return "";
    }

    @Override
    public void initData() {
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);

        requestParams = new HashMap<>();
        // Must run after requestParams is created, because initRecyclerView immediately calls
        // loadAppointList, which clears and fills that map.
        initRecyclerView();

        //refresh listener
        refreshLayout.setOnRefreshListener(new AppointFormHistoryRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AppointFormHistoryLoadMoreListener(this));
    }

    @Override
    public String getBarTitle() {
        return "历史记录";
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onClick(View v) {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppointFormHistoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with null data, so the list is empty until rows are supplied through
        // the adapter that getAdapter exposes.
        adapter = new MyAppointFormHistoryListAdapter(R.layout.item_appoint_form_history_list, null);
        recyclerView.setAdapter(adapter);
        loadAppointList();

        adapter.setOnItemClickListener(new AppointHistoryItemClickListener(this));
        adapter.setOnItemChildClickListener(new AppointHistoryChildClickListener(this));
    }


    private void loadAppointList() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Clears keys left by any earlier request, so the map carries only page, app and pageType.
        requestParams.clear();
        requestParams.put("page", page);
        requestParams.put("app", 2);
        // pageType 2 is the only parameter that differs from the current-appointments request,
        // which posts only page and app to the same endpoint.
        requestParams.put("pageType", 2);
        // The activity itself is passed as the BindTokenStatus, and AppointHistoryRequestCallback
        // receives it so it can use the static accessors below.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/order/v1/appointment/list", requestParams, new AppointHistoryRequestCallback(this));
    }

    private void finishRefreshAndLoad() {
        // Finishes only the gesture that is actually running, so a request started without a
        // gesture leaves the layout untouched.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * 获取订单类型对应的服务类型
     *
     * @return 5、6 或 7
     */
    private int getOrderTypeCode(int position) {
        // -1 means the order type matched none of the cases below.
        int result = -1;
        // position indexes the adapter's current data, so it must lie within that list.
        String type = adapter.getData().get(position).getOrderType();

        switch (type) {
            case "05":
                result = 0;
                break;
            case "06":
                result = 1;
                break;
            case "07":
                result = 2;
                break;
            case "08":
                result = 3;
                break;
        }

        // Defaults to TYPE_SIX, so a type left at -1 above yields 6. For example, "08" becomes 3
        // in the first switch and then TYPE_SEVEN (7) in the second, the same as "07".
        int finalResult = 6;

        switch (result) {
            case 0:
                finalResult = TYPE_FIVE;
                break;
            case 1:
                finalResult = TYPE_SIX;
                break;
            case 2:
            case 3:
                finalResult = TYPE_SEVEN;
                break;
        }

        return finalResult;
    }

    // Accessors used by the list callbacks and listeners
    public static void callLoadAppointList(AppointFormHistoryListActivity activity) {
        activity.loadAppointList();
    }

    public static int getPage(AppointFormHistoryListActivity activity) {
        return activity.page;
    }

    public static AppointFormListResponseBean getResponseBean(AppointFormHistoryListActivity activity) {
        return activity.responseBean;
    }

    public static int incrementPage(AppointFormHistoryListActivity activity) {
        // Post-increment: returns the page before the bump, e.g. with page 2 it returns 2 and
        // leaves page at 3.
        return activity.page++;
    }

    public static void callFinishRefreshAndLoad(AppointFormHistoryListActivity activity) {
        activity.finishRefreshAndLoad();
    }

    public static MyAppointFormHistoryListAdapter getAdapter(AppointFormHistoryListActivity activity) {
        return activity.adapter;
    }

    public static EmptyView getEmptyView(AppointFormHistoryListActivity activity) {
        return activity.emptyView;
    }

    public static SmartRefreshLayout getRefreshLayout(AppointFormHistoryListActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * Returns the value just set, not the previous page.
     */
    public static int setPage(AppointFormHistoryListActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static int callGetOrderTypeCode(AppointFormHistoryListActivity activity, int position) {
        // Exposes the private order-type mapping; position is an index into the adapter's data.
        return activity.getOrderTypeCode(position);
    }

    public static AppointFormListResponseBean setResponseBean(AppointFormHistoryListActivity activity,
            AppointFormListResponseBean bean) {
        activity.responseBean = bean;
        return bean;
    }
}
