/*
 * Receives the outcome of WeChat authorization on LoginUsePasswordActivity. A failure shows a
 * short toast. Completion shows a loading indicator and then hands the auth result to the
 * presenter's WeChat login.
 */
package app.login.listener;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.login.LoginUsePasswordActivity;
import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.Map;

public class LoginUsePasswordWeChatListener implements WeChatLoginPresenter.AuthCallback {

    public final LoginUsePasswordActivity activity;

    public LoginUsePasswordWeChatListener(LoginUsePasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void error() {
        Toast.makeText(activity, "微信登录授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void complete() {
        LoadingUtils.showLoading(activity, "正在登录...");
        // The auth result map is taken from the same singleton presenter that then performs the
        // login with it and the activity.
        Map<String, String> authResult = WeChatLoginPresenter.getInstance().getAuthResultOrError();
        WeChatLoginPresenter.getInstance().loginWithWeChat(activity,authResult);
    }

}
