/*
 * Finishes a password login. On success it saves the returned login data and navigates; on failure
 * it reads the server's error code and may show a re-enter or forgot-password dialog. Navigation
 * goes back to the red-package screen when a stored flag asks for it. Otherwise it returns to the
 * main activity, first opening the real-name screen when needed.
 */
package app.login.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.umeng.analytics.MobclickAgent;

import app.net.NetworkCallback;

public class LoginUsePwdCallback implements NetworkCallback {
    public final LoginUsePwdActivity activity;

    public LoginUsePwdCallback(LoginUsePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Only NumberFormatException is caught, so any other exception in this block propagates to
        // the caller.
        try {
            LoadingUtils.dismissLoadingHud();
            MobclickAgent.onEvent(activity, "UsePassWordLogin");
            // This flag is only read here; cleanRealm runs on every success while it reads false.
            boolean isCleanedRealm = (boolean) SharePreferencesFactory.getLegacyPrefs().get("is_cleaned_realm", false);
            if (!isCleanedRealm) {
                LoginUsePwdActivity.cleanRealm(activity);
            }
            LoginUseSmsResponseBean bean = GsonUtil.fromJson2(response,
                    LoginUseSmsResponseBean.class);
            // A null bean ends here with the hud dismissed but nothing saved and no navigation.
            if (bean == null) {
                return;
            }
            //保存登录信息
            LoginSaveBaseInfoPresenter.getInstance().saveLoginInfo(bean);
            // The flag is read after the login data is saved, so the login still counts when
            // returning to the red-package screen.
            boolean sp_login_activiy_back_to_red_package = (boolean) SharePreferencesFactory.getLegacyPrefs().get("sp_login_activiy_back_to_red_package", false);
            if (sp_login_activiy_back_to_red_package) {
                ActivityUtils.finishToActivity(DoctorSendRedPackageActivity.class,
                        false);
                return;
            }

            int currentPosition = MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition();
            // The real-name screen opens only when the main tab layout is at position 1 and the
            // account's realnameStatus is 0.
            if (currentPosition == 1 && bean.getRealnameStatus() == 0) {
                Intent intent = new Intent(activity,
                        HomeMainLoginIdentityInfoInAuthNameActivity.class);
                activity.startActivity(intent);
            }
            if (bean.isIsSetLoginPassword()) {
                ActivityStackManager.getInstance().backToMainActivity();
            } else {
                ActivityStackManager.getInstance().backToMainActivity();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
        LoadingUtils.dismissLoadingHud();

        // The error message is parsed as JSON; a null result shows no dialog.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(error.getMessage(),
                HttpErrorBean.class);
        if (httpErrorBean != null) {
            // Codes 400106 and 900100 share one dialog callback. 400102 uses a different one with
            // the same message and buttons.
            if (TextUtils.equals(httpErrorBean.getErrCode(), "400106") ||
                    TextUtils.equals(httpErrorBean.getErrCode(), "900100")) {
                DialogHelp.showStringResMessageDialog(R.string.phone_or_pwd_error, "重新输入", "忘记密码"
                        , new NestedLoginPwdForgotDialogCallback(this));
            }
            if (TextUtils.equals(httpErrorBean.getErrCode(), "400102")) {
                DialogHelp.showStringResMessageDialog(R.string.phone_or_pwd_error, "重新输入", "忘记密码"
                        , new NestedLoginPwdForgotDialogCallback2(this));

            }
        }
    }
}
