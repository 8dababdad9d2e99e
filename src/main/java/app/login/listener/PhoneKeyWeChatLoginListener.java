/*
 * WeChat authorization listener for the one-key login presenter. On success it shows a loading
 * indicator and hands the authorization map to WeChatLoginPresenter to log in. On failure it shows
 * a short toast.
 */
package app.login.listener;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.Map;

public class PhoneKeyWeChatLoginListener implements WeChatLoginPresenter.AuthCallback {

    public final LoginUsePhoneAKeyPresenter presenter;

    public PhoneKeyWeChatLoginListener(LoginUsePhoneAKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete() {
        // The indicator is shown before the login call so it is visible while the request runs.
        // Nothing in this class dismisses it.
        LoadingUtils.showLoading(presenter.getContext(), "正在登录...");
        Map<String, String> result = WeChatLoginPresenter.getInstance().getAuthResultOrError();
        WeChatLoginPresenter.getInstance().loginWithWeChat(presenter.getContext(), result);
    }

    @Override
    public void error() {
        Toast.makeText(presenter.getContext(), "微信登录授权失败", Toast.LENGTH_SHORT)
                .show();
    }
}
