/*
 * Handles the reply to the request sent from WeChatLoginBindAccountActivity. Every reply dismisses
 * the loading indicator. A success starts the activity's countdown. An error with code 900100
 * shows the server's own message as a toast, and code 410002 shows a message dialog.
 */
package app.login.listener;

import android.text.TextUtils;

import app.net.NetworkCallback;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class WeChatLoginBindCallback implements NetworkCallback {

    public final WeChatLoginBindAccountActivity activity;

    public WeChatLoginBindCallback(WeChatLoginBindAccountActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();

        HttpErrorBean error = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // An error body that parses to null, or any code other than 900100 and 410002, ends with
        // no message, so the user only sees the loading indicator disappear.
        if (error == null) return;
        // For 900100 the message text comes from the error body itself rather than from a fixed
        // string or resource.
        if (TextUtils.equals(error.getErrCode(), "900100"))
            ToastUtil.showToast((CharSequence) error.getErrMessage());
        else if (TextUtils.equals(error.getErrCode(), "410002"))
            DialogHelp.showStringResMessageDialog(R.string.oprate_too_fast, "", "我知道了", new WeChatBindTooFastDialogListener(this));
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        // On success the screen starts the resend countdown instead of navigating away.
        activity.startCountdown();
    }

}
