/*
 * Receives the results of the one-key phone verification SDK for LoginUsePhoneAKeyPresenter. On
 * success it parses the SDK's JSON reply into UMTokenRet, stores a non-empty token under
 * verifyToken in the presenter's login parameters, and registers a PhoneAKeyUiClickListener so
 * clicks on the SDK page reach the presenter's error-code handler. On failure it hides the loading
 * indicator, closes the SDK page and shows a toast asking the user to switch to another login
 * method.
 */
package app.login.listener;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import java.util.HashMap;

public class PhoneAKeyTokenListener implements UMTokenResultListener {

    public final LoginUsePhoneAKeyPresenter presenter;

    public PhoneAKeyTokenListener(LoginUsePhoneAKeyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTokenSuccess(String msg) {
        try {
            UMTokenRet umTokenRet = JSON.parseObject(msg, UMTokenRet.class);
            if (!TextUtils.isEmpty(umTokenRet.getToken())) {
                // The parameter map is created lazily, so the first token can be stored even when
                // no map exists yet; a later token replaces the earlier verifyToken entry.
                if (LoginUsePhoneAKeyPresenter.getLoginParams(presenter) == null) {
                    LoginUsePhoneAKeyPresenter.setLoginParams(presenter, new HashMap<>());
                }
                LoginUsePhoneAKeyPresenter.getLoginParams(presenter).put("verifyToken", umTokenRet.getToken());
            }
            // Registered on every success call, even when the token is empty.
            LoginUsePhoneAKeyPresenter.getVerifyHelper(presenter).setUIClickListener(new PhoneAKeyUiClickListener(PhoneAKeyTokenListener.this));
            Logger.logInfo("Login", "Uverify TokenCode " + umTokenRet.getCode());
            Logger.logInfo("Login", "Uverify Token received " + !TextUtils.isEmpty(umTokenRet.getToken()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTokenFailed(String msg) {
        LoginUsePhoneAKeyPresenter.getVerifyHelper(presenter).hideLoginLoading();
        LoginUsePhoneAKeyPresenter.getVerifyHelper(presenter).quitLoginPage();
        ToastUtil.showToast((CharSequence) "登录失败，请您切换其他登录方式");
    }
}
