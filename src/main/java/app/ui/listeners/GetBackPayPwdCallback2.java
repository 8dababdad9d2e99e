/*
 * Handles the response to a request from the pay-password recovery screen, dismissing the loading
 * HUD first on both paths. Success moves on to SetUpOfGetBackPayPwdOfIdentityActivity and closes
 * the current screen. Failure logs the message and, for one error code, clears the code input.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdActivity;
import com.alsanix.skymonkey.patient.ui.SetUpOfGetBackPayPwdOfIdentityActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class GetBackPayPwdCallback2 implements NetworkCallback {

    /**
     * 外部类的对象，持有外部类对象的引用
     */
    public final SetUpOfGetBackPayPwdActivity activity;

    public GetBackPayPwdCallback2(SetUpOfGetBackPayPwdActivity setUpOfGetBackPayPwdActivity) {
        activity = setUpOfGetBackPayPwdActivity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String message = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + message);
        // The message is logged before parsing, so it is recorded even when it is not JSON and
        // parsing gives null.
        HttpErrorBean errorBean = GsonUtil.fromJson2(message, HttpErrorBean.class);
        if (errorBean != null) {
            // For "500104" a toast asks the user to re-enter the code and the code input is
            // cleared; any other code does nothing further.
            if (TextUtils.equals(errorBean.getErrCode(), "500104")) {
                UiUtils.showToast((CharSequence) "验证码不正确，请重新输入");
                SetUpOfGetBackPayPwdActivity.getCodeInputView(activity).clear();
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        Intent intent = new Intent(activity, SetUpOfGetBackPayPwdOfIdentityActivity.class);
        activity.startActivity(intent);
        // Calling finish() after startActivity removes this screen from the back stack, so Back
        // from the next screen does not return here.
        activity.finish();
    }
}
