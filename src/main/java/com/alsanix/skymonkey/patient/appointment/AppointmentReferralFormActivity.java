/*
 * Collects a referral request for one service package and submits it to the server. start packs
 * the chosen package into the intent as a parcelable extra. getBarTitle unpacks it into dataBean
 * and uses its service name as the title, and initData then reads the service type from it, so the
 * title must be requested before initData runs. Tapping submit re-reads the three text fields with
 * spaces stripped and rejects them if any contains a character that UiUtils flags; otherwise it
 * posts the order with a ReferralFormCallback. Tapping the statement row asks for the phone-call
 * permission instead.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.AppointReferralFormResponseBean;
import com.alsanix.skymonkey.patient.bean.AppointReferralListResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.appointment.callback.ReferralCallPermissionListener;
import app.appointment.callback.ReferralFormCallback;

import java.util.HashMap;

public class AppointmentReferralFormActivity extends BasePubBarActivity {

    public static final String EXTRA_DATA_BEAN = "data_bean";

    public String serviceType;
    public String serviceName;
    public AppointReferralListResponseBean.DataBean dataBean;
    public RelativeLayout statementLayout;
    public EditText hospitalNameInput;
    public String hospitalName;
    public EditText doctorNameInput;
    public String doctorName;
    public EditText descriptionInput;
    public String diseaseDesc;
    public TextView submitButton;
    public HashMap<String, Object> params;
    public AppointReferralFormResponseBean formResponse;

    public static void start(Context context, AppointReferralListResponseBean.DataBean dataBean) {
        Intent intent = new Intent(context, AppointmentReferralFormActivity.class);
        intent.putExtra(EXTRA_DATA_BEAN, dataBean);
        context.startActivity(intent);
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public String getBarTitle() {
        // dataBean is assigned only here, yet initData and submitRegistration both read it; if the
        // extra is missing, getServiceName is called on null and throws.
        dataBean = getIntent().getParcelableExtra(EXTRA_DATA_BEAN);
        return dataBean.getServiceName();
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_statement:
                requestCallPermission();
                break;
            case R.id.tv_submit:
                // replaceAll(" ", "") removes every ordinary space, not just those at the ends, so
                // "City  Hospital" is sent as "CityHospital"; tabs and other whitespace are kept.
                hospitalName = hospitalNameInput.getText().toString().replaceAll(" ", "");
                doctorName = doctorNameInput.getText().toString().replaceAll(" ", "");
                diseaseDesc = descriptionInput.getText().toString().replaceAll(" ", "");
                validateInput();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appoint_referral_form;
    }

    @Override
    public void initData() {
        serviceType = dataBean.getServiceType();
        statementLayout = findViewById(R.id.rl_statement);
        hospitalNameInput = findViewById(R.id.et_input_hospital_name);
        // These values reflect the form as it was when the screen opened; onClick reads all three
        // fields again before validateInput runs.
        hospitalName = hospitalNameInput.getText().toString().replaceAll(" ", "");
        doctorNameInput = findViewById(R.id.et_doctor_name);
        doctorName = doctorNameInput.getText().toString().replaceAll(" ", "");
        descriptionInput = findViewById(R.id.et_description);
        diseaseDesc = descriptionInput.getText().toString().replaceAll(" ", "");
        submitButton = findViewById(R.id.tv_submit);
        // One map is created here and reused for every submission; submitRegistration clears it
        // first, so no key from an earlier attempt carries over.
        params = new HashMap<>();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        statementLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * 校验输入
     */
    private void validateInput() {
        // A single flagged field blocks the whole submission and only a toast is shown, so nothing
        // is sent.
        if (UiUtils.containsInvalidXmlChar(diseaseDesc) || UiUtils.containsInvalidXmlChar(diseaseDesc) || UiUtils.containsInvalidXmlChar(hospitalName)
                || UiUtils.containsInvalidXmlChar(doctorName)) {
            UiUtils.showToast("不支持非法字符");
        } else {
            submitRegistration();
        }
    }

    /**
     * 提交订单
     */
    private void submitRegistration() {
        params.clear();
        params.put("serviceType", serviceType);
        // The sub-number and the amount to pay come straight from the package in the intent extra,
        // not from anything the user typed.
        params.put("serviceTypeSubNo", dataBean.getServiceTypeSubNo());
        params.put("payAmount", dataBean.getPrice());
        params.put("expectAttendanceHospitalName", hospitalName);
        params.put("expectAttendanceDoctorName", doctorName);
        params.put("diseaseDesc", diseaseDesc);
        // The request runs asynchronously, so this method returns right after posting it while the
        // loading indicator is still showing.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(
                this, "https://api.health-app.example/order/v1/registration/confirm", params, new ReferralFormCallback(this));
    }

    private void requestCallPermission() {
        // Only CALL_PHONE is requested; ReferralCallPermissionListener decides what happens after
        // the user answers.
        PermissionUtil.getPermissionItem(this).addPermission("android.permission.CALL_PHONE").setCallback(new ReferralCallPermissionListener(this)).request();
    }


    public static AppointReferralFormResponseBean getFormResponse(AppointmentReferralFormActivity activity) {
        return activity.formResponse;
    }

    /**
     * Stores the response on the activity and returns it unchanged, so the caller can keep using
     * the same object.
     */
    public static AppointReferralFormResponseBean setFormResponse(AppointmentReferralFormActivity activity, AppointReferralFormResponseBean response) {
        activity.formResponse = response;
        return response;
    }
}
