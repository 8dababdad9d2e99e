/*
 * Handles the third step, the doctor-detail response. It stores the parsed value and always starts
 * order creation, even when that value is null, because createOrder leaves the doctor name unset
 * in that case. On error it calls onFinished and shows a toast only for code 410500.
 */
package doctor.presenter;

import com.alsanix.skymonkey.patient.bean.DoctorInforBean;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class DoctorDetailCallback implements NetworkCallback {
    public final ConsultationOrderPresenter presenter;

    public DoctorDetailCallback(ConsultationOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Exception e) {
        // onFinished comes before parsing, so the caller is notified even if parsing throws.
        presenter.getCallback().onFinished();
        HttpErrorBean errorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (errorBean != null && errorBean.getErrCode().equals("410500")) {
            ToastUtil.showToast("网络错误，请稍候重试");
        }
    }

    @Override
    public void onSuccess(String result) {
        presenter.setDoctorInfo(GsonUtil.fromJson2(result, DoctorInforBean.class));
        presenter.startCreateOrder();
    }
}
