/*
 * Collects patient, phone and illness details for booking a selected service slot, which arrives
 * as a Serializable "DataBean" extra along with a service type that sets the bar title. Tapping
 * the patient row opens ChooseManOfPatientsActivity for result; the returned patient code triggers
 * a patient-detail request. Tapping submit re-reads the text fields, strips their spaces and runs
 * validation, and only when every check passes does it post the appointment confirmation. Request
 * callbacks and dialog listeners are separate classes that receive this activity and use the
 * public static accessors to read and write patient data, the order number and the dialog message.
 * The message must be set before any of the three dialog methods shows it.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubBarActivity;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquirySchedulResponseBean;
import com.alsanix.skymonkey.patient.bean.UploadPatientProfileBean;
import com.alsanix.skymonkey.patient.bean.reqbean.UploadPatientProfileRequestBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.PhoneUtil;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.ui.listeners.OfflineFaceInquiryConfirmCallback;
import app.ui.listeners.OfflineFaceInquiryDialogCallback;
import app.ui.listeners.OfflineInquiryDialogListener;
import app.ui.listeners.OfflineInquiryDialogListener2;
import app.ui.listeners.OfflineInquiryDialogListener4;
import app.ui.listeners.OfflineInquiryInfoCallback;
import app.ui.listeners.ActivityHolder;
import java.util.HashMap;

/**
 * 预约信息表单页面（包括 远程门诊预约信息表单、预约面诊信息表单、手术预约信息表单）
 */
public class OfflineFaceInquiryInfoFormActivity extends BasePubBarActivity {
    public TextView patientNameView;
    public TextView ageView;
    public TextView sexView;
    public EditText phoneEdit;
    public EditText illnessEdit;
    public EditText descriptionEdit;
    public TextView submitView;
    public RelativeLayout patientNameLayout;
    /**
     * Filled only by getBarTitle, based on the service-type extra.
     */
    public String serviceTitle;
    /**
     * Set from the chooser result, where a missing extra gives 0, or through setPatientCode. It is
     * sent as-is in the appointment request.
     */
    public long patientCode;
    public int serviceType;
    public HashMap<String, Object> params;
    public OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean serviceBean;

    /**
     * 用于远程门诊、预约面诊、手术预约的判断
     */
    public static final String SERVICE_TYPE_EXTRA = "servicetype";
    public static final int SERVICE_TYPE_APPOINT = 6;
    public static final int SERVICE_TYPE_REMOTE = 5;
    public static final int SERVICE_TYPE_SURGERY = 7;


    /**
     * Read and written only through the static accessors, by the listener and callback classes.
     */
    public int serviceTypeState;
    public boolean hasPatient;

    /**
     * Holds the form values without spaces. They are first captured in initData and re-read on
     * every submit tap, so validation always sees the current text.
     */
    public String phone;
    public String patientName;
    public String patientSex;
    public String disease;
    public String diseaseDesc;

    public UploadPatientProfileBean patientProfile;
    /**
     * Holds the text shown by showInquiryDialog, showFaceConfirmDialog and showInquiryDialog4. It
     * has to be set with setMessage before one of the open* accessors is called.
     */
    public String message;

    /**
     * @param context  启动页面的上下文
     * @param type     服务类型
     * @param dataBean 存储有选择的医生和服务信息
     */
    public static void start(Context context, int type, OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean dataBean) {
        Intent intent = new Intent(context, OfflineFaceInquiryInfoFormActivity.class);
        intent.putExtra(SERVICE_TYPE_EXTRA, type);
        intent.putExtra("DataBean", dataBean);
        context.startActivity(intent);
    }

    // Static accessors used by the dialog listeners and request callbacks
    public static EditText getPhoneEdit(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.phoneEdit;
    }

    public static String getPatientName(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.patientName;
    }

    public static int getServiceTypeState(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.serviceTypeState;
    }

    public static boolean getHasPatient(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.hasPatient;
    }

    public static TextView getSexView(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.sexView;
    }

    public static TextView getAgeView(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.ageView;
    }

    public static String getPatientSex(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.patientSex;
    }

    public static void openInquiryDialog(OfflineFaceInquiryInfoFormActivity activity) {
        activity.showInquiryDialog();
    }

    public static void openFaceConfirmDialog(OfflineFaceInquiryInfoFormActivity activity) {
        activity.showFaceConfirmDialog();
    }

    public static void openInquiryDialog4(OfflineFaceInquiryInfoFormActivity activity) {
        activity.showInquiryDialog4();
    }

    public static OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean getServiceBean(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.serviceBean;
    }

    public static UploadPatientProfileBean getPatientProfile(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.patientProfile;
    }

    public static TextView getPatientNameView(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.patientNameView;
    }

    public static String setMessage(OfflineFaceInquiryInfoFormActivity activity, String message) {
        activity.message = message;
        return message;
    }

