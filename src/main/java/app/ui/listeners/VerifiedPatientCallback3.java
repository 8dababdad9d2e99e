/*
 * Handles the reply to a request from the verify-and-add-patient screen. Success hides the loading
 * HUD and starts the activity's countdown. An error hides the HUD and logs the message. Only when
 * the message parses to an error bean with code 410002 does it also show a dialog with the
 * too-fast string resource and a single acknowledge button.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.VerifiedAndAddPatientActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.net.NetworkCallback;

public class VerifiedPatientCallback3 implements NetworkCallback {
    public final VerifiedAndAddPatientActivity activity;

    public VerifiedPatientCallback3(VerifiedAndAddPatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String errBody = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + errBody);
        // The exception message is read as the JSON error body. Other codes, or a message that
        // yields no bean, lead only to the log line above.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(errBody, HttpErrorBean.class);
        if (httpErrorBean != null && TextUtils.equals(httpErrorBean.getErrCode(), "410002")) {
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new EmptyDialogListener2(this));
        }
    }

    @Override
    public void onSuccess(String data) {
        try {
            LoadingUtils.dismissLoadingHud();
            activity.startCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
