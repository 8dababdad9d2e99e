/*
 * Handles the reply to a WeChat pay order request on the referral form pay screen. On success it
 * passes the reply to WeChatPayHelper to start payment; on failure it uses the activity's pay
 * error handling.
 */
package app.appointment.callback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.appointment.AppointReferralFormPayActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import app.net.NetworkCallback;
import app.pay.ui.WeChatPayHelper;

public class PayFormCallback implements NetworkCallback {
    public final AppointReferralFormPayActivity activity;
    public PayFormCallback(AppointReferralFormPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        AppointReferralFormPayActivity.handlePayError(activity, e);
        // The network-exception icon toast is shown through showSuccessToast.
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_network_exception);
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        WeChatPayHelper weChatPayHelper = WeChatPayHelper.getInstance(activity, data);
        // The trade number returned by pay() is kept on the activity through setPayTradeNo.
        AppointReferralFormPayActivity.setPayTradeNo(activity, weChatPayHelper.pay(activity, data));
    }
}
