/*
 * Handles the response for the patient detail screen. Success starts verification on the activity
 * and then hides the loading indicator. An error hides the indicator, logs the message and, if
 * that message parses to an error body with the code checked below, shows a too-fast dialog whose
 * callback holds this object.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.PatientDetailActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

/**
 * Result of the add-patient SMS request. On success, flag is handed unchanged to
 * callStartVerification.
 */
public class PatientDetailHttpCallback implements NetworkCallback {
    public final PatientDetailActivity activity;
    public final boolean flag;

    public PatientDetailHttpCallback(PatientDetailActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        // The exception message is treated as a JSON error body; a null result or any other code
        // shows no dialog.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了",
                    new DialogCallbackOwnerA(this));
        }
    }

    @Override
    public void onSuccess(String data) {
        // Verification runs before the dismissal, so if it throws, the exception is only printed
        // and the loading indicator stays up.
        try {
            PatientDetailActivity.callStartVerification(activity, flag);
            LoadingUtils.dismissLoadingHud();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
