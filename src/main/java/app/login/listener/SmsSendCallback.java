/*
 * Handles the send-code request for the SMS login screen, and both paths dismiss the loading HUD.
 * Success starts the activity's countdown. Errors are read as HttpErrorBean JSON from the
 * exception message: 900100 toasts the server's message, 410002 opens the oprate_too_fast dialog,
 * and any other code toasts an unstable-network prompt. An unparsable error shows nothing.
 */
package app.login.listener;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class SmsSendCallback implements NetworkCallback {
    public final LoginUseSmsCodeActivity activity;

    public SmsSendCallback(LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String json = e.getMessage();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(json, HttpErrorBean.class);
        if (null != httpErrorBean) {
            String errCode = httpErrorBean.getErrCode();
            if (TextUtils.equals(errCode, "900100")) {
                ToastUtil.showToast(httpErrorBean.getErrMessage());
            } else if (TextUtils.equals(errCode, "410002")) {
                // The single-button dialog reports back to a TooFastDialogListener that holds this
                // callback.
                DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast,
                        "",
                        "我知道了",
                        new TooFastDialogListener(this));
            } else {
                ToastUtil.showToast("网络不稳定，请您稍后再试");
            }
        }
    }

    @Override
    public void onSuccess(String result) {
        LoadingUtils.dismissLoadingHud();
        // Only this success path starts the countdown; no error branch does.
        activity.startCountdown();
    }
}
