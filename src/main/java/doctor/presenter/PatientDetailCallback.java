/*
 * Handles the first step of the order chain, the patient-detail response. On success it stores the
 * parsed patient and starts the case-info request only when that value is non-null. On error it
 * logs, calls onFinished, and shows a toast only for code 410500.
 */
package doctor.presenter;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.PatientDetailBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class PatientDetailCallback implements NetworkCallback {
    public final ConsultationOrderPresenter presenter;

    public PatientDetailCallback(ConsultationOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("DoctorDetailInfoActivit", "第一步获取病人信息失败");
        // onFinished comes before parsing the error, so the caller is notified even if that parse
        // throws.
        presenter.getCallback().onFinished();
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && errorBean.getErrCode().equals("410500")) {
            ToastUtil.showToast("网络错误，请稍候重试");
        }
    }

    @Override
    public void onSuccess(String result) {
        presenter.setPatientDetail(GsonUtil.fromJson2(result, PatientDetailBean.class));
        // A null parse halts the chain without calling onFinished, yet the success line below is
        // still logged.
        if (presenter.getPatientDetail() != null) {
            presenter.startCaseInfoRequest();
        }
        Logger.logInfo("DoctorDetailInfoActivit", "第一步获取病人信息成功");
    }
}
