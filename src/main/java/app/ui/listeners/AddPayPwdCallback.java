/*
 * Handles the network result of a pay-password setup request from the add-pay-password screen.
 * Both outcomes first dismiss the loading indicator. On success it opens the new-password entry
 * screen and finishes the current one. On failure it parses the exception message as a JSON error
 * body; for one error code it shows a toast saying the verification code is incorrect and clears
 * the code input.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfAddPayPwdInputNewPwdActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class AddPayPwdCallback implements NetworkCallback {

    public final SetUpOfAddPayPwdActivity activity;

    public AddPayPwdCallback(SetUpOfAddPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, SetUpOfAddPayPwdInputNewPwdActivity.class);
        activity.startActivity(intent);
        // Finishing removes this setup screen from the back stack, so going back from the
        // new-password screen skips it.
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String msg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + msg);
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(msg, HttpErrorBean.class);
        // A null parse result, or any other error code, gives no feedback beyond the dismissed
        // loading indicator.
        if (httpErrorBean != null) {
            if (TextUtils.equals(httpErrorBean.getErrCode(), "500104")) {
                UiUtils.showToast((CharSequence) "验证码不正确，请重新输入");
                SetUpOfAddPayPwdActivity.getVerificationCodeView(activity).clear();
            }
        }
    }
}
