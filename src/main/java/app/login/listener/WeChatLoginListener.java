/*
 * Receives the WeChat authorization outcome for the SMS login screen. On completion it shows a
 * "logging in" indicator, reads the auth result map from the WeChatLoginPresenter singleton and
 * passes it to that singleton's loginWithWeChat. On error it shows a short failure toast.
 */
package app.login.listener;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.Map;

public class WeChatLoginListener implements WeChatLoginPresenter.AuthCallback {
    public final LoginUseSmsCodeActivity activity;

    public WeChatLoginListener(LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete() {
        // The indicator is shown before the login call starts.
        LoadingUtils.showLoading(activity, "正在登录...");
        Map<String, String> params = WeChatLoginPresenter.getInstance().getAuthResultOrError();
        WeChatLoginPresenter.getInstance().loginWithWeChat(activity, params);
    }

    @Override
    public void error() {
        Toast.makeText(activity, "微信登录授权失败", Toast.LENGTH_SHORT).show();
    }
}
