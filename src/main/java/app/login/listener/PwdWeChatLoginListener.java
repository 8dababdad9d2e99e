/*
 * WeChat authorization listener for the password login screen. On success it shows a loading
 * indicator and passes the authorization map to LoginUsePwdActivity.onWechatAuthorized. On failure
 * it shows a short toast.
 */
package app.login.listener;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.WXLoginPresenter;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.Map;

public class PwdWeChatLoginListener implements WXLoginPresenter.WXLoginListener {

    public final LoginUsePwdActivity activity;

    public PwdWeChatLoginListener(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete() {
        LoadingUtils.showLoading(activity, "正在登录...");
        // The map comes from the shared presenter instance rather than through complete(). The
        // presenter must therefore hold the result before this callback fires.
        Map<String, String> result = WXLoginPresenter.getInstance().getAuthResultOrError();
        LoginUsePwdActivity.onWechatAuthorized(activity, result);
    }

    @Override
    public void error() {
        Toast.makeText(activity, "onError 微信登录授权失败", Toast.LENGTH_SHORT).show();
    }
}
