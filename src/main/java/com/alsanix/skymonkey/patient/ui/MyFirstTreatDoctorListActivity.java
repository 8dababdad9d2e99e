/*
 * Shows a paged list of offline-service doctors that supports pull-to-refresh and load-more, with
 * a dismissible hint banner and a right bar icon that opens the QR scanner. Each request sends the
 * current pageIndex through HttpUtil.postJson, with a FirstTreatDoctorLoadCallback built on this
 * activity. onResume resets pageIndex to 1 and requests again, so the list restarts from the first
 * page whenever the screen comes back. Refresh, load-more and the disconnect view's retry each go
 * to separate listener classes constructed with this activity. The static methods at the end
 * expose pageIndex, doctorListBean, needReload, the views and the adapter, plus reload and
 * stop-refresh steps, to code outside the class.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OffLineTreatListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.ChooseDoctorRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;

import app.ui.listeners.FirstTreatDoctorLoadCallback;
import app.ui.listeners.MyFirstTreatDoctorLoadMoreListener;
import app.ui.listeners.MyFirstTreatDoctorRefreshListener;
import app.ui.listeners.MyFirstTreatRetryListener;

/**
 * 我的首诊医生
 */

public class MyFirstTreatDoctorListActivity extends BasePubLeftActivity {

    /**
     * 展示关键提示的布局
     */
    public RelativeLayout promptLayout;

    /**
     * 关闭展示提示布局的提示
     */
    public ImageView closePromptIcon;

    /**
     * 线下就诊医生 展示列表
     */
    public RecyclerView followList;

    /**
     * 提示信息TextView
     */
    public TextView promptHint;

    /**
     * 上下拉刷新布局
     */
    public com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Pages count from 1. onResume sets this back to 1, and nextPage advances it.
     */
    public int pageIndex = 1;

    /**
     * 断网
     */
    public DisConnectLargeView disconnectView;
    public LinearLayout emptyLayout;
    public OffLineTreatListAdapter offLineAdapter;
    public OffLineDoctorListResponseBean doctorListBean;
    public boolean needReload = false;