    public static String setPatientName(OfflineFaceInquiryInfoFormActivity activity, String patientName) {
        activity.patientName = patientName;
        return patientName;
    }

    public static String setPatientSex(OfflineFaceInquiryInfoFormActivity activity, String patientSex) {
        activity.patientSex = patientSex;
        return patientSex;
    }

    public static String setPhone(OfflineFaceInquiryInfoFormActivity activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    public static boolean setHasPatient(OfflineFaceInquiryInfoFormActivity activity, boolean hasPatient) {
        activity.hasPatient = hasPatient;
        return hasPatient;
    }

    public static long setPatientCode(OfflineFaceInquiryInfoFormActivity activity, long patientCode) {
        activity.patientCode = patientCode;
        return patientCode;
    }

    public static int setServiceTypeState(OfflineFaceInquiryInfoFormActivity activity, int serviceTypeState) {
        activity.serviceTypeState = serviceTypeState;
        return serviceTypeState;
    }

    public static UploadPatientProfileBean setPatientProfile(OfflineFaceInquiryInfoFormActivity activity,
            UploadPatientProfileBean patientProfile) {
        activity.patientProfile = patientProfile;
        return patientProfile;
    }

    @Override
    public String getBarTitle() {
        // A missing extra falls back to SERVICE_TYPE_APPOINT. A value other than 5, 6 or 7 leaves
        // serviceTitle as it was, which is null on the first call.
        switch (getIntent().getIntExtra(SERVICE_TYPE_EXTRA, SERVICE_TYPE_APPOINT)) {
            case SERVICE_TYPE_APPOINT:
                serviceTitle = "预约面诊";
                break;
            case SERVICE_TYPE_SURGERY:
                serviceTitle = "手术预约";
                break;
            case SERVICE_TYPE_REMOTE:
                serviceTitle = "远程门诊";
                break;
        }
        return serviceTitle;
    }

    @Override
    public void initData() {
        serviceBean = (OfflineFaceInquirySchedulResponseBean.ServiceFaceListBean) getIntent()
                .getSerializableExtra("DataBean");
        // A missing extra falls back to SERVICE_TYPE_REMOTE here.
        serviceType = getIntent().getIntExtra(SERVICE_TYPE_EXTRA, SERVICE_TYPE_REMOTE);

        patientNameLayout = findViewById(R.id.patient_name_rl);
        patientNameView = findViewById(R.id.tv_name_patient);
        ageView = findViewById(R.id.tv_age);
        sexView = findViewById(R.id.tv_patient_sex);
        phoneEdit = findViewById(R.id.et_input_phone_number);
        // At this point the fields hold only their initial text; the values that get validated are
        // read again in onClick.
        phone = phoneEdit.getText().toString().replaceAll(" ", "");
        illnessEdit = findViewById(R.id.et_illness_name);
        disease = illnessEdit.getText().toString().replaceAll(" ", "");
        descriptionEdit = findViewById(R.id.et_description);
        diseaseDesc = descriptionEdit.getText().toString().replaceAll(" ", "");
        submitView = findViewById(R.id.tv_submit);
        params = new HashMap<>();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The activity itself is the click listener, and onClick routes by view id to the chooser
        // or to submit.
        patientNameLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);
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
    public void onRightClick() { }

    @Override
    public boolean isBarDark() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_face_inquiry_info_form;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception raised while handling the result is caught and only its stack trace is
        // printed, so a bad result does not crash the screen.
        try {
            Logger.logInfo(this, "RESULT_OK" + (resultCode == RESULT_OK) + " requestCode" + requestCode);
            switch (requestCode) {
                // Request code 0 is the one onClick uses to start the patient chooser.
                case 0:
                    if (data != null) {
                        Logger.logInfo("IdentityInfoInAuthNameA", "data=" + data.getLongExtra("extra_patient_code", 0L));
                        // If the extra is missing, the code becomes 0 and the detail request is
                        // still sent with it.
                        patientCode = data.getLongExtra("extra_patient_code", 0L);
                        loadPatientDetail();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.patient_name_rl:
                // When no patient name is shown yet, the stored "choose_man_of_patient" preference
                // is removed before the chooser opens.
                if (TextUtils.isEmpty(patientNameView.getText()) || patientNameView.getText().equals("")) {
                    SharePreferencesFactory.getLegacyPrefs().remove("choose_man_of_patient");
                }
                Intent intentMan = new Intent(this, ChooseManOfPatientsActivity.class);
                startActivityForResult(intentMan, 0);
                break;
            case R.id.tv_submit:
                // Every space is removed, so a typed "12 34" becomes "1234" before the phone
                // check.
                phone = phoneEdit.getText().toString().replaceAll(" ", "");
                disease = illnessEdit.getText().toString().replaceAll(" ", "");
                diseaseDesc = descriptionEdit.getText().toString().replaceAll(" ", "");
                validateAndSubmit();

                break;
        }
    }

    /**
     * 校验信息格式并提交
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(patientNameView.getText()) ||
                patientNameView.getText().toString().trim().length() == 0) {
            // A missing patient is the one case that opens a dialog instead of a toast; the
            // dialog's button is handled by OfflineFaceInquiryDialogCallback.
            DialogHelp.showMessageDialog("请选择一个就诊人",
                    "", "确定",
                    new OfflineFaceInquiryDialogCallback(this));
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
        if (TextUtils.isEmpty(this.disease)) {
            ToastUtil.showToast("请填写所患疾病");
            return;
        }
        if (UiUtils.containsInvalidXmlChar(this.disease) || UiUtils.containsInvalidXmlChar(this.disease)) {
            UiUtils.showToast("不支持非法字符");
            return;
        }
        if (UiUtils.containsInvalidXmlChar(this.diseaseDesc) || UiUtils.containsInvalidXmlChar(this.diseaseDesc)) {
            UiUtils.showToast("不支持非法字符");
            return;
        }
        // The length is counted after spaces are removed, so " a " becomes "a" with length 1 and
        // opens the "keep writing" dialog.
        if (this.diseaseDesc.length() < 2) {
            DialogHelp.showMessageDialog("病症描述不能少于2个字~",
                    "", "继续填写",
                    new OfflineInquiryDialogListener2(this));
            return;
        }
        submitAppointment();
    }

    /**
     * The loading indicator is shown before the post. The response is handled by
     * OfflineInquiryInfoCallback, which receives this activity.
     */
    private void loadPatientDetail() {
        LoadingUtils.showLoading(this, "请稍候...");
        UploadPatientProfileRequestBean requestBean = new UploadPatientProfileRequestBean();
        requestBean.setPatientCode(patientCode);
        HttpUtil.getInstance().postJsonAsync(OfflineFaceInquiryInfoFormActivity.this, "https://api.service.example/mem/v2/patient/detail",
                requestBean, new OfflineInquiryInfoCallback(this));
    }

    /**
     * The three dialog methods share the same message and button labels and differ only in the
     * listener that handles the buttons. Outside code reaches them through the open* static
     * methods.
     */
    private void showInquiryDialog4() {
        DialogHelp.showMessageDialog(message, "取消", "确定", new OfflineInquiryDialogListener4(this));
    }

    private void showFaceConfirmDialog() {
        DialogHelp.showMessageDialog(message, "取消", "确定", new OfflineFaceInquiryConfirmCallback(this));
    }


    private void showInquiryDialog() {
        DialogHelp.showMessageDialog(message, "取消", "确定", new OfflineInquiryDialogListener(this));
    }

    /**
     * 提交预约请求
     */
    private void submitAppointment() {
        params.clear();
        params.put("servicePublishId", this.serviceBean.getServerId());
        params.put("doctorUid", String.valueOf(this.serviceBean.getUserCode()));
        params.put("phone", this.phone);
        //支付金额，判断是否使用优惠
        if ((serviceBean.getTotalSeat() - serviceBean.getInitSeat()) < serviceBean.getSurplusSeat()) {
            params.put("payAmount", serviceBean.getPreferentialPrice());
        } else {
            params.put("payAmount", serviceBean.getPrice());
        }
        // This is whatever patientCode currently holds; validation checks only that a patient name
        // is shown, not this value.
        params.put("patientCode", this.patientCode);
        params.put("disease", this.disease);
        params.put("diseaseDesc", this.diseaseDesc);
        params.put("attendanceTime", this.serviceBean.getStartTime());
        params.put("attendanceHospitalName", this.serviceBean.getAttendanceHospital());

        // The loading indicator appears before the post, and the response goes to ActivityHolder,
        // which receives this activity.
        LoadingUtils.showLoading(this, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(this, "https://api.service.example/order/v1/appointment/clinics-confirm", params,
                new ActivityHolder(this));
    }



    /**
     * These order and payment fields are written and read only through the static accessors below,
     * by the classes that handle the confirmation response.
     */
    public String orderNo;
    public String payValidate;
    public boolean alert;
    /**
     * Age is stored as an int through setAge and read back through getAgeValue.
     */
    public int age;

    public static String getOrderNo(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.orderNo;
    }

    public static String setOrderNo(OfflineFaceInquiryInfoFormActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    public static String getPayValidate(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.payValidate;
    }

    public static String setPayValidate(OfflineFaceInquiryInfoFormActivity activity, String payValidate) {
        activity.payValidate = payValidate;
        return payValidate;
    }

    public static boolean isAlert(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.alert;
    }

    public static boolean setAlert(OfflineFaceInquiryInfoFormActivity activity, boolean alert) {
        activity.alert = alert;
        return alert;
    }

    public static int getAgeValue(OfflineFaceInquiryInfoFormActivity activity) {
        return activity.age;
    }

    public static int setAge(OfflineFaceInquiryInfoFormActivity activity, int age) {
        activity.age = age;
        return age;
    }
}
