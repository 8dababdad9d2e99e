/*
 * Handles the server reply to binding a WeChat login to an account on
 * WeChatLoginBindAccountActivity, and both paths first dismiss the loading indicator. A successful
 * body is parsed into LoginResponseBean and saved through LoginSaveBaseInfoPresenterV2; when
 * doctor info is present its three auth statuses decide the route to the main tab and a
 * third-party-login analytics event is logged. Errors are read as an HttpErrorBean from the
 * exception message and mapped to toasts.
 */
package app.login.listener;

import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;
import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.net.NetworkCallback;

public class WeChatBindAccountCallback implements NetworkCallback {

    public final WeChatLoginBindAccountActivity activity;

    public WeChatBindAccountCallback(WeChatLoginBindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception e) {
        LoadingUtils.dismissLoadingHud();
        // The exception message is parsed as the error JSON; when the parse gives null, nothing is
        // shown beyond dismissing the loading indicator.
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(e.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            String code = httpErrorBean.getErrCode();
            // 900100 shows the server's own message text, 500104 shows a prompt to re-enter the
            // verification code, and every other code shows a generic unstable-network message.
            if (TextUtils.equals(code, "900100")) {
                String errorMsg = httpErrorBean.getErrMessage();
                ToastUtil.showToast((CharSequence) errorMsg);
            } else if (TextUtils.equals(httpErrorBean.getErrCode(), "500104")) {
                ToastUtil.showToast((CharSequence) "验证码错误，请重新输入");
            } else {
                ToastUtil.showToast((CharSequence) "网络不稳定，请您稍后再试");
            }
        }
    }

    @Override
    public void onSuccess(String t) {
        try {
            LoadingUtils.dismissLoadingHud();
            LoginResponseBean loginResponseBean = GsonUtil.fromJson2(t, LoginResponseBean.class);
            if (loginResponseBean != null) {
                try {
                    LoginSaveBaseInfoPresenterV2.getInstance().saveLoginInfo(loginResponseBean);
                    if (loginResponseBean.getDoctorInfo() != null) {
                        int physicianAuthStatus = loginResponseBean.getDoctorInfo().getPhysicianAuthStatus();
                        int titleStatus = loginResponseBean.getDoctorInfo().getTitleAuthStatus();
                        int profileAuthStatus = loginResponseBean.getDoctorInfo().getProfileAuthStatus();
                        // All three statuses are read before the call so goToMainTab gets them
                        // together; with no doctor info the login data is still saved but no
                        // navigation or analytics event follows.
                        WeChatLoginBindAccountActivity.goToMainTab(this.activity, physicianAuthStatus, titleStatus, profileAuthStatus);
                        MobclickAgent.onEvent(activity, "ThityPartLogin");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null parse result leaves the user on the bind screen with this data-error
                // toast.
                ToastUtil.showToast((CharSequence) "该用户信息数据异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
