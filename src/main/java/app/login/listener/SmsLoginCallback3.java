/*
 * Handles the server reply to an SMS code login. On error it dismisses the loading hud and parses
 * the exception message as an HttpErrorBean; for code 500104 it shows a wrong-code toast and
 * clears the entered code. On success it logs an analytics event, calls cleanRealmConfig when the
 * legacy prefs flag is unset, dismisses the hud and saves the parsed base info. It then navigates
 * by a red-package prefs flag, the main tab position, the real-name status and whether a login
 * password is set.
 */
package app.login.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginInputSmsCodeActivity;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;

import app.net.NetworkCallback;

public class SmsLoginCallback3 implements NetworkCallback {
    public final LoginInputSmsCodeActivity activity;

    public SmsLoginCallback3(LoginInputSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String errorMsg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + errorMsg);
        HttpErrorBean errorBean = GsonUtil.fromJson2(errorMsg, HttpErrorBean.class);
        // If parsing the message yields null, the method returns without any message to the user,
        // with the hud already dismissed.
        if (errorBean == null) {
            return;
        }
        // Any error code other than 500104 only gets the warning log above.
        if (TextUtils.equals(errorBean.getErrCode(), "500104")) {
            UiUtils.showToast("验证码不正确，请重新输入");
            // The code view is emptied so the user can type a new code from the start.
            LoginInputSmsCodeActivity.getSmsCodeView(activity).clearCode();
        }
    }

    @Override
    public void onSuccess(String jsonStr) {
        try {
            MobclickAgent.onEvent(activity, "UseMobileSmsLogin");
            // The default of false makes a missing key count as not yet cleaned, so
            // cleanRealmConfig runs in that case.
            Boolean isCleaned = SharePreferencesFactory.getLegacyPrefs().get("is_cleaned_realm", false);
            if (!isCleaned) {
                LoginInputSmsCodeActivity.cleanRealmConfig(activity);
            }
            LoadingUtils.dismissLoadingHud();

            LoginUseSmsResponseBean loginSuccess = GsonUtil.fromJson2(jsonStr, LoginUseSmsResponseBean.class);
            // Base info is saved before any navigation decision is made.
            LoginSaveBaseInfoPresenter.getInstance().saveBaseInfo(loginSuccess);

            // 通过sp获取
            if ((boolean) SharePreferencesFactory.getLegacyPrefs().get("sp_login_activiy_back_to_red_package", false)) {
                // The false argument keeps DoctorSendRedPackageActivity open while the activities
                // above it are finished. This branch replaces all the other navigation below.
                ActivityUtils.finishToActivity(DoctorSendRedPackageActivity.class, false);
            } else {
                // Only when the main activity's tab layout is at position 1 and realnameStatus is
                // 0 is the real-name screen started. Any other position or status skips straight
                // to the password check.
                if (1 == MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition()) {
                    if (0 == loginSuccess.getRealnameStatus()) {//未实名认证 需要跳到实名认证页面
                        Intent intent = new Intent(activity, HomeMainLoginIdentityInfoInAuthNameActivity.class);
                        activity.startActivity(intent);
                    }
                }
                Logger.logWarn("RedPointTemp==", "登录成功");
                Logger.logWarn("RedPointTemp==", "登录" + JKUser.getInstance().isLoginStatus());
                // This check runs even after the real-name screen was started. If a login password
                // is set, control goes back to the main activity; otherwise finishAllActivities is
                // called on this activity.
                if (loginSuccess.isIsSetLoginPassword()) {
                    ActivityStackManager.getInstance().backToMainActivity();
                } else {
                    LoginInputSmsCodeActivity.finishAllActivities(activity);
                }
            }
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here. It is printed, and the rest of onSuccess
            // is skipped.
            e.printStackTrace();
        }
    }
}
