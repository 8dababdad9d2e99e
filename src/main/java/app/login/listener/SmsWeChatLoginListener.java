/*
 * WeChat authorization listener for the SMS login screen. On success it shows a loading indicator
 * and passes the authorization map to _LoginUseSmsCodeActivity.saveWeChatUser. On failure it shows
 * a short toast.
 */
package app.login.listener;

import android.widget.Toast;

import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.WXLoginPresenter;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;

import java.util.Map;

public class SmsWeChatLoginListener implements WXLoginPresenter.WXLoginListener {

    public final _LoginUseSmsCodeActivity activity;

    public SmsWeChatLoginListener(_LoginUseSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete() {
        LoadingUtils.showLoading(activity,"正在登录...");
        // Read from the WXLoginPresenter singleton, which must already hold the finished
        // authorization when complete() is called.
        Map<String, String> result = WXLoginPresenter.getInstance().getAuthResultOrError();
        _LoginUseSmsCodeActivity.saveWeChatUser(activity, result);
    }

    @Override
    public void error() {
        Toast.makeText(activity, "onError 微信登录授权失败", Toast.LENGTH_SHORT).show();
    }
}
