/*
 * Shows a paged list of doctors offering face-to-face service at one hospital, whose code arrives
 * as the "HospitalCode" intent extra. Each time the screen resumes, loadDoctors posts a request
 * for the current page. The refresh listener, the load-more listener and the response callback are
 * separate classes that hold this activity. They read and change its page index, response bean,
 * adapter, empty view and refresh layout through the public static accessors. The response
 * callback calls finishLoading so that whichever refresh or load-more spinner is active gets
 * stopped.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OfflineFaceInquiryAppointListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquiryDoctorListResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.OfflineDoctorListLoadMoreListener;
import app.ui.listeners.OfflineDoctorRefreshListener2;
import app.ui.listeners.OfflineFaceInquiryCallback2;

import java.util.HashMap;

/**
 * The view fields and paging state are public and also reachable through static accessors, because
 * the listener and callback classes are the only code here that fills the list or moves the page.
 */
public class OfflineFaceInquiryDoctorListActivity extends BasePubTextBarActivity {
    public static final String SERVICE_TYPE_EXTRA = "servicetype";
    public static final int SERVICE_TYPE_SURGERY = 7;

    public String hospitalCode;

    // Static accessors used by the refresh/load-more listeners and the request callback
    public static int setPageIndex(OfflineFaceInquiryDoctorListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    public static OfflineFaceInquiryDoctorListResponseBean getResponseBean(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.responseBean;
    }

    public static OfflineFaceInquiryDoctorListResponseBean setResponseBean(OfflineFaceInquiryDoctorListActivity activity,
            OfflineFaceInquiryDoctorListResponseBean responseBean) {
        activity.responseBean = responseBean;
        return responseBean;
    }

    public static OfflineFaceInquiryAppointListAdapter getAdapter(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.adapter;
    }

    public static int getPageIndex(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.pageIndex;
    }

    // Returns the page index before it is incremented
    public static int incrementPageIndex(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.pageIndex++;
    }

    public static EmptyView getEmptyView(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.emptyView;
    }

    public static SmartRefreshLayout getRefreshLayout(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.refreshLayout;
    }

    public static String getHospitalCode(OfflineFaceInquiryDoctorListActivity activity) {
        return activity.hospitalCode;
    }

    /**
     * Re-runs the request with whatever pageIndex holds at the moment, so callers move the page
     * first and reload afterwards.
     */
    public static void reload(OfflineFaceInquiryDoctorListActivity activity) {
        activity.loadDoctors();
    }

    public static void finishLoading(OfflineFaceInquiryDoctorListActivity activity) {
        activity.finishRefreshAndLoad();
    }

    /**
     * Each spinner is finished only if it is running, so one call ends a pull-to-refresh or a
     * load-more without touching the other.
     */
    private void finishRefreshAndLoad() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    public static final int SERVICE_TYPE_APPOINT = 6;
    public static final int SERVICE_TYPE_REMOTE = 5;
    public RecyclerView recyclerView;
    public OfflineFaceInquiryDoctorListResponseBean responseBean;
    public HashMap<String, Object> params;
    /**
     * Paging starts at 1, and onResume does not reset it, so returning to the screen requests the
     * page last set.
     */
    public int pageIndex = 1;
    public OfflineFaceInquiryAppointListAdapter adapter;
    public LinearLayout contentLayout;
    public MultiViewHelper multiViewHelper;
    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public String hospitalName;

    /**
     * The extra key here must match the key initData reads, or hospitalCode stays null and the
     * request is sent with a null code.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, OfflineFaceInquiryDoctorListActivity.class);
        intent.putExtra("HospitalCode", code);
        context.startActivity(intent);
    }

    @Override
    public String getBarTitle() {
        return "选择医生";
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public void onLeftClick() {}

    @Override
    public void onClick(View view) { }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_doctorlist_common;
    }

    @Override
    public void initData() {
        hospitalCode = getIntent().getStringExtra("HospitalCode");
        params = new HashMap<>();
        refreshLayout = findViewById(R.id.refreshLayout);
        contentLayout = findViewById(R.id.ll_content);
        multiViewHelper = new MultiViewHelper(contentLayout);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recycleview_common);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data; items are supplied later by the code that gets it
        // through getAdapter.
        adapter = new OfflineFaceInquiryAppointListAdapter(R.layout.item_offline_face_inpuiry_list, null);
        recyclerView.setAdapter(adapter);

        // Both listeners keep a reference to this activity and drive paging through the static
        // accessors above.
        refreshLayout.setOnRefreshListener(new OfflineDoctorRefreshListener2(this));
        refreshLayout.setOnLoadMoreListener(new OfflineDoctorListLoadMoreListener(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A request is made on every resume, including the first one after initData, so the list
        // reloads whenever the screen comes back to the front.
        loadDoctors();
    }

    private void loadDoctors() {
        LoadingUtils.showLoading(this, "请稍候...");
        // The same map is reused for every request, so clearing it first keeps values from an
        // earlier request from being sent again.
        params.clear();
        // The page goes out as a string while pageSize goes out as an Integer, so the two differ
        // in type in the request body.
        params.put("page", pageIndex + "");
        params.put("pageSize", 10);
        params.put("hospitalCode", hospitalCode);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.service.example/mem/v1/doctor/service-face/list", params,
                new OfflineFaceInquiryCallback2(this));
    }

    @Override
    public boolean isBarDark() {
        return true;
    }

}
