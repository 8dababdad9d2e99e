/*
 * Handles the network result of asking for an SMS code on the password recovery screen. On success
 * it hides the loading indicator and starts the activity's countdown. On failure it hides the
 * indicator and reads the exception message as an HttpErrorBean JSON body.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class GetBackPwdSmsCallback implements NetworkCallback {
    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public GetBackPwdSmsCallback(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        // A dialog appears only for error code 410002; it uses the oprate_too_fast string and a
        // no-op callback. A null parse result or any other code leads to nothing beyond the
        // dismissed indicator.
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new NoopDialogCallbackWithOwner(this));
        }
    }

    @Override
    public void onSuccess(String response) {
        // Any exception from dismissing the indicator or starting the countdown is printed and
        // swallowed, so the callback itself never throws on success.
        try {
            LoadingUtils.dismissLoadingHud();
            activity.startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
