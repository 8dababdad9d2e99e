/*
 * Handles the server reply to a third-party login started from the SMS login screen. On success it
 * may call cleanRealmConfig, logs an analytics event, parses the reply and branches on its result
 * code. "100000" saves the login and routes the user, "400109" opens OtherWayLoginActivity with
 * the four third-party values held here, and any other code shows a toast. An error only shows a
 * toast.
 */
package app.login.listener;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import app.net.NetworkCallback;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.login.OtherWayLoginActivity;
import com.alsanix.skymonkey.patient.login._LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.ui.mvp.presenter.LoginSaveBaseInfoPresenter;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 三方登录 {@link NetworkCallback}
 */
public class ThirdPartyLoginCallback implements NetworkCallback {

    public final _LoginUseSmsCodeActivity activity;

    /**
     * These values are kept so they can be forwarded unchanged to OtherWayLoginActivity when the
     * result code is "400109".
     */
    public final String thirdPartyId;
    public final String thirdPartyName;
    public final String thirdPartyToken;
    public final String thirdPartyType;

    public ThirdPartyLoginCallback(_LoginUseSmsCodeActivity activity,
                                   String thirdPartyId,
                                   String thirdPartyName,
                                   String thirdPartyToken,
                                   String thirdPartyType) {
        this.activity = activity;
        this.thirdPartyId = thirdPartyId;
        this.thirdPartyToken = thirdPartyToken;
        this.thirdPartyType = thirdPartyType;
        this.thirdPartyName = thirdPartyName;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast("微信登录数据异常~");
    }

    @Override
    public void onSuccess(String json) {
        // The flag read defaults to false, so cleanRealmConfig runs whenever the key is absent or
        // false. This method never sets the flag itself.
        if (!SharePreferencesFactory.getLegacyPrefs().get("is_cleaned_realm", false)) {
            _LoginUseSmsCodeActivity.cleanRealmConfig(activity);
        }
        MobclickAgent.onEvent(activity, "ThityPartLogin");
        LoginUseSmsResponseBean bean = GsonUtil.fromJson2(json, LoginUseSmsResponseBean.class);

        if (bean != null) {
            // getResultCode() is used directly, so a bean without a result code throws here. A
            // null bean skips every branch without any message.
            if (bean.getResultCode().equals("100000")) {
                LoginSaveBaseInfoPresenter.getInstance().saveLoginInfo(bean);
                // Routing depends on the main activity's current tab. At position 1, a
                // realnameStatus of 0 opens HomeMainLoginIdentityInfoInAuthNameActivity and
                // finishes this screen. Any other status, or any other tab, returns to the main
                // activity.
                if (MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition() == 1) {
                    if (bean.getRealnameStatus() != 0) {
                        ActivityStackManager.getInstance().backToMainActivity();
                    } else {
                        Intent intent = new Intent(activity, HomeMainLoginIdentityInfoInAuthNameActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    ActivityStackManager.getInstance().backToMainActivity();
                }
                // The loading indicator is dismissed only on the "100000" path; the "400109" and
                // fallback branches leave it untouched.
                LoadingUtils.dismissLoadingHud();
                if (SharePreferencesFactory.getLegacyPrefs().get("sp_login_activiy_back_to_red_package", false)) {
                    // The false argument keeps DoctorSendRedPackageActivity itself open while the
                    // activities above it are finished.
                    ActivityUtils.finishToActivity(DoctorSendRedPackageActivity.class, false);
                }
            } else if(bean.getResultCode().equals("400109")){
                OtherWayLoginActivity.start(activity, thirdPartyId, thirdPartyName, thirdPartyToken, thirdPartyType);
            }else{
                ToastUtil.showToast("数据异常~");
            }
        }
    }
}
