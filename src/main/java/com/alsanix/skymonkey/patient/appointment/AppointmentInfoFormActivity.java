/*
 * Collects the details for an appointment with a chosen doctor: the patient, a phone number, the
 * illness and a description, then posts an appointment confirmation. The service type (5 remote
 * clinic, 6 face-to-face visit, 7 surgery) and the doctor arrive as intent extras; the type picks
 * the bar title and the two-digit service code sent to the server. Tapping the patient row opens a
 * patient chooser for a result, and the patient code it returns triggers a profile request. Submit
 * re-reads the inputs, checks them in order and only then posts the request.
 */
package com.alsanix.skymonkey.patient.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import app.appointment.callback.AppointmentInfoFormAltDialogListener;
import app.appointment.callback.AppointmentInfoFormDialogListener;
import app.appointment.callback.AppointmentInfoRequestCallback;
import app.appointment.callback.AppointmentInfoSubmitCallback;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.ReservationDoctorListCommonResponseBean;
import com.alsanix.skymonkey.patient.bean.reqbean.UploadPatientProfileRequestBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.ui.ChooseManOfPatientsActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import java.util.HashMap;

/**
 * 预约信息填写
 *
 */
public class AppointmentInfoFormActivity extends BasePubBarActivity {

    /**
     * These values match the "05", "06" and "07" codes confirmAppointment sends, and the order
     * types the referral pay page maps back to 5, 6 and 7.
     */
    public static final int SERVICE_TYPE_SURGERY = 7;

    public static final int SERVICE_TYPE_FACE = 6;

    public static final int SERVICE_TYPE_REMOTE = 5;

    /**
     * Intent extra key shared by start, getBarTitle and initData; both readers fall back to
     * SERVICE_TYPE_REMOTE when the extra is absent.
     */
    public static final String SERVICE_TYPE_EXTRA = "servicetype";

    public RelativeLayout patientLayout;

    public TextView patientNameText;

    public TextView ageText;

    public TextView patientSexText;

    public EditText phoneInput;

    public EditText illnessInput;

    public EditText descriptionInput;

    public TextView submitButton;

    /**
     * Deserialized from the "DataBean" extra in initData; confirmAppointment reads its id, uid,
     * price, start time and hospital fields.
     */
    public ReservationDoctorListCommonResponseBean.DataBean selectedDoctor;

    /**
     * Set from the chooser result in onActivityResult or through setPatientCode; 0 until then.
     */
    public long patientCode;

    /**
     * Read or written only through the static accessors; the service code actually sent comes from
     * serviceTypeArg.
     */
    public int serviceType;

    /**
     * Copied from the intent extra in initData and mapped to a two-digit service code in
     * confirmAppointment.
     */
    public int serviceTypeArg;

    public String phone;

    public HashMap<String, Object> requestParams;

    public String disease;

    public String diseaseDesc;

    public String serviceTitle;

    /**
     * 启动入口
     *
     * @param context      上下文
     * @param serviceType  5：远程门诊，6：预约面诊，7：手术预约
     * @param selectedDoctor 选择的挂号医生
     */
    public static void start(Context context, int serviceType, ReservationDoctorListCommonResponseBean.DataBean selectedDoctor) {
        Intent intent = new Intent(context, AppointmentInfoFormActivity.class);
        intent.putExtra(SERVICE_TYPE_EXTRA, serviceType);
        // The doctor travels as a Serializable extra under "DataBean", which initData casts back.
        intent.putExtra("DataBean", selectedDoctor);
        context.startActivity(intent);
    }