    /**
     * Each finish call is guarded by its matching state check. If neither animation is running,
     * for example after a plain onResume load, this leaves the layout untouched.
     */
    private void finishRefreshAndLoadMore() {
        if(refreshLayout.isRefreshing()){ // 是否在刷新
            refreshLayout.finishRefresh();
        }
        if(refreshLayout.isLoading()){ // 是否在加载更多
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 请求 线下服务列表
     *
     */
    private void requestDoctorList() {
        // A new bean is built on each call, so it carries whatever pageIndex holds at that moment.
        // For example, after nextPage moves pageIndex from 1 to 2, the next call asks for page 2.
        ChooseDoctorRequestBean chooseDoctorRequestBean = new ChooseDoctorRequestBean();
        chooseDoctorRequestBean.setPage(pageIndex);
        HttpUtil.getInstance().postJson(this, "https://api.health-app.example/mem/v1/patient/my-doctor/offline-service", chooseDoctorRequestBean, new FirstTreatDoctorLoadCallback(this));
    }

    @Override
    public void initView() {
        super.initView();
        // 关闭指示图标
        closePromptIcon = (ImageView) findViewById(R.id.iv_prompt_close);
        // 相关提示布局
        promptLayout = (RelativeLayout) findViewById(R.id.rl_prompt_patient);
        promptHint = (TextView) findViewById(R.id.tv_prompt_hint);
        refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) findViewById(R.id.smart_layout);
        followList = (RecyclerView) findViewById(R.id.xrv_follow);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        followList.setLayoutManager(manager);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_attention_null_layout);
        disconnectView = (DisConnectLargeView) findViewById(R.id.disconnect_view);
        // Retry taps on the disconnect view are handled by a listener built on this activity.
        disconnectView.setOnRefreshListener(new MyFirstTreatRetryListener(this));
        // The adapter is created with no data, and getOffLineAdapter and getFollowList expose both
        // it and the list.
        offLineAdapter = new OffLineTreatListAdapter(null, R.layout.item_attention_list);

        // 提示文字中指定区间变色
        int fromIndex = 2;

        // fromIndex and cutLineFrom are character positions in the hint text passed to
        // colorSpanRange, so they must be rechecked if that text is edited.
        int cutLineFrom = 17;

        // 具体颜色
        int spanColor = R.color.colorWhite;

        // spanColor is a colour resource id rather than a resolved colour value, and it is passed
        // as-is.
        promptHint.setText(SpanStringUtil.colorSpanRange("扫码帮您上传病历即可成为首诊医生，详情", fromIndex, cutLineFrom, spanColor));

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getPageTitle() {
        return "我的医生";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }


    @Override
    public void onClick(View v) {
        // The banner's close icon and its hint text both use this activity as their click
        // listener, so their actions are chosen by view id here.
        switch (v.getId()) {
            case R.id.iv_prompt_close:
                // 点击关闭提示tips
                promptLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_prompt_hint: // 点击提示更多
                // The whole hint TextView is the tap target, not just the coloured span, and it
                // opens an in-app web page with its own title.
                NormalWebViewActivity.start(this, "接诊医生帮我上传病历", "http://mobile.health-app.example/guides/case.html");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_first_treat_doctor;
    }

    @Override
    public int getRightIconRes() {
        return R.drawable.qr_code_gray2;
    }

    @Override
    public boolean hasRightIcon() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageIndex is reset before the request, so returning to the screen always loads page 1
        // even after the user has paged further.
        pageIndex = 1;
        requestDoctorList();
        Logger.logInfo("onResume", "OffLineTreatFragment");
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        closePromptIcon.setOnClickListener(this); // 关闭提示信息
        promptHint.setOnClickListener(this); // 点击查看提示详情
        // Refresh and load-more are handled by separate listener classes, each built with this
        // activity.
        refreshLayout.setOnRefreshListener(new MyFirstTreatDoctorRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyFirstTreatDoctorLoadMoreListener(this));


    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // The right bar icon opens the QR scanning screen.
        startActivity(new Intent(this, ZxingActivity.class));
    }


    /**
     * 我的首诊医生
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyFirstTreatDoctorListActivity.class));

    }


    // Accessors used by the listener classes.
    public static DisConnectLargeView getDisconnectView(MyFirstTreatDoctorListActivity activity) {
        return activity.disconnectView;
    }

    public static OffLineDoctorListResponseBean getDoctorListBean(MyFirstTreatDoctorListActivity activity) {
        return activity.doctorListBean;
    }

    /**
     * Like the other setters here, this returns the value it stored, so a caller can use the
     * assignment as an expression.
     */
    public static OffLineDoctorListResponseBean setDoctorListBean(MyFirstTreatDoctorListActivity activity, OffLineDoctorListResponseBean bean) {
        activity.doctorListBean = bean;
        return bean;
    }

    public static LinearLayout getEmptyLayout(MyFirstTreatDoctorListActivity activity) {
        return activity.emptyLayout;
    }

    public static RecyclerView getFollowList(MyFirstTreatDoctorListActivity activity) {
        return activity.followList;
    }

    public static OffLineTreatListAdapter getOffLineAdapter(MyFirstTreatDoctorListActivity activity) {
        return activity.offLineAdapter;
    }

    public static com.scwang.smartrefresh.layout.SmartRefreshLayout getRefreshLayout(MyFirstTreatDoctorListActivity activity) {
        return activity.refreshLayout;
    }

    public static int getPageIndex(MyFirstTreatDoctorListActivity activity) {
        return activity.pageIndex;
    }

    public static int setPageIndex(MyFirstTreatDoctorListActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        return pageIndex;
    }

    /**
     * This is a post-increment, so it returns the page number from before the advance. With
     * pageIndex at 1, it returns 1 and leaves pageIndex at 2.
     */
    public static int nextPage(MyFirstTreatDoctorListActivity activity) {
        return activity.pageIndex++;
    }

    public static boolean setNeedReload(MyFirstTreatDoctorListActivity activity, boolean needReload) {
        activity.needReload = needReload;
        return needReload;
    }

    /**
     * This requests whatever page pageIndex currently holds and does not reset it, so callers set
     * the page first.
     */
    public static void reloadDoctorList(MyFirstTreatDoctorListActivity activity) {
        activity.requestDoctorList();
    }

    /**
     * Because of the guards in finishRefreshAndLoadMore, this is harmless to call when no
     * animation is running.
     */
    public static void stopRefresh(MyFirstTreatDoctorListActivity activity) {
        activity.finishRefreshAndLoadMore();
    }
}
