/*
 * Collects a patient's visiting preferences (city, hospital and department) and passes them, with
 * the diagnose and symptom text, to the expert list screen. Diagnose and symptom arrive as intent
 * extras that initView reads. City, department and hospital choices arrive later through the
 * @Subscribe handlers from the picker screens that onViewClicked opens. Each handler stores its
 * choice in a selected field and shows its name in a TextView. When choose_expert_bt is pressed,
 * codes are read from whichever selections exist and sent to VisitingExpertListActivity.start3;
 * any field never chosen keeps its empty-string default.
 */
package com.alsanix.skymonkey.patient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.CityBean;
import com.alsanix.skymonkey.patient.bean.DeptBean;
import com.alsanix.skymonkey.patient.bean.MapSearchResultEntity;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.VisitingPermissionCallback;

import org.greenrobot.eventbus.Subscribe;

public class VisitingExpectationActivity extends BaseActivity{
    public static final int CITY_REQUEST_CODE = 1;
    public static final int DEPT_REQUEST_CODE = 2;
    public static final int HOSPITAL_REQUEST_CODE = 3;
    /**
     * Key written by start and read in initView. Its value differs from
     * VisitingExpertListActivity.DIAGNOSE_EXTRA, so the two screens' keys are not interchangeable.
     */
    public static final String DIAGNOSE_EXTRA = "dianose";
    public static final String SYMPTOM_EXTRA = "SYMPTOM";
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_back)
    public TextView mTvBack;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rl_right_sub_title)
    public RelativeLayout mRlRightSubTitle;
    @BindView(R.id.ll_title_bar)
    public LinearLayout mLlTitleBar;
    @BindView(R.id.iv_arrow)
    public ImageView mIvArrow;
    @BindView(R.id.city_rl)
    public RelativeLayout mCityRl;
    @BindView(R.id.iv_location)
    public ImageView mIvLocation;
    @BindView(R.id.hospital_rl)
    public RelativeLayout mHospitalRl;
    @BindView(R.id.iv_arrow_3)
    public ImageView mIvArrow3;
    @BindView(R.id.departments_rl)
    public RelativeLayout mDepartmentsRl;
    @BindView(R.id.choose_expert_bt)
    public RelativeLayout mChooseExpertBt;

    @BindView(R.id.city_name_tv)
    public TextView mCityNameTv;
    @BindView(R.id.hospital_name_tv)
    public TextView mHospitalNameTv;
    @BindView(R.id.room_name_tv)
    public TextView mRoomNameTv;

    /**
     * Hold the latest selections from the event handlers. Each stays null until its event arrives,
     * and choose_expert_bt checks each for null before reading it.
     */
    public CityBean.City selectedCity;
    public MapSearchResultEntity selectedHospital;
    public DeptBean.Dept selectedDept;
    public String diagnose;
    public String symptom;

    /**
     * Empty strings rather than null, so start3 receives an empty filter for any field the user
     * never chose.
     */
    public String cityCode = "";
    public String hospitalName = "";
    public String deptCode = "";
    /**
     * Launches this screen with the diagnose and symptom text. initView reads them back, and they
     * are later forwarded unchanged to the expert list.
     */
    public static void start(Context context, String diagnose, String symptom){
        Intent intent = new Intent(context, VisitingExpectationActivity.class);
        intent.putExtra(DIAGNOSE_EXTRA, diagnose);
        intent.putExtra(SYMPTOM_EXTRA, symptom);
        context.startActivity(intent);
    }

    /**
     * Stores the picked city and shows its name. A null event raises NullPointerException at
     * getName; it is caught after selectedCity has already been set to null.
     */
    @Subscribe
    public void eventCity(CityBean.City metaString){
        try {
            selectedCity = metaString;
            mCityNameTv.setText(selectedCity.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + selectedCity.getName());
            Logger.logInfo(this, "[eventbus] - > eventCitythis =   " + selectedCity.getCode());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern as eventCity: the department is stored first, then its name is shown in
     * mRoomNameTv.
     */
    @Subscribe
    public void eventDepartment(DeptBean.Dept metaString){
        try {
            selectedDept = metaString;
            mRoomNameTv.setText(selectedDept.getDepartName());
            Log.d("eventDepartment", "[eventbus] - > eventDept=   " + selectedDept);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in eventHospital from the hospital entity and logged there.
     */
    public String hospitalJson;

    /**
     * selectedHospital is assigned before toJson and title are read, so it already holds the new
     * entity even if those steps throw.
     */
    @Subscribe
    public void eventHospital(MapSearchResultEntity mapSearchResultEntity){
        try {
            selectedHospital = mapSearchResultEntity;
            hospitalJson = selectedHospital.toJson();
            mHospitalNameTv.setText(selectedHospital.title);
            Logger.logInfo(this, "[eventbus] - > eventAddress =   " + hospitalJson);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void initView() {
        // Binding must come before mTvTitle.setText, because that field is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        // Null if the screen was started without these extras; the values are forwarded as they
        // are.
        diagnose = getIntent().getStringExtra(DIAGNOSE_EXTRA);
        symptom = getIntent().getStringExtra(SYMPTOM_EXTRA);
        mTvTitle.setText("填写就诊期望");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visiting_expectation;
    }

    @OnClick({R.id.rl_back, R.id.city_rl, R.id.hospital_rl, R.id.departments_rl,  R.id.choose_expert_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.city_rl:
                // Opens the city picker with a fixed default city string. The chosen city comes
                // back through eventCity, not onActivityResult.
                SelectCityActivity.start(VisitingExpectationActivity.this, "北京市");
                break;
            case R.id.departments_rl:
                startActivity(new Intent(VisitingExpectationActivity.this, SelectDeptActivity.class));
                break;
            case R.id.hospital_rl:
                // Location permissions are requested before anything else for the hospital row;
                // what follows the request is left to VisitingPermissionCallback.
                PermissionUtil.getPermissionItem(this)
                        .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .setCallback(new VisitingPermissionCallback(this)).request();
                break;
            case R.id.choose_expert_bt:
                // Each code is refreshed only when its selection exists. A missing selection
                // leaves the previous value, which is empty on the first click.
                if (selectedCity != null) {
                    cityCode = selectedCity.getCode();
                }
                if (selectedHospital != null){
                    hospitalName = selectedHospital.getTitle();
                }
                if (selectedDept != null){
                    deptCode = selectedDept.getDepartCode();
                }
               VisitingExpertListActivity.start3(VisitingExpectationActivity.this, cityCode, hospitalName, deptCode,diagnose,symptom);
                break;
        }
    }
}
