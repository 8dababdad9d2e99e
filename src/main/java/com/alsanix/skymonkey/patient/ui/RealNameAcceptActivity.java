/*
 * Lists a user's patient-add records in a RecyclerView, or shows an empty-state view when there
 * are none. ButterKnife binds the views in initView, which also wraps the list in a
 * MultiViewHelper. initData then either takes mock data from DataServer or posts a request whose
 * result goes to RealNameAcceptCallback. Static setters and refreshPage let code outside the class
 * store a response and redraw, so the response must be stored with setVerifyPatient and
 * setPatientList before refreshPage is called.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.RealNameAcceptAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.RealNameVerifyPatient;
import com.alsanix.skymonkey.patient.http.DataServer;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.view.status_view.MultiViewHelper;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.ui.listeners.RealNameAcceptCallback;

import java.util.List;

public class RealNameAcceptActivity extends BaseActivity {

    @BindView(R.id.root_view)
    public View mRootView;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    public ImageView mIvRightIcon;
    @BindView(R.id.rl_right_icon)
    public RelativeLayout mRlRightIcon;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;
    @BindView(R.id.recycle)
    public RecyclerView mRecycle;

    public RealNameVerifyPatient verifyPatient;
    public static final String PATIENT_ADD_RECORD_TITLE = "就诊人添加记录";
    public static final String EMPTY_TIP_TEXT = "您还没有就诊人添加记录哦~";


    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameAcceptActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_accept;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }


    @Override
    public void initView() {
        // Binding must come first, because the title view and the recycler stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        mTvTitle.setText(PATIENT_ADD_RECORD_TITLE);
        // Created here so that initData can already show the empty view through it.
        multiViewHelper = new MultiViewHelper(mRecycle);
    }

    @Override
    public void initData() {
        if (useLocalData) { //使用本地的数据
            verifyPatient = DataServer.getInstance().mockRealNameVerify();
            // Mock path: the list comes straight out of the mock response, so both fields are set
            // before the check below.
            patientList = verifyPatient.getData();
            showListOrEmpty();
        } else {
            requestAddHistory();
        }
    }

    @Override
    public void bindListeners() {
    }

    public boolean useLocalData = false; //如果这个值为true 则使用本地的数据, false 则使用服务器请求的数据
    public MultiViewHelper multiViewHelper;

    private void requestAddHistory() {
        // The user cannot cancel this waiting hud, and nothing in this class hides it.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
        // The request is sent with an empty string as its body object.
        HttpUtil.getInstance().postJsonAsync(this, "https://api.patient-service.example/mem/v2/patient/add-history",
                (Object) "", new RealNameAcceptCallback(this));
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }


    public RealNameAcceptAdapter adapter;
    public List<RealNameVerifyPatient.DataBean> patientList;

    private void setupRecycler() {
        // Each call creates a new adapter and layout manager, replacing any earlier ones.
        adapter = new RealNameAcceptAdapter(R.layout.item_accept_real_name_patient, patientList);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        mRecycle.setAdapter(adapter);
    }

    private void showListOrEmpty() {
        // A null response or an empty list both lead to the empty view; for example, a response
        // with zero entries shows the empty tip text instead of an empty list.
        if (verifyPatient == null || patientList.size() == 0) {
            showEmptyView();
        } else {
            setupRecycler();
        }
    }

    private void showEmptyView() {
        multiViewHelper.showEmpty(EMPTY_TIP_TEXT, R.drawable.add_record_empty);
    }

    private void retryLoad() {
        // Switches the wrapped list area to the helper's loading state.
        multiViewHelper.showLoading();
    }

    public static void setVerifyPatient(RealNameAcceptActivity activity, RealNameVerifyPatient verifyPatient) {
        activity.verifyPatient = verifyPatient;
    }

    public static RealNameVerifyPatient getVerifyPatient(RealNameAcceptActivity activity) {
        return activity.verifyPatient;
    }

    public static void setPatientList(RealNameAcceptActivity activity, List<RealNameVerifyPatient.DataBean> patientList) {
        activity.patientList = patientList;
    }

    public static void refreshPage(RealNameAcceptActivity activity) {
        activity.showListOrEmpty();
    }
}
