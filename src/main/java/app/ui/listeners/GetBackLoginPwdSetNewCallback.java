/*
 * Handles the server's answer after a new login password is submitted while recovering it. Both
 * outcomes first close the loading indicator. On success the user moves to the password login
 * screen. On error the exception's message is read as a JSON error body.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.ToastUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

/**
 * Reply to the new login password of GetBackLoginPwdSetNewActivity: success shows the success
 * toast, opens the password login and closes the page, an error shows the server's message.
 */
public class GetBackLoginPwdSetNewCallback implements NetworkCallback {
    /**
     * The page that sent the request, used as the Context for the toast and the new Intent and
     * finished on success.
     */
    public final GetBackLoginPwdSetNewActivity activity;

    public GetBackLoginPwdSetNewCallback(GetBackLoginPwdSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        ToastUtils.showSuccessToast(activity, R.drawable.iv_set_success);
        activity.startActivity(new Intent(activity, LoginUsePasswordActivity.class));
        // Finishing after startActivity takes the set-new page off the back stack, so Back from
        // the login screen does not return to it.
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // If the message does not parse into an HttpErrorBean and the result is null, no text is
        // shown: the indicator closes with no message.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            ToastUtil.showToast((CharSequence) httpErrorBean.getErrMessage());
        }
    }
}
