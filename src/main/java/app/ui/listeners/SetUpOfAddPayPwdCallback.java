/*
 * Handles the reply to a request made while adding a payment password. Both paths dismiss the
 * loading overlay first. Success starts the activity's countdown. An error whose message parses to
 * an HttpErrorBean with errCode 410002 shows the operate-too-fast dialog with a "我知道了" (got it)
 * button; any other error ends silently.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import app.net.NetworkCallback;

/**
 * NetworkCallback for SetUpOfAddPayPwdActivity
 *
 */
public class SetUpOfAddPayPwdCallback implements NetworkCallback {
    public final SetUpOfAddPayPwdActivity activity;

    public SetUpOfAddPayPwdCallback(SetUpOfAddPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception error) {
        LoadingUtils.dismissLoadingHud();
        String errMsg = error.getMessage();
        HttpErrorBean errorBean = GsonUtil.fromJson2(errMsg, HttpErrorBean.class);
        // The null check covers a message that does not parse. TextUtils.equals accepts a null
        // errCode, so a body without errCode falls through without a dialog.
        if (null != errorBean && TextUtils.equals(errorBean.getErrCode(), "410002")) {
            // This callback is passed as the dialog callback's owner. Both dialog choices do
            // nothing, so dismissing the dialog is the whole effect.
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new SetUpOfAddPayPwdDialogCallback(this));
        }
    }

    @Override
    public void onSuccess(String jsonStr) {
        LoadingUtils.dismissLoadingHud();
        // The countdown starts only after the overlay is gone.
        activity.startCountDown();
    }
}
