/*
 * Handles the server reply to logging in with a WeChat identity. On success it records a
 * third-party-login analytics event, parses the body into LoginResponseBean, saves it through
 * LoginSaveBaseInfoPresenterV2 and lets the presenter route on it when user info is present. On
 * error it reads an HttpErrorBean from the exception message; code 400109 opens the bind-account
 * screen with the WeChat open and union ids kept in this callback, and other outcomes end in
 * toasts.
 */
package app.login.listener;

import android.content.Context;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.bean.HttpErrorBean;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.login.LoginSaveBaseInfoPresenterV2;
import com.alsanix.skymonkey.patient.login.WeChatLoginBindAccountActivity;
import com.alsanix.skymonkey.patient.login.WeChatLoginPresenter;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import app.net.NetworkCallback;

public class WeChatLoginCallback implements NetworkCallback {

    public final WeChatLoginPresenter presenter;
    public final Context context;
    /**
     * Held together with wechatUnionId only so an unbound identity can be passed on to the
     * bind-account screen in onError.
     */
    public final String wechatOpenId;
    public final String wechatUnionId;

    public WeChatLoginCallback(WeChatLoginPresenter presenter, Context context, String wechatOpenId, String wechatUnionId) {
        this.presenter = presenter;
        this.context = context;
        this.wechatOpenId = wechatOpenId;
        this.wechatUnionId = wechatUnionId;
    }

    @Override
    public void onSuccess(String t) {
        // Sent before the body is checked, so it counts every onSuccess call, even one whose body
        // later fails to parse.
        MobclickAgent.onEvent(context, "ThityPartLogin");
        LoadingUtils.dismissLoadingHud();
        try {
            LoadingUtils.dismissLoadingHud();
            LoginResponseBean loginResponseBean = GsonUtil.fromJson2(t, LoginResponseBean.class);
            if (loginResponseBean != null) {
                try {
                    // Saving happens before the user-info check, so login data is stored even when
                    // the reply then counts as malformed and the user is sent back to the main
                    // activity.
                    LoginSaveBaseInfoPresenterV2.getInstance().saveLoginInfo(loginResponseBean);
                    if (loginResponseBean.getUserInfo() != null) {
                        // routeAfterLogin receives the whole response, so the presenter decides
                        // the next screen.
                        WeChatLoginPresenter.routeAfterLogin(presenter, loginResponseBean);
                    } else {
                        ToastUtil.showToast((CharSequence) "该用户信息数据异常");
                        ActivityStackManager.getInstance().backToMainActivity();
                    }
                } catch (Exception e) {
                    // An exception from saving or routing is printed and the steps after the
                    // failing one are skipped.
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast((CharSequence) "该用户信息数据异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception event) {
        LoadingUtils.dismissLoadingHud();
        HttpErrorBean httpErrorBean = GsonUtil.fromJson2(event.getMessage(), HttpErrorBean.class);
        if (httpErrorBean != null) {
            // The code is logged before branching, so every parsed error leaves a trace whatever
            // toast follows.
            Logger.logWarn(this, "[ErrorCode] " + httpErrorBean.getErrCode());
            if (TextUtils.equals(httpErrorBean.getErrCode(), "400109")) { //未绑定帐号
                WeChatLoginBindAccountActivity.start(context, wechatOpenId, wechatUnionId);
            } else if (TextUtils.equals(httpErrorBean.getErrCode(), "900100")) {
                String errorMsg = httpErrorBean.getErrMessage();
                ToastUtil.showToast((CharSequence) errorMsg);
            } else {
                ToastUtil.showToast((CharSequence) "网络不稳定，请您稍后再试");
            }
        } else {
            ToastUtil.showToast((CharSequence) "网络不稳定，请您稍后再试");
        }
    }
}
