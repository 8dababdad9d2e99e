/*
 * Creates a consultation order through four chained requests: patient detail, case info, doctor
 * detail, then order creation. load stores the OrderCallback and sends the first request. Each
 * callback class stores its parsed bean on this presenter and calls the next start method.
 * CreateOrderCallback reports the order number through onOrderCreated, and an error at any step
 * calls onFinished. patientDetail, caseInfo, doctorInfo and orderNumber are filled in that order,
 * and createOrder reads the first three. freeClinic chooses which confirm endpoint receives the
 * order.
 */
package doctor.presenter;

import android.app.Activity;

import app.callbacks.BindTokenStatus;
import com.alsanix.skymonkey.patient.bean.CaseCodeBean;
import com.alsanix.skymonkey.patient.bean.CreateOrderBean;
import com.alsanix.skymonkey.patient.bean.DoctorInforBean;
import com.alsanix.skymonkey.patient.bean.DoctorUidBean;
import com.alsanix.skymonkey.patient.bean.GetBookByCodeBean;
import com.alsanix.skymonkey.patient.bean.OrderNumberBean;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConsultationOrderPresenter implements BindTokenStatus {
    /**
     * The four response fields stay null until their step parses a result, and they are only set
     * through the setters the callbacks call.
     */
    public GetBookByCodeBean caseInfo;
    public OrderCallback callback;
    public PatientDetailBean patientDetail;
    /**
     * The request inputs below are fixed at construction and sent unchanged.
     */
    public long patientCode;
    public String caseCode;

    public int doctorUid;
    public boolean freeClinic;
    public Activity activity;
    public DoctorInforBean doctorInfo;
    public OrderNumberBean orderNumber;
    public int addTimeLen;
    public double payAmount;

    /**
     * Returns true whatever state the presenter is in.
     */
    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    public ConsultationOrderPresenter(long patientCode, String caseCode, int doctorUid, boolean freeClinic, int addTimeLen, double payAmount, Activity activity) {
        this.patientCode = patientCode;
        this.caseCode = caseCode;
        this.doctorUid = doctorUid;
        this.freeClinic = freeClinic;
        this.activity = activity;
        this.addTimeLen = addTimeLen;
        this.payAmount = payAmount;
    }

    public static ConsultationOrderPresenter create(long patientCode, String caseCode, int doctorUid, boolean freeClinic, int addTimeLen, double payAmount, Activity activity) {
        return new ConsultationOrderPresenter(patientCode, caseCode, doctorUid, freeClinic, addTimeLen, payAmount, activity);
    }

    /**
     * Set the callback before any response arrives, because every error callback calls
     * getCallback().onFinished(). Calling load again replaces the callback and restarts from step
     * one.
     */
    public void load(OrderCallback callback) {
        this.callback = callback;
        requestPatientDetail();
    }


    /**
     * This catch covers only exceptions thrown while sending; failures reported later reach
     * PatientDetailCallback.onError.
     */
    private void requestPatientDetail() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("patientCode", patientCode);

            HttpUtil.getInstance().postJson(this, "https://api.health-app.example/mem/v2/patient/detail", params, new PatientDetailCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after PatientDetailCallback has stored a non-null patient detail.
     */
    private void requestCaseInfo() {
        try {
            CaseCodeBean bean = new CaseCodeBean();
            bean.setCaseCode(caseCode);

            HttpUtil.getInstance().postJson(this, "https://api.health-app.example/mem/v1/case/info", bean, new CaseInfoCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other requests this has no try/catch, so an exception from postJson propagates
     * into CaseInfoCallback.onSuccess.
     */
    private void requestDoctorDetail() {
        DoctorUidBean doctorUidBean = new DoctorUidBean();
        doctorUidBean.setDoctorUid(String.valueOf(doctorUid));
        HttpUtil.getInstance().postJson(this, "https://api.health-app.example/mem/v3/doctor/detail", doctorUidBean, new DoctorDetailCallback(this));
    }

    /**
     * By this point patientDetail and caseInfo are non-null, because each earlier step continues
     * only on a non-null parse. doctorInfo may be null, because DoctorDetailCallback continues
     * without checking it.
     */
    private void createOrder() {
        CreateOrderBean oderBean = null;
        try {
            oderBean = new CreateOrderBean();
            // A patient code of 0 is not copied, so the bean keeps its own default.
            if (patientDetail.getPatientCode() != 0) {// 如果病人id不等于零
                oderBean.setPatientCode(patientDetail.getPatientCode());
            }
            oderBean.setAge(patientDetail.getAge() != 0 ? patientDetail.getAge() : 0);
            // Null strings become "" and a null image list becomes an empty list, so no text or
            // list field of the request is null.
            oderBean.setName(patientDetail.getName() != null ? patientDetail.getName() : "");
            oderBean.setSex(patientDetail.getSex() != 0 ? patientDetail.getSex() : 0);
            oderBean.setCaseCode(caseInfo.getCaseCode() != null ? caseInfo.getCaseCode() : "");
            oderBean.setSymptom(caseInfo.getSymptom() != null ? caseInfo.getSymptom() : "");
            oderBean.setDiagnose(caseInfo.getDiagnose() != null ? caseInfo.getDiagnose() : "");
            oderBean.setImageList(caseInfo.getImageList() != null ? caseInfo.getImageList() : new ArrayList<>());
            oderBean.setPartInDoctorUid(caseInfo.getPartInDoctorUid() != null ? caseInfo.getPartInDoctorUid() : "");
            oderBean.setPartInDoctorName(caseInfo.getPartInDoctorName() != null ? caseInfo.getPartInDoctorName() : "");

            // The uid goes out as text, for example 57 becomes "57" and 0 becomes "0".
            oderBean.setDoctorUid(doctorUid != 0 ? doctorUid + "" : 0 + "");
            oderBean.setAddTimeLen(addTimeLen);
            oderBean.setPayAmount(payAmount);
            if (doctorInfo != null) {
                oderBean.setDoctorName(doctorInfo.getName() != null ? doctorInfo.getName() : "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs even when filling the bean above threw, so a partly filled bean, or null if
        // the constructor threw, is posted. freeClinic true selects the free-clinic confirm
        // endpoint; otherwise the video-consultation endpoint is used.
        HttpUtil.getInstance().postJson(this, freeClinic
                ? "https://api.health-app.example/order/v2/free-clinic/confirm-patient"
                : "https://api.health-app.example/order/v2/video-consultation/confirm-patient", oderBean, new CreateOrderCallback(this));
    }

    /**
     * onOrderCreated carries the order number, pay-expiry time and system time; onFinished is
     * called by every step's error path.
     */
    public interface OrderCallback {
        void onOrderCreated(String orderNo, long payExpireTime, long systemTime);

        void onFinished();
    }



    public void setPatientDetail(PatientDetailBean patientDetail) {
        this.patientDetail = patientDetail;
    }

    public void setCaseInfo(GetBookByCodeBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    public void setDoctorInfo(DoctorInforBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setOrderNumber(OrderNumberBean orderNumber) {
        this.orderNumber = orderNumber;
    }

    public PatientDetailBean getPatientDetail() {
        return patientDetail;
    }

    public GetBookByCodeBean getCaseInfo() {
        return caseInfo;
    }

    public OrderCallback getCallback() {
        return callback;
    }

    public OrderNumberBean getOrderNumber() {
        return orderNumber;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * These public entry points let the callback classes advance the private request chain one
     * step at a time.
     */
    public void startCaseInfoRequest() {
        requestCaseInfo();
    }

    public void startDoctorDetailRequest() {
        requestDoctorDetail();
    }

    public void startCreateOrder() {
        createOrder();
    }
}
