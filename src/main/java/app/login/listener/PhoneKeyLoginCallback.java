/*
 * Handles the server reply to a one-key phone login. A success saves the login and navigates, and
 * a failure may show a toast. Both paths dismiss the loading indicator and call the presenter's
 * clearHandler. Each path ends by closing the login page through
 * mPhoneNumberAuthHelper.quitLoginPage.
 */
package app.login.listener;

import android.text.TextUtils;

import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;
import com.alsanix.skymonkey.patient.login.LoginUsePhoneAKeyPresenter;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

public class PhoneKeyLoginCallback implements NetworkCallback {

    public final LoginUsePhoneAKeyPresenter presenter;

    public PhoneKeyLoginCallback(LoginUsePhoneAKeyPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as an HttpErrorBean JSON body. If that yields null, no
        // toast appears, but the cleanup below still runs.
        HttpErrorBean bean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (bean != null) {
            // Only errCode "900100" shows the server's own message. Every other code gets the
            // generic try-again-later network toast.
            if (TextUtils.equals(bean.getErrCode(), "900100")) {
                ToastUtil.showToast(bean.getErrMessage());
            } else {
                ToastUtil.showToast("网络不稳定，请您稍后再试");
            }
        }
        presenter.clearHandler();
        presenter.mPhoneNumberAuthHelper.quitLoginPage();
    }

    @Override
    public void onSuccess(String s) {
        try {
            LoadingUtils.dismissLoadingHud();
            presenter.clearHandler();
            Logger.logInfo("Login", "Uverify 登录请求接口成功 ");
            LoginResponseBean loginBean = GsonUtil.fromJson2(s, LoginResponseBean.class);

            if (loginBean == null) {
                ToastUtil.showToast("该用户信息数据异常");
            } else {
                try {
                    // The login is saved before the userInfo check. A reply without userInfo is
                    // therefore still persisted before the user is sent back to the main activity.
                    LoginSaveBaseInfoPresenterV2.getInstance().saveLoginInfo(loginBean);
                    if (loginBean.getUserInfo() != null) {
                        presenter.navigateAfterLogin(loginBean);
                    } else {
                        ToastUtil.showToast("该用户信息数据异常");
                        ActivityStackManager.getInstance().backToMainActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached after either inner branch, including when the inner catch swallowed a
            // failure. The outer catch repeats the call, so the page still closes if an earlier
            // step threw.
            presenter.mPhoneNumberAuthHelper.quitLoginPage();
        } catch (Exception e) {
            e.printStackTrace();
            presenter.mPhoneNumberAuthHelper.quitLoginPage();
        }
    }
}
