/*
 * Handles the second step of the order chain that ConsultationOrderPresenter drives, the case-info
 * response. On success it stores the parsed case on the presenter and starts the doctor-detail
 * request only when that value is non-null. On error it ends the chain through onFinished and
 * shows a toast only for error code 410500.
 */
package doctor.presenter;

import com.alsanix.skymonkey.patient.bean.GetBookByCodeBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class CaseInfoCallback implements NetworkCallback {
    public final ConsultationOrderPresenter presenter;

    public CaseInfoCallback(ConsultationOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        Logger.logInfo("DoctorDetailInfoActivit", "第二步获取病历信息失败");
        presenter.getCallback().onFinished();
        // The exception message is read as HttpErrorBean JSON, and any code other than 410500
        // shows nothing to the user.
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && errorBean.getErrCode().equals("410500")) {
            ToastUtil.showToast("网络错误，请稍候重试");
        }
    }

    @Override
    public void onSuccess(String result) {
        presenter.setCaseInfo(GsonUtil.fromJson2(result, GetBookByCodeBean.class));
        // A null parse stops the chain here without calling onFinished, and the success line is
        // still logged.
        if (presenter.getCaseInfo() != null) {
            presenter.startDoctorDetailRequest();
        }
        Logger.logInfo("DoctorDetailInfoActivit", "第二步获取病历信息成功");
    }
}
