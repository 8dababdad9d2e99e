/*
 * Completes an SMS-code login. On success it copies the profile and token data from the response
 * into the JKUser singleton and the legacy preferences. It then restarts the socket, posts the
 * response bean on EventBus, logs into the IM service, binds the push alias and finally navigates.
 * On failure it reads the exception message as an error body and reacts only to the wrong-code
 * error. The activity supplies the SMS code view, the find-back flag and the set-password
 * navigation.
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.net.NetworkCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginUseSmsResponseBean;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ease.EaseHelper;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.manager.JpushManager;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.ui.DoctorSendRedPackageActivity;
import com.alsanix.skymonkey.patient.ui.GetBackLoginPwdOfSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录请求回调
 */

public class LoginBySmsCallback implements NetworkCallback {

    public final GetBackLoginPwdOfSmsCodeActivity activity;

    public LoginBySmsCallback(GetBackLoginPwdOfSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        String msg = e.getMessage();
        Logger.logWarn(this, "[Exception msg]" + msg);
        // The exception message is parsed as a JSON error body. If that yields null, or the code
        // is anything other than 500104, nothing happens beyond dismissing the loading indicator.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(msg, HttpErrorBean.class);
        if (httpErrorBean != null) {
            String error = httpErrorBean.getErrCode();
            if (TextUtils.equals(error, "500104")) {//验证码不正确
                UiUtils.showToast("验证码不正确，请重新输入");
                // A wrong code clears the entered digits, so the user can type the code again.
                GetBackLoginPwdOfSmsCodeActivity.getSmsCodeView(activity).clearCode();
            }
        }
    }

    @Override
    public void onSuccess(String response) {
        try {
            LoadingUtils.dismissLoadingHud();
            // Every stored value comes from this bean and its token data, and all of them are
            // written before the login status is set to true and the socket, event and IM steps
            // run.
            LoginUseSmsResponseBean userRootBean = GsonUtil.fromJson2(response, LoginUseSmsResponseBean.class);
            String uid = userRootBean.getUid();//用户id
            JKUser.getInstance().setUserId(uid);

            long patientCode = userRootBean.getPatientCode();//用户patientcode
            JKUser.getInstance().setPatientCode(patientCode);

            String name = userRootBean.getName();//用户名
            JKUser.getInstance().setName(name);

            String image = userRootBean.getImage();//用户头像
            JKUser.getInstance().setHeadPhotoUrl(image);

            String mobile = userRootBean.getMobile();//用户手机号
            JKUser.getInstance().setMobile(mobile);

            int realNameStatus = userRootBean.getRealnameStatus();//认证状态
            JKUser.getInstance().setAuthStatus(realNameStatus);

            boolean isSetLoginPassword = userRootBean.isIsSetLoginPassword();//是否设置了登录密码
            // Values without a JKUser setter, such as this flag and the token type, expiry and
            // scope, are kept in the legacy preferences under fixed keys.
            SharePreferencesFactory.getLegacyPrefs().put("user_set_login_password_v2", isSetLoginPassword);

            String token_v2 = userRootBean.getTokenData().getAccess_token();//token
            JKUser.getInstance().setAccessToken(token_v2);

            // The login time is the local clock at the moment the response is handled.
            JKUser.getInstance().setLoginStatusTime(System.currentTimeMillis());//记录登录时间

            String token_type = userRootBean.getTokenData().getToken_type();//token type
            SharePreferencesFactory.getLegacyPrefs().put("token_type_v2", token_type);

            String token_refresh = userRootBean.getTokenData().getRefresh_token();//refresh token
            JKUser.getInstance().setRefreshToken(token_refresh);

            long time_out = userRootBean.getTokenData().getExpires_in();//token 过期时间
            SharePreferencesFactory.getLegacyPrefs().put("user_token_time_out_v2", time_out);

            String scope = userRootBean.getTokenData().getScope();//权限作用域
            SharePreferencesFactory.getLegacyPrefs().put("user_token_scope_v2", scope);

            JKUser.getInstance().setLoginStatus(true);//设置登录状态
            //链接socket
            SocketHelper.getInstance().restartSocket("用户主动登录");
            //发一个登陆成功的通知
            EventBus.getDefault().post(userRootBean);
            //链接环信
            EaseHelper.getInstance().login(Integer.parseInt(uid));
            // Reached only if uid parsed as an integer for the IM login above. A non-numeric uid
            // throws NumberFormatException there, which is caught below, so alias binding and all
            // navigation are skipped after the socket restart and event post have already run.
            JpushManager.bindAliasNow();

            // When the red-package flag is set, the stack unwinds back to
            // DoctorSendRedPackageActivity, keeping that activity, and the password checks below
            // are skipped.
            if (SharePreferencesFactory.getLegacyPrefs().get("sp_login_activiy_back_to_red_package", false)) {
                ActivityUtils.finishToActivity(DoctorSendRedPackageActivity.class, false);
                return;
            }

            // The main page is opened only when a login password exists and the find-back flag is
            // empty. For example, a user with a password who came through the find-back flow still
            // goes to the set-password page.
            if (isSetLoginPassword && TextUtils.isEmpty(GetBackLoginPwdOfSmsCodeActivity.getFindBackFlag(activity))) {
                ActivityStackManager.getInstance().backToMainActivity();
            } else {//设置登录密码
                GetBackLoginPwdOfSmsCodeActivity.goToSetPasswordPage(activity);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
