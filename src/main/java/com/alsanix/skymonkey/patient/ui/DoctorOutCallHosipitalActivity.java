/*
 * Lists hospitals fetched page by page, ten per request, with pull-down refresh and pull-up
 * load-more. initData finds the views, creates the request map and attaches an empty adapter. Each
 * resume resets page to 1 and posts a request. The refresh listener, the load-more listener and
 * the response callback receive this activity and use the static accessors to change page and
 * resBean, reach the adapter and empty view, reload the list and end the gestures.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OutCallHospitalListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.DoctorOutCallHospitalResBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.DoctorOutCallHospitalCallback;
import app.ui.listeners.DoctorOutCallLoadMoreListener;
import app.ui.listeners.DoctorOutCallRefreshListener;
import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;

import java.util.HashMap;

public class DoctorOutCallHosipitalActivity extends BasePubTextBarActivity {

    public LinearLayout contentLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyView emptyView;

    public MultiViewHelper statusHelper;
    /**
     * Map of request body fields, reused across requests and rebuilt on each one.
     */
    public HashMap<String, Object> requestParams;
    public OutCallHospitalListAdapter adapter;

    /**
     * 1-based page number; nextPage returns the old value before incrementing.
     */
    public int page = 1;
    public DoctorOutCallHospitalResBean resBean;
    public int hospitalCount;

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outcall_hosipital_list;
    }

    @Override
    public String getBarTitle() {
        return "选择医院";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        requestParams = new HashMap<>();

        // This class finds its views in initData. The refresh and load-more listeners are attached
        // only after the adapter is in place.
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        statusHelper = new MultiViewHelper(contentLayout);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview_common);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with a null data list and is attached once; later changes go through
        // getAdapter.
        adapter = new OutCallHospitalListAdapter(R.layout.item_hospital_list_out_call, null);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new DoctorOutCallRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DoctorOutCallLoadMoreListener(this));
    }

    /**
     * Ends whichever of refresh or load-more is in progress, so one helper serves both
     * completions.
     */
    private void finishRefreshLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts again from page 1; page is public for the listeners to change.
        page = 1;
        requestHospitals();
    }

    private void requestHospitals() {
        LoadingUtils.showLoading(this, "请稍候...");
        // The map is cleared first so that no field from an earlier request is carried over.
        requestParams.clear();
        // The page is sent as a string, so page 2 becomes "2", while pageSize stays the integer
        // 10.
        requestParams.put("page", "" + page);
        requestParams.put("pageSize", 10);
        // The casts fix the static argument types used to choose the postJsonAsync overload. The
        // callback is built with this activity.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/mem/v1/doctor/service-face/visit-hospital", (Object) requestParams, (NetworkCallback) new DoctorOutCallHospitalCallback(this));
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, DoctorOutCallHosipitalActivity.class));
    }

    public static OutCallHospitalListAdapter getAdapter(DoctorOutCallHosipitalActivity activity) {
        return activity.adapter;
    }

    public static EmptyView getEmptyView(DoctorOutCallHosipitalActivity activity) {
        return activity.emptyView;
    }

    public static int getPage(DoctorOutCallHosipitalActivity activity) {
        return activity.page;
    }

    /**
     * Stores the given page and returns it, so a caller can assign it and use it in one
     * expression.
     */
    public static int setPage(DoctorOutCallHosipitalActivity activity, int page) {
        activity.page = page;
        return page;
    }

    /**
     * Post-increment: returns the old page and leaves the field one higher, so page 3 returns 3
     * and then becomes 4.
     */
    public static int nextPage(DoctorOutCallHosipitalActivity activity) {
        return activity.page++;
    }

    public static SmartRefreshLayout getRefreshLayout(DoctorOutCallHosipitalActivity activity) {
        return activity.refreshLayout;
    }

    public static DoctorOutCallHospitalResBean getResBean(DoctorOutCallHosipitalActivity activity) {
        return activity.resBean;
    }

    public static DoctorOutCallHospitalResBean setResBean(DoctorOutCallHosipitalActivity activity, DoctorOutCallHospitalResBean resBean) {
        activity.resBean = resBean;
        return resBean;
    }

    /**
     * Posts a new request for the current page value.
     */
    public static void reLoadList(DoctorOutCallHosipitalActivity activity) {
        activity.requestHospitals();
    }

    public static void stopRefreshLoad(DoctorOutCallHosipitalActivity activity) {
        activity.finishRefreshLoad();
    }
}
