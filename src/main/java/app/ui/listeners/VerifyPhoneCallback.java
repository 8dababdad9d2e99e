/*
 * Handles the reply to a phone verification request from VerifyYourPhoneInAuthNameActivity.
 * Success dismisses the loading hud and starts the activity's countdown, printing any exception
 * instead of throwing it. Failure dismisses the hud, logs the exception message and parses it as
 * an HttpErrorBean. A one-button message dialog with a VerifyPhoneDialogListener2 appears only
 * when the error code matches the one checked below.
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifyYourPhoneInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * NetworkCallback for {@link VerifyYourPhoneInAuthNameActivity}: starts the countdown on success
 * and warns about too frequent requests on error.
 */
public class VerifyPhoneCallback implements NetworkCallback {

    public final VerifyYourPhoneInAuthNameActivity activity;

    public VerifyPhoneCallback(VerifyYourPhoneInAuthNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            LoadingUtils.dismissLoadingHud();
            // The countdown starts only from a successful reply; the error path never calls
            // startCountDown.
            activity.startCountDown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String exceptionMsg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + exceptionMsg);
        // A null parse result or any other error code ends the method with the hud closed and only
        // the log entry left.
        HttpErrorBean errorBean = GsonUtil.fromJson2(exceptionMsg, HttpErrorBean.class);
        if (errorBean != null && TextUtils.equals(errorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了",
                    new VerifyPhoneDialogListener2(this));
        }
    }
}
