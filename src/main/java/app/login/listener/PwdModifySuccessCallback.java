/*
 * Handles the modify request made from LoginPwdModifyInputNewActivity. Success shows the
 * modify-success image toast and closes the screen one second later through FinishRunnable.
 * Failure parses the exception message as HttpErrorBean JSON and toasts its error message.
 */
package app.login.listener;

import android.os.Handler;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginPwdModifyInputNewActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class PwdModifySuccessCallback implements NetworkCallback {

    public final LoginPwdModifyInputNewActivity activity;

    public PwdModifySuccessCallback(LoginPwdModifyInputNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        // If the message does not parse into a bean, no toast is shown.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            ToastUtil.showToast((CharSequence) httpErrorBean.getErrMessage());
        }
    }

    @Override
    public void onSuccess(String result) {
        ToastUtils.showSuccessToast(activity, R.drawable.iv_toast_modify_success);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. The screen finishes 1000 ms after the toast.
        new Handler().postDelayed(new FinishRunnable(this), 1000);
    }
}
