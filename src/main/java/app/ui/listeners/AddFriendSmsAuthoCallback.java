/*
 * Handles the SMS verification reply when adding a friend. Success hides the HUD and calls the
 * activity's submitAddSpecial to continue. Errors hide the HUD and map the server error code to a
 * toast. Codes 500104 and 100406 also clear the code input view; 100499 and 100413 only show a
 * toast. Any other code, or a body that parses to null, shows nothing.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.ui.AddFriendSmsAuthoActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import app.net.NetworkCallback;

public class AddFriendSmsAuthoCallback implements NetworkCallback {
    public final AddFriendSmsAuthoActivity activity;

    public AddFriendSmsAuthoCallback(AddFriendSmsAuthoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String errBody = e.getMessage();
        // The exception message is read as the JSON error body that carries the code.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(errBody, HttpErrorBean.class);
        if (httpErrorBean == null) return;
        if (TextUtils.equals(httpErrorBean.getErrCode(), "500104")) {
            UiUtils.showToast("验证码不正确,请重新输入");
            AddFriendSmsAuthoActivity.getVerificationCodeView(activity).clear();
        } else if (TextUtils.equals(httpErrorBean.getErrCode(), "100406")) { //四要素认证失败
            UiUtils.showToast("四要素认证未通过");
            AddFriendSmsAuthoActivity.getVerificationCodeView(activity).clear();
        } else if (TextUtils.equals(httpErrorBean.getErrCode(), "100499") || TextUtils.equals(httpErrorBean.getErrCode(), "100413")) {
            UiUtils.showToast("实名认证失败");
        }
    }

    @Override
    public void onSuccess(String data) {
        LoadingUtils.dismissLoadingHud();
        activity.submitAddSpecial();
    }
}
