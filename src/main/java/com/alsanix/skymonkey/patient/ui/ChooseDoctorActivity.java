/*
 * Shows the patient's offline-service doctors as a paged list with pull-to-refresh and load-more.
 * The refresh, load-more, retry and item-click listeners are separate classes. These public static
 * helpers expose page, the response, the adapter and the private requestPage and finishLoading to
 * outside code. Each request sends the current page. onSuccess replaces the list for page 1 and
 * appends for later pages, and onError swaps the list for a disconnect view. initData starts the
 * first load through an automatic refresh.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.OffLineDoctorListAdapter;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.ChooseDoctorRequestBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.SpanStringUtil;
import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.net.NetworkCallback;
import app.ui.listeners.ChooseDoctorDisconnectCallback;
import app.ui.listeners.ChooseDoctorItemClickListener;
import app.ui.listeners.ChooseDoctorRefreshListener2;
import app.ui.listeners.ChooseDoctorRefreshListener;

import java.util.List;

public class ChooseDoctorActivity extends BasePubBarActivity implements NetworkCallback {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView doctorRecycler;
    /**
     * 1-based page number. It is sent with each request and read again in onSuccess to choose
     * between replacing and appending.
     */
    public int page  = 1;
    public LinearLayout emptyLayout;
    public ImageView closeIcon;
    /**
     * In this class it is written only through setRefreshing.
     */
    public boolean refreshing;
    public RelativeLayout promptLayout;

    public OffLineDoctorListAdapter doctorAdapter;
    /**
     * Replaced by every successful response and read from outside through getResponseBean.
     */
    public OffLineDoctorListResponseBean responseBean;
    public DisConnectLargeView disconnectView;
    public TextView hintText;

    public static OffLineDoctorListResponseBean getResponseBean(ChooseDoctorActivity activity) {
        return activity.responseBean;
    }

    public static void callRequestPage(ChooseDoctorActivity activity) {
        activity.requestPage();
    }

    public static void callFinishLoading(ChooseDoctorActivity activity) {
        activity.finishLoading();
    }

    // 返回自增前的页码
    public static int incrementPage(ChooseDoctorActivity activity) {
        return activity.page++;
    }

    public static OffLineDoctorListAdapter getAdapter(ChooseDoctorActivity activity) {
        return activity.doctorAdapter;
    }

    /**
     * Returns the value just stored, so callers can set it and use it in one expression.
     */
    public static boolean setRefreshing(ChooseDoctorActivity activity, boolean refreshing) {
        activity.refreshing = refreshing;
        return refreshing;
    }

    /**
     * Like setRefreshing, returns the page it stored.
     */
    public static int setPage(ChooseDoctorActivity activity, int page) {
        activity.page = page;
        return page;
    }

    @Override
    public void onError(Exception e) {
        finishLoading();
        // Indicators are stopped first. Then the list is hidden and the disconnect view is shown.
        // Its retry listener is set in initView.
        refreshLayout.setVisibility(View.GONE);
        disconnectView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();

        refreshLayout = findViewById(R.id.smart_layout_list_follow);
        doctorRecycler = findViewById(R.id.xrv_follow);
        LinearLayoutManager oLayoutManager = new LinearLayoutManager(this);
        oLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        doctorRecycler.setLayoutManager(oLayoutManager);

        emptyLayout = findViewById(R.id.ll_attention_null_layout);
        closeIcon = findViewById(R.id.iv_prompt_close);
        promptLayout = findViewById(R.id.rl_prompt_patient);

        disconnectView = findViewById(R.id.disconnect_view);
        hintText = findViewById(R.id.tv_prompt_hint);
        hintText.setText(SpanStringUtil.colorSpanRange("扫码帮您上传病历即可成为首诊医生，详情", 2, 17, R.color.colorWhite));

        // Starts with no data. It is attached to the list only on a page-1 success with items, so
        // until then the list has no adapter.
        doctorAdapter = new OffLineDoctorListAdapter(null, R.layout.item_attention_list);

        disconnectView.setOnRefreshListener(new ChooseDoctorDisconnectCallback(this));

        refreshLayout.setOnRefreshListener(new ChooseDoctorRefreshListener(this));

        refreshLayout.setOnLoadMoreListener(new ChooseDoctorRefreshListener2(this));
    }

    @Override
    public void initData() {
        // SmartRefreshLayout's autoRefresh shows the header and fires the refresh listener set in
        // initView. So the first request takes the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        hintText.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    private void requestPage() {
        ChooseDoctorRequestBean bean = new ChooseDoctorRequestBean();
        // The page is read at send time, and onSuccess reads the field again when the reply
        // arrives.
        bean.setPage(page);
        HttpUtil.getInstance().postJsonAsync(this,
                "https://api.medapp.example/mem/v1/patient/my-doctor/offline-service", bean, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_prompt_close:
                promptLayout.setVisibility(View.GONE);
                break;

            case R.id.tv_prompt_hint:
                NormalWebViewActivity.start(this, "接诊医生帮我上传病历", "http://mobile.medapp.example/guides/case.html");
                break;

            default:
                break;
        }
    }

    /**
     * A null or empty list on page 1 hides the whole list and shows the empty view. On a later
     * page it leaves the loaded list as it is.
     */
    @Override
    public void onSuccess(String data) {
        try {
            // Runs first, so the indicators close even when the list is empty or parsing throws.
            finishLoading();

            disconnectView.setVisibility(View.GONE);
            responseBean = GsonUtil.fromJson2(data, OffLineDoctorListResponseBean.class);
            List<OffLineDoctorListResponseBean.DataBean> list = responseBean.getData();
            if (page != 1 && (list == null || list.size() == 0)) {
                return;
            }
            if (list == null) {
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            if (list.size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                return;
            }

            // Page 1 attaches the adapter, again if already attached, and replaces its data. Later
            // pages append to what is loaded.
            if (page == 1) {
                doctorRecycler.setAdapter(doctorAdapter);
                doctorAdapter.setNewData(list);
            } else {
                doctorAdapter.addData(list);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // Set again on each success, replacing the previous listener.
            doctorAdapter.setOnItemClickListener(new ChooseDoctorItemClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two checks are independent, so a refresh and a load-more can both be stopped in one
     * call.
     */
    private void finishLoading () {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getBarTitle() {
        return "我的接诊医生";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_doctor;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {}

    @Override
    public boolean hasRightIcon() {
        return false;
    }
}