    @Override
    public String getBarTitle() {
        int type = getIntent().getIntExtra(SERVICE_TYPE_EXTRA, SERVICE_TYPE_REMOTE);

        //服务类型（05：远程门诊,06:预约面诊,07:手术预约）
        switch (type) {
            case SERVICE_TYPE_REMOTE:
                serviceTitle = "远程门诊";
                break;

            case SERVICE_TYPE_FACE:
                serviceTitle = "预约面诊";
                break;

            case SERVICE_TYPE_SURGERY:
                serviceTitle = "手术预约";
                break;

            default:
                break;
        }
        // For a type outside 5 to 7 the switch leaves serviceTitle unchanged, so the title is
        // whatever it held before, which is null on the first call.
        return serviceTitle;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointmentinfo_form;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {
        selectedDoctor = (ReservationDoctorListCommonResponseBean.DataBean) getIntent().getSerializableExtra("DataBean");
        serviceTypeArg = getIntent().getIntExtra(SERVICE_TYPE_EXTRA, SERVICE_TYPE_REMOTE);
        patientLayout = findViewById(R.id.patient_name_rl);
        patientNameText = findViewById(R.id.tv_name_patient);
        ageText = findViewById(R.id.tv_age);
        patientSexText = findViewById(R.id.tv_patient_sex);
        phoneInput = findViewById(R.id.et_input_phone_number);
        // The inputs are read once as the screen opens, and submit reads them again. replaceAll("
        // ", "") strips only ASCII spaces, so "12 34" becomes "1234" while tabs and other
        // whitespace remain.
        String phoneNumber = phoneInput.getText().toString().replaceAll(" ", "");
        phone = phoneNumber;
        illnessInput = findViewById(R.id.et_illness_name);
        String illness = illnessInput.getText().toString().replaceAll(" ", "");
        disease = illness;
        descriptionInput = findViewById(R.id.et_description);
        String description = descriptionInput.getText().toString().replaceAll(" ", "");
        diseaseDesc = description;
        submitButton = findViewById(R.id.tv_submit);
        requestParams = new HashMap<>();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        patientLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.patient_name_rl:
                // With no patient shown yet, the stored "choose_man_of_patient" preference is
                // removed before the chooser opens.
                if (TextUtils.isEmpty(patientNameText.getText()) || patientNameText.getText().equals("")) {
                    SharePreferencesFactory.getLegacyPrefs().remove("choose_man_of_patient");
                }
                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(new Intent(AppointmentInfoFormActivity.this, ChooseManOfPatientsActivity.class), 0);
                break;

            case R.id.tv_submit:
                // The fields are refreshed from the inputs before validation, because submitForm
                // checks phone, disease and diseaseDesc rather than the views.
                String phoneNumber = phoneInput.getText().toString().replaceAll(" ", "");
                phone = phoneNumber;
                String illness = illnessInput.getText().toString().replaceAll(" ", "");
                disease = illness;
                String description = descriptionInput.getText().toString().replaceAll(" ", "");
                diseaseDesc = description;
                submitForm();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Logger.logInfo(this, "RESULT_OK" + (resultCode == RESULT_OK) + " requestCode" + requestCode);
            // resultCode is only logged. Any result for request code 0 that carries data loads a
            // profile, and a missing extra yields patient code 0.
            if (requestCode == 0 && data != null) {
                Logger.logInfo("IdentityInfoInAuthNameA", "data=" + data.getLongExtra("extra_patient_code", 0L));
                patientCode = data.getLongExtra("extra_patient_code", 0L);
                loadPatientProfile();
            }
        } catch (Exception e) {
            // An exception while handling the result is printed, and the screen stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * 校验信息填写
     */
    private void submitForm() {
        // The checks run in order and stop at the first failure, so only one message shows. They
        // require a chosen patient, a phone present and valid, a disease present, no invalid XML
        // characters in disease or description, and a description of at least 2 characters.
        if (!TextUtils.isEmpty(patientNameText.getText()) && (0 != patientNameText.getText().toString().trim().length())) {
            // 已选择就诊人
        } else {
            DialogHelp.showMessageDialog("请选择一个就诊人", ""
                    , "确定", new AppointmentInfoFormDialogListener(this));
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空！");
            return;
        }
        if (!PhoneUtil.isMobilePhone(phone)) {
            ToastUtil.showToast("请输入正确的手机号！");
            return;
        }

        if (TextUtils.isEmpty(disease)) {
            ToastUtil.showToast("请填写所患疾病");
            return;
        }
        if (UiUtils.containsInvalidXmlChar(disease) || UiUtils.containsInvalidXmlChar(disease)) {
            UiUtils.showToast("不支持非法字符");
            return;
        }

        if (UiUtils.containsInvalidXmlChar(diseaseDesc) || UiUtils.containsInvalidXmlChar(diseaseDesc)) {
            UiUtils.showToast("不支持非法字符");
            return;
        }
        // Length is counted after spaces are stripped, so "a b" counts as 2 and passes, while an
        // empty description is stopped here with a dialog.
        if (diseaseDesc.length() < 2) {

            DialogHelp.showMessageDialog("病症描述不能少于2个字~", ""
                    , "继续填写", new AppointmentInfoFormAltDialogListener(this));
            return;
        }

        confirmAppointment();
    }


    /**
     * 确认预约请求接口
     */
    private void confirmAppointment() {
        // Clearing the shared map first keeps keys from an earlier attempt out of this request.
        requestParams.clear();
        requestParams.put("servicePublishId", selectedDoctor.getId());
        // The doctor uid is sent as a string, while patientCode and the other values keep their
        // own types.
        requestParams.put("doctorUid", String.valueOf(selectedDoctor.getUid()));
        requestParams.put("phone", phone);
        requestParams.put("payAmount", selectedDoctor.getPrice());
        requestParams.put("patientCode", patientCode);
        requestParams.put("disease", disease);
        requestParams.put("diseaseDesc", diseaseDesc);
        // 5, 6 and 7 map to "05", "06" and "07"; any other value leaves serviceType out of the
        // request.
        switch (serviceTypeArg) {
            case SERVICE_TYPE_REMOTE:
                requestParams.put("serviceType", "05");
                break;
            case SERVICE_TYPE_FACE:
                requestParams.put("serviceType", "06");
                break;
            case SERVICE_TYPE_SURGERY:
                requestParams.put("serviceType", "07");
                break;
            default:
                break;
        }
        requestParams.put("attendanceTime", selectedDoctor.getStartTime());
        requestParams.put("attendanceHospitalCode", selectedDoctor.getHospital());
        requestParams.put("attendanceHospitalName", selectedDoctor.getAttendanceHospital());
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.healthcare.example/order/v1/appointment/confirm", requestParams, new AppointmentInfoSubmitCallback(this));
    }


    /**
     * 获取基本信息
     */
    private void loadPatientProfile() {

        LoadingUtils.showLoading(AppointmentInfoFormActivity.this, "请稍候...");
        UploadPatientProfileRequestBean reqBean = new UploadPatientProfileRequestBean();
        // The profile is requested by the patient code just stored in onActivityResult.
        reqBean.setPatientCode(patientCode);
        HttpUtil.getInstance().postJsonAsync(AppointmentInfoFormActivity.this, "https://api.healthcare.example/mem/v2/patient/detail", reqBean, new AppointmentInfoRequestCallback(this));

    }

    public static long setPatientCode(AppointmentInfoFormActivity activity ,long patientCode) {
        return activity.patientCode = patientCode;
    }

    public static TextView getPatientSex(AppointmentInfoFormActivity activity) {
        return activity.patientSexText;
    }

    public static TextView getAge(AppointmentInfoFormActivity activity) {
        return activity.ageText;
    }

    public static TextView getPatientName(AppointmentInfoFormActivity activity) {
        return activity.patientNameText;
    }

    public static int getServiceType(AppointmentInfoFormActivity activity) {
        return activity.serviceType;
    }

    public static int setServiceType(AppointmentInfoFormActivity activity ,int serviceType) {
        return activity.serviceType = serviceType;
    }
}
