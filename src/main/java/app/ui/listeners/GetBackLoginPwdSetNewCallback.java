/*
 * Handles the reply to the new login password. Both outcomes first end the loading HUD. Success
 * closes the screen, and failure reads the exception message as a JSON error body and toasts its
 * message.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdSetNewActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

/**
 * Reply to the new login password of GetBackLoginPwdSetNewActivity: success closes the page, an
 * error shows the server's message.
 */
public class GetBackLoginPwdSetNewCallback implements NetworkCallback {
    public final GetBackLoginPwdSetNewActivity activity;

    public GetBackLoginPwdSetNewCallback(GetBackLoginPwdSetNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        LoadingUtils.dismissLoadingHud();
        // Success closes this screen only; nothing here moves to another one.
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is expected to carry the server's JSON error body.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        // If the message does not parse into a bean, the HUD is still dismissed but no toast is
        // shown.
        if (httpErrorBean != null) {
            ToastUtil.showToast((CharSequence) httpErrorBean.getErrMessage());
        }
    }
}
