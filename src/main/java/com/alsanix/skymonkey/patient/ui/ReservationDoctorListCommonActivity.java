/*
 * Shows a paged doctor list for one service type: remote clinic (5), in-person appointment (6) or
 * surgery (7), taken from the launch intent. Each onResume sets the page back to 1 and posts the
 * list request. The server's reply goes to DoctorListResponseCallback, and pull-to-refresh and
 * load-more go to their own listener classes. Those classes get the activity itself and can reach
 * its private state through the static helpers at the end: page number, response bean, adapter,
 * empty view, refresh layout, and requesting or stopping the refresh. requestDoctorList uses the
 * map and views created in initData, so initData must have run before the first onResume.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.ReservationDoctorListCommonAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.ReservationDoctorListCommonResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.DoctorListRefreshListener;
import app.ui.listeners.DoctorListLoadMoreListener;
import app.ui.listeners.DoctorListResponseCallback;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.HashMap;

public class ReservationDoctorListCommonActivity extends BasePubTextBarActivity {
    /**
     * Page number sent with each request, starting at 1. It is reset on resume and changed from
     * outside through setPage and nextPage.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private ReservationDoctorListCommonAdapter adapter;
    /**
     * One map is reused for every request and cleared before it is filled.
     */
    private HashMap<String, Object> requestParams;
    private ReservationDoctorListCommonResponseBean responseBean;
    /**
     * The TYPE_ values are what launch expects as its type argument. requestDoctorList maps them
     * to the service codes "05", "06" and "07".
     */
    public static final int TYPE_REMOTE = 5;

    public static final int TYPE_APPOINTMENT = 6;

    public static final int TYPE_SURGERY = 7;
    public static final String EXTRA_SERVICE_TYPE = "servicetype";
    private String title;

    public int serviceType;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout contentLayout;
    private MultiViewHelper multiViewHelper;
    private EmptyView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_doctorlist_common;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts again from page 1 on every resume.
        page = 1;
        requestDoctorList();

    }

    @Override
    public void initData() {

        // The default of 2 matches none of the TYPE_ constants, so an intent without this extra
        // sends no serviceType parameter at all.
        serviceType = getIntent().getIntExtra(EXTRA_SERVICE_TYPE, 2);

        requestParams = new HashMap<>();

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartlayout);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        multiViewHelper = new MultiViewHelper(contentLayout);

        emptyView = (EmptyView) findViewById(R.id.empty_view);

        recyclerView = (RecyclerView) findViewById(R.id.recycleview_common);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data (null is passed in).
        adapter = new ReservationDoctorListCommonAdapter(null);
        recyclerView.setAdapter(adapter);
        // Both listeners are given the activity itself.
        refreshLayout.setOnRefreshListener(new DoctorListRefreshListener(this));

        refreshLayout.setOnLoadMoreListener(new DoctorListLoadMoreListener(this));
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public String getBarTitle() {

        // The default here is 5, unlike the 2 used in initData. Without the extra, the bar shows
        // the remote-clinic title while the request carries no service type.
        int type = getIntent().getIntExtra(EXTRA_SERVICE_TYPE, 5);
        switch (type) {
            case TYPE_REMOTE:
                title = "远程门诊";
                break;

            case TYPE_APPOINTMENT:
                title = "预约面诊";
                break;

            case TYPE_SURGERY:
                title = "手术预约";
                break;
        }

        // For a type other than 5, 6 or 7, title is not assigned here. Whatever it held before is
        // returned, which is null on the first call.
        return title;
    }

    @Override
    public boolean isBarDark() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Ends only whichever animation is running, so the same call serves after a pull-to-refresh or
     * after a load-more.
     */
    private void finishRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    private void requestDoctorList() {
        // A loading indicator is shown before every request. It is not hidden in this method.
        LoadingUtils.showLoading(this, "请稍候...");

        // Clearing first drops every key from the previous request, so a stale serviceType cannot
        // carry over.
        requestParams.clear();
        // The page is sent as a string, so page 3 becomes "3".
        requestParams.put("page", "" + page);
        requestParams.put("memberCode", JKUser.getInstance().getUserId());
        switch (serviceType) {
            case TYPE_REMOTE:
                requestParams.put("serviceType", "05");
                break;

            case TYPE_APPOINTMENT:
                requestParams.put("serviceType", "06");
                break;

            case TYPE_SURGERY:
                requestParams.put("serviceType", "07");
                break;
        }

        // The activity is passed as the BindTokenStatus for the call. The posted JSON body is the
        // parameter map, and the reply is handled by DoctorListResponseCallback, which is given
        // this activity.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.health-service.example/mem/v1/remote-clinics-doctor/list", (Object) requestParams, (NetworkCallback) new DoctorListResponseCallback(this));
    }

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, ReservationDoctorListCommonActivity.class);
        intent.putExtra(ReservationDoctorListCommonActivity.EXTRA_SERVICE_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * These static helpers expose private members and methods to the listener and callback
     * classes, which receive the activity as a parameter.
     */
    public static void loadDoctorList(ReservationDoctorListCommonActivity activity) {
        activity.requestDoctorList();
    }

    public static void stopRefreshing(ReservationDoctorListCommonActivity activity) {
        activity.finishRefreshing();
    }

    public static int getPage(ReservationDoctorListCommonActivity activity) {
        return activity.page;
    }

    /**
     * Returns the value just stored, so a caller can assign and use the page in one expression.
     */
    public static int setPage(ReservationDoctorListCommonActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * 返回当前页码后页码加一
     */
    public static int nextPage(ReservationDoctorListCommonActivity activity) {
        // Post-increment: with page at 1 this returns 1 and leaves page at 2.
        return activity.page++;
    }

    public static ReservationDoctorListCommonResponseBean getResponseBean(ReservationDoctorListCommonActivity activity) {
        return activity.responseBean;
    }

    public static ReservationDoctorListCommonResponseBean setResponseBean(ReservationDoctorListCommonActivity activity,
            ReservationDoctorListCommonResponseBean bean) {
        activity.responseBean = bean;
        return bean;
    }

    public static EmptyView getEmptyView(ReservationDoctorListCommonActivity activity) {
        return activity.emptyView;
    }

    public static SmartRefreshLayout getRefreshLayout(ReservationDoctorListCommonActivity activity) {
        return activity.refreshLayout;
    }

    public static ReservationDoctorListCommonAdapter getAdapter(ReservationDoctorListCommonActivity activity) {
        return activity.adapter;
    }

    public static int getServiceType(ReservationDoctorListCommonActivity activity) {
        return activity.serviceType;
    }
}
