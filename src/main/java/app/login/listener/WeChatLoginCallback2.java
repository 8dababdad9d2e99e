/*
 * Handles the server reply to a WeChat login started from the password login screen. Any error
 * only shows a toast. On a reply it calls cleanRealm if the legacy prefs flag is unset, parses the
 * JSON and branches on the result code: 100000 saves the base info and navigates, 400109 opens
 * OtherWayLoginActivity with the four extras given at construction, and any other code shows a
 * generic data error toast.
 */
package app.login.listener;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.LoginUsePwdActivity;
import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;

import app.net.NetworkCallback;

public class WeChatLoginCallback2 implements NetworkCallback {
    public final LoginUsePwdActivity activity;
    /**
     * The four extras are kept only to be forwarded, in this order, to OtherWayLoginActivity.start
     * when the server answers 400109.
     */
    public final String firstExtra;
    public final String secondExtra;
    public final String thirdExtra;
    public final String fourthExtra;

    public WeChatLoginCallback2(LoginUsePwdActivity activity, String firstExtra, String secondExtra, String thirdExtra, String fourthExtra) {
        this.activity = activity;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
    }

    @Override
    public void onError(Exception e) {
        // The exception is not inspected, so every failure gets the same toast. Unlike the success
        // path, the loading hud is not dismissed here.
        ToastUtil.showToast("微信登录数据异常~");
    }

    @Override
    public void onSuccess(String jsonStr) {
        Boolean isCleaned = SharePreferencesFactory.getLegacyPrefs().get("is_cleaned_realm", false);
        // cleanRealm runs before parsing, so it happens even when the reply turns out to be null
        // or carries an error code.
        if (!isCleaned) {
            LoginUsePwdActivity.cleanRealm(activity);
        }
        LoginUseSmsResponseBean loginSuccess = GsonUtil.fromJson2(jsonStr, LoginUseSmsResponseBean.class);
        // A null parse result ends the method silently, with no toast.
        if (loginSuccess == null) {
            return;
        }
        if (loginSuccess.getResultCode().equals("100000")) {
            LoginSaveBaseInfoPresenter.getInstance().saveBaseInfo(loginSuccess);

            // At tab position 1, a verified user (realnameStatus not 0) goes back to the main
            // activity. Status 0 opens the real-name screen and finishes this one. On any other
            // tab the user goes back to the main activity whatever the status.
            if (1 == MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition()) {
                if (0 != loginSuccess.getRealnameStatus()) {//已认证
                    ActivityStackManager.getInstance().backToMainActivity();
                } else {
                    Intent intent = new Intent(activity, HomeMainLoginIdentityInfoInAuthNameActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else {
                ActivityStackManager.getInstance().backToMainActivity();
            }
            // 关闭登陆动画
            LoadingUtils.dismissLoadingHud();
            // The red-package check comes after navigation has started, so it acts on top of it.
            // In the SMS login callback the same flag replaces the other navigation instead.
            if ((boolean) SharePreferencesFactory.getLegacyPrefs().get("sp_login_activiy_back_to_red_package", false)) {
                ActivityUtils.finishToActivity(DoctorSendRedPackageActivity.class, false);
            }

        } else if (loginSuccess.getResultCode().equals("400109")) {
            OtherWayLoginActivity.start(activity, firstExtra, secondExtra, thirdExtra, fourthExtra);
        } else {
            // Any result code other than 100000 and 400109 ends with this toast.
            ToastUtil.showToast("数据异常~");
        }
    }
}
