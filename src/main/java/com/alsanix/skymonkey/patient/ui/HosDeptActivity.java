/*
 * Shows a hospital's departments in two vertical lists: a top-level list this class fills and a
 * sub-department list handed to its adapter. start packs the hospital code, name and a department
 * code into the intent; initView reads them back and sets up both lists. initData posts the
 * hospital code and receives the reply in onSuccess or onError, as this class is its own network
 * callback. The reply switches between an empty placeholder and the content, and the adapter gets
 * the sub list and department code to fill the second list itself.
 */
package com.alsanix.skymonkey.patient.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.adapter.BigHosDepartAdapter;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.HosDepatBean;
import com.alsanix.skymonkey.patient.bean.reqbean.HosDeptRequest;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

import java.util.List;

public class HosDeptActivity extends BaseActivity implements NetworkCallback {
    public RecyclerView bigDeptRecycler;
    public RecyclerView subDeptRecycler;
    public LinearLayout emptyLayout;
    public LinearLayout contentLayout;
    public ImageView backImageView;
    public TextView hosNameText;
    public String hosCode;
    public String hosName;
    public String statuDeptCode;

    public static final String EXTRA_HOS_CODE = "hos_code";
    public static final String EXTRA_HOS_NAME = "hos_name";
    public static final String EXTRA_STATU_DEPT_CODE = "statu_dept_code";

    public static void start(Activity activity, String hosCode, String hosName, String statuDeptCode) {
        Intent intent = new Intent(activity, HosDeptActivity.class);
        intent.putExtra(EXTRA_HOS_CODE, hosCode);
        intent.putExtra(EXTRA_HOS_NAME, hosName);
        intent.putExtra(EXTRA_STATU_DEPT_CODE, statuDeptCode);
        activity.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hos_department;
    }

    @Override
    public void initView() {
        // Extras are read before any view work so that hosCode is set when initData sends the
        // request.
        hosCode = getIntent().getStringExtra(EXTRA_HOS_CODE);
        hosName = getIntent().getStringExtra(EXTRA_HOS_NAME);
        statuDeptCode = getIntent().getStringExtra(EXTRA_STATU_DEPT_CODE);
        bigDeptRecycler = findViewById(R.id.rv_big_dept);
        subDeptRecycler = findViewById(R.id.rv_sub_dept);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_rl);
        contentLayout = (LinearLayout) findViewById(R.id.visible_gone_recy);
        backImageView = (ImageView) findViewById(R.id.iv_back);
        hosNameText = (TextView) findViewById(R.id.tv_hos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bigDeptRecycler.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        subDeptRecycler.setLayoutManager(layoutManager2);
        //医院名称太长时截取
        if (!TextUtils.isEmpty(hosName) && hosName != null && hosName != "") {
            // Names longer than nine characters are cut to nine plus an ellipsis: a
            // twelve-character name shows its first nine and "...". Null or empty names leave the
            // title unset.
            if (hosName.length() > 9) {
                hosNameText.setText(hosName.substring(0, 9) + "...");
            } else {
                hosNameText.setText(hosName);
            }
        }
    }

    @Override
    public void bindListeners() {
        backImageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadDepartments();
    }

    private void loadDepartments() {
        // The loading indicator is dismissed again in both onSuccess and onError.
        LoadingUtils.showLoading(this, "请稍候...");
        HosDeptRequest hosDeptRequest = new HosDeptRequest();
        hosDeptRequest.setHospitalCode(hosCode);
        // Asks the server to include the extra items the request flag selects, together with the
        // hospital's departments.
        hosDeptRequest.setIncludeNopItem(true);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/bdt/v2/department/hospital-dept", hosDeptRequest, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 返回显示子科室的RecyclerView
     */
    public RecyclerView getSubDeptRecycler() {
        return subDeptRecycler;
    }

    @Override
    public void onSuccess(String s) {
        // Any parse or view error is caught and printed, so a bad reply leaves the screen
        // unchanged rather than crashing; the loading indicator is hidden first, so it closes even
        // then.
        try {
            LoadingUtils.dismissLoadingHud();
            HosDepatBean mHosDepatBean = GsonUtil.fromJson2(s, HosDepatBean.class);
            List<HosDepatBean.DataBean> dataBean = mHosDepatBean == null ? null : mHosDepatBean.getData();
            // A reply that fails to parse or has no department data shows the empty placeholder
            // and hides the content.
            if (dataBean == null || dataBean.size() == 0 || mHosDepatBean == null) {
                emptyLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            } else {
                contentLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                // The adapter receives the sub-department list and the department code passed at
                // launch, so it fills the second list; this class never sets an adapter on it.
                BigHosDepartAdapter bigHosDepartAdapter = new BigHosDepartAdapter(dataBean, getSubDeptRecycler(), statuDeptCode);
                bigDeptRecycler.setAdapter(bigHosDepartAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Errors only hide the loading indicator, so the layout keeps its initial visibility.
        LoadingUtils.dismissLoadingHud();
    }
}
