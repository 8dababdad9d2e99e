/*
 * Reports the result of cancelling a referral form with a toast. Only a successful cancel closes
 * the referral detail screen; a failure leaves it open.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.appointment.AppointReferralFormDetailActivity;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import app.net.NetworkCallback;

public class CancelReferralCallback implements NetworkCallback {
    public final AppointReferralFormDetailActivity activity;
    public CancelReferralCallback(AppointReferralFormDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast((CharSequence) "取消失败");
    }

    @Override
    public void onSuccess(String data) {
        ToastUtil.showToast((CharSequence) "取消成功");
        activity.finish();
    }
}
