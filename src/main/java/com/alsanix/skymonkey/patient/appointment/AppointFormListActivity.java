/*
 * Shows the user's current appointment orders as a paged, pull-to-refresh list and lets outside
 * handlers start payment validation or order cancellation. Each request clears and refills one
 * shared parameter map, then posts with a callback object that gets this activity. Those
 * callbacks, the refresh and load-more listeners and the adapter click listeners reach the private
 * methods and state through the public static accessors at the bottom. That state includes page,
 * responseBean, pendingOrderNo, the adapter and the views. The list is requested from onResume
 * rather than initData, so it reloads each time the activity resumes. showErrorDialog turns a
 * failed request's exception message into a toast or dialog depending on its error code.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.MyAppointFormListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;
import com.alsanix.skymonkey.patient.bean.AppointFormListResponseBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.appointment.callback.AppointFormListCallback;
import app.appointment.callback.AppointFormListCancelRequestCallback;
import app.appointment.callback.AppointFormListItemChildClickListener;
import app.appointment.callback.AppointFormListItemClickListener;
import app.appointment.callback.AppointFormListLoadMoreListener;
import app.appointment.callback.AppointFormListRefreshListener;
import app.appointment.callback.AppointFormValidateCallback;
import app.appointment.callback.FinishAfterDoctorDetailListener;
import app.callbacks.BindTokenStatus;

import java.util.HashMap;

public class AppointFormListActivity extends BasePubTextBarActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyView emptyView;

    /**
     * Page sent with list requests; onResume reloads whatever page is current, not necessarily 1.
     */
    public int page = 1;

    public MyAppointFormListAdapter adapter;

    public HashMap<String, Object> requestParams;

    public AppointFormListResponseBean responseBean;

    /**
     * Order number kept between callbacks, written and read through setPendingOrderNo and
     * getPendingOrderNo.
     */
    public String pendingOrderNo;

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
        return "历史记录";
    }

    @Override
    public void onResume() {
        super.onResume();
        // initRecyclerView sends no request, so the first list load in this activity comes from
        // here, and every later resume repeats it.
        loadAppointList();
    }

    @Override
    public void initData() {
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);

        // One map reused by every request in this activity; each request method clears it before
        // filling it.
        requestParams = new HashMap<>();
        initRecyclerView();

        //refresh listener
        refreshLayout.setOnRefreshListener(new AppointFormListRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AppointFormListLoadMoreListener(this));
    }

    @Override
    public String getBarTitle() {
        return "我的预约";
    }

    @Override
    public int getRightSubTitleColor() {
        return R.color.colorDarkGreenDef;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightSubTitle() {
        return true;
    }

    @Override
    public void onLeftClick() {
        // Opens the history list without finishing this activity, so going back returns here and
        // onResume reloads the list.
        AppointFormHistoryListActivity.start(this);
    }

    @Override
    public void onClick(View v) {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppointFormListActivity.class);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with null data; unlike the history screen, no request is sent at this point.
        adapter = new MyAppointFormListAdapter(R.layout.item_appoint_form_list, null);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AppointFormListItemClickListener(this));
        adapter.setOnItemChildClickListener(new AppointFormListItemChildClickListener(this));
    }

    private void loadAppointList() {
        LoadingUtils.showLoading(this, "请稍候...");
        // Removes any orderNo left by a validate or cancel request, leaving only page and app.
        requestParams.clear();
        requestParams.put("page", page);
        requestParams.put("app", 2);
        // AppointFormListCallback receives this activity to reach the accessors below; the
        // activity also serves as the BindTokenStatus.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/order/v1/appointment/list", requestParams, new AppointFormListCallback(this));
    }

    private void finishRefreshAndLoad() {
        // Stops only the animation that is running; a reload started by onResume has none, so
        // nothing changes then.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 支付校验
     *
     * @param orderNo                  订单号
     */
    private void validatePayment(final String orderNo) {
        LoadingUtils.showLoading(this, "请稍候...");

        requestParams.clear();
        // Replaces the list parameters with just the order number; page is added back by the next
        // loadAppointList.
        requestParams.put("orderNo", orderNo);
        // orderNo is also handed straight to AppointFormValidateCallback, so the callback keeps it
        // even after another request clears the shared map.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/order/v1/payment/validate", requestParams, new AppointFormValidateCallback(this, orderNo));
    }

    private void cancelOrder(String orderNo) {
        LoadingUtils.showLoading(this, "请稍候...");
        requestParams.clear();
        requestParams.put("orderNo", orderNo);
        // The cancel callback gets only the activity and no copy of orderNo, unlike the validate
        // callback.
        HttpUtil.getInstance().postJsonAsync((BindTokenStatus) this, "https://api.clinic.example/order/v1/order/cancel", requestParams, new AppointFormListCancelRequestCallback(this));
    }

    private void showErrorDialog(Exception e) {
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);

        // The exception message is parsed as a JSON error body into HttpErrorBean; a null result
        // shows a toast and stops.
        HttpErrorBean errorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (errorBean == null) {
            ToastUtil.showToast("异常为空！");
            return;
        }

        String errCode = errorBean.getErrCode();
        String errMsg = errorBean.getErrMessage();
        // Only the two codes below trigger a reaction; any other code is logged above and
        // otherwise ignored.
        switch (errCode) {
            case "200102"://订单不存在
                ToastUtil.showToast("订单不存在！");
                break;
            case "200137":
                // Shows the server's own errMsg with cancel and confirm buttons;
                // FinishAfterDoctorDetailListener receives this activity to handle the choice.
                DialogHelp.showMessageDialog(errMsg, "取消", "确定", new FinishAfterDoctorDetailListener(this));
                break;
        }
    }

    // Accessors used by the list callbacks and listeners
    public static void callLoadAppointList(AppointFormListActivity activity) {
        activity.loadAppointList();
    }

    public static int getPage(AppointFormListActivity activity) {
        return activity.page;
    }

    public static AppointFormListResponseBean getResponseBean(AppointFormListActivity activity) {
        return activity.responseBean;
    }

    public static int incrementPage(AppointFormListActivity activity) {
        // Returns the page before incrementing, e.g. page 1 returns 1 and leaves page at 2.
        return activity.page++;
    }

    public static void callFinishRefreshAndLoad(AppointFormListActivity activity) {
        activity.finishRefreshAndLoad();
    }

    public static MyAppointFormListAdapter getAdapter(AppointFormListActivity activity) {
        return activity.adapter;
    }

    public static String getPendingOrderNo(AppointFormListActivity activity) {
        return activity.pendingOrderNo;
    }

    public static EmptyView getEmptyView(AppointFormListActivity activity) {
        return activity.emptyView;
    }

    public static SmartRefreshLayout getRefreshLayout(AppointFormListActivity activity) {
        return activity.refreshLayout;
    }

    public static void callValidatePayment(AppointFormListActivity activity, String orderNo) {
        // Lets outside callbacks start payment validation for the given order number.
        activity.validatePayment(orderNo);
    }

    public static int setPage(AppointFormListActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static void callCancelOrder(AppointFormListActivity activity, String orderNo) {
        // Lets outside listeners start cancellation; the list refresh afterwards is left to the
        // cancel callback.
        activity.cancelOrder(orderNo);
    }

    public static void callShowErrorDialog(AppointFormListActivity activity, Exception e) {
        // Lets outside callbacks route a failure exception into showErrorDialog.
        activity.showErrorDialog(e);
    }

    public static AppointFormListResponseBean setResponseBean(AppointFormListActivity activity, AppointFormListResponseBean bean) {
        activity.responseBean = bean;
        return bean;
    }

    /**
     * Returns the argument just stored, not the previous value.
     */
    public static String setPendingOrderNo(AppointFormListActivity activity, String orderNo) {
        activity.pendingOrderNo = orderNo;
        return orderNo;
    }

}
