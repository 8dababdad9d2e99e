package app.login.listener;

import android.text.TextUtils;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Handles the network result for the SMS code screen. On success it starts the resend
 * countdown through startCountdown.
 */
public class SmsCodeVerifyCallback implements NetworkCallback {
    public final LoginInputSmsCodeActivity activity;

    public SmsCodeVerifyCallback(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // The hud is hidden first so it closes even when the error body does not parse.
        LoadingUtils.dismissLoadingHud();
        String errorMsg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + errorMsg);
        HttpErrorBean errorBean = GsonUtil.fromJson2(errorMsg, HttpErrorBean.class);
        if (errorBean == null) {
            return;
        }

        // Only error code 410002 shows the too-fast dialog. Other codes show nothing.
        if (TextUtils.equals(errorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new EmptyDialogCallback2(this));
        }
    }

    @Override
    public void onSuccess(String jsonStr) {
        try {
            LoadingUtils.dismissLoadingHud();
            activity.startCountdown();
        } catch (Exception e) {
            // Any exception from startCountdown is printed and dropped, after the hud has already
            // been dismissed.
            e.printStackTrace();
        }
    }
}
