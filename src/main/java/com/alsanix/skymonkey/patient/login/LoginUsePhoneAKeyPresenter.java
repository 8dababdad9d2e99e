/*
 * Drives one-key login through a shared instance. login configures the verify SDK and opens its
 * authorization page, and PhoneAKeyTokenListener stores the carrier token in loginParams.
 * PhoneKeyLoginRunnable, posted on a main-looper Handler, drives the repeated checks in
 * callVerifyToken until the token appears or the wait expires; the token is then posted and
 * PhoneKeyLoginCallback handles the reply. Page clicks reach handleErrorCode and WeChat requests
 * reach triggerWeChatLogin through static accessors, and both stop the pending checks.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.http.UrlsV2;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;

import app.login.listener.PhoneAKeyTokenListener;
import app.login.listener.PhoneAKeyViewDelegate;
import app.login.listener.PhoneKeyBindTokenStatus;
import app.login.listener.PhoneKeyLoginCallback;
import app.login.listener.PhoneKeyLoginRunnable;
import app.login.listener.PhoneKeyWeChatLoginListener;
import app.login.listener.PreLoginResultLogger;

import java.util.HashMap;

/**
 * 本机号码一键登录（友盟智能认证）。取到运营商 token 后请求 verifyToken 登录接口，成功后与短信登录一样保存登录信息。
 */
public class LoginUsePhoneAKeyPresenter {

    /** 一键登录 SDK 密钥（在友盟后台申请后填入） */
    private static final String AUTH_SDK_INFO = "YOUR_UMVERIFY_SECRET";
    /** 预取号与取 token 的超时（毫秒） */
    private static final int TOKEN_TIMEOUT = 5000;
    /** 等待用户在授权页确认、token 到达时的检查间隔（毫秒） */
    private static final long TOKEN_CHECK_INTERVAL = 500;
    /** 授权页上等待用户确认的最长时间（毫秒），超过后不再检查 */
    private static final long TOKEN_WAIT_LIMIT = 120000;
    /** 授权页控件点击：返回 */
    private static final String CODE_CLICK_BACK = "700000";
    /** 授权页控件点击：切换其他登录方式 */
    private static final String CODE_CLICK_SWITCH = "700001";
    /** 授权页控件点击：登录按钮 */
    private static final String CODE_CLICK_LOGIN = "700002";

    public static LoginUsePhoneAKeyPresenter instance;

    /**
     * Recreated on every login with a new token listener; it is null until the first login, so the
     * page handlers assume a login has run.
     */
    public UMVerifyHelper mPhoneNumberAuthHelper;
    /**
     * Null or lacking verifyToken means no token yet; callVerifyToken clears it once the token is
     * sent.
     */
    public HashMap<String, String> loginParams;
    /**
     * Context of the last login call, used for the loading dialog, screen launches and navigation;
     * it stays set after the flow ends.
     */
    public Context context;
    /**
     * One-shot: login takes and clears it, so it must be set right before the login it is meant
     * for.
     */
    public FailureCallback failureCallback;
    /**
     * Bound to the main looper, so every delayed check runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * uptimeMillis value after which no new check is scheduled; Handler delays use the same clock.
     */
    public long tokenDeadline;

    public static LoginUsePhoneAKeyPresenter getInstance() {
        if (instance == null) {
            instance = new LoginUsePhoneAKeyPresenter();
        }
        return instance;
    }

    /** 一键登录不可用时的处理（例如个人中心改为打开短信登录） */
    public interface FailureCallback {
        void onFailure();
    }

    public void setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    /**
     * The context of the latest login call, or null before any.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Starts one-key login: checks the carrier environment, pre-fetches the number and asks for the
     * login token on the one-key page, which shows the app's own view ({@link PhoneAKeyViewDelegate});
     * the token listener stores the token and {@link #callVerifyToken()} sends it. A failure
     * callback serves the login that set it.
     */
    public void login(Context context) {
        this.context = context;
        // Drops a token from an earlier attempt so it is never sent for this one.
        this.loginParams = null;
        FailureCallback callback = failureCallback;
        // Cleared before the environment check, so the callback is used at most once even when the
        // check passes.
        failureCallback = null;
        // Cancels checks still queued from an earlier attempt, so two polling chains never run
        // together.
        clearHandler();
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(context, new PhoneAKeyTokenListener(this));
        mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SDK_INFO);
        if (!mPhoneNumberAuthHelper.checkEnvAvailable()) {
            Logger.logInfo("Login", "Uverify checkEnvAvailable false");
            // Without a callback the failure ends in a toast; either way nothing else is started.
            if (callback != null) {
                callback.onFailure();
            } else {
                ToastUtil.showToast((CharSequence) "当前网络环境不支持一键登录，请您切换其他登录方式");
            }
            return;
        }
        // Pre-fetches the number with the 5000 ms timeout. The result goes to
        // PreLoginResultLogger, and login does not wait for it.
        mPhoneNumberAuthHelper.accelerateLoginPage(TOKEN_TIMEOUT, new PreLoginResultLogger(this));
        // Removing first keeps repeated logins from stacking page configurations on the helper.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_phone_a_key_login, new PhoneAKeyViewDelegate(this, context)).build());
        mPhoneNumberAuthHelper.getLoginToken(context, TOKEN_TIMEOUT);
        // Example: an uptime of 10000 ms gives a deadline of 130000 ms, so at 500 ms per check
        // about 240 checks run at most.
        tokenDeadline = SystemClock.uptimeMillis() + TOKEN_WAIT_LIMIT;
        handler.postDelayed(new PhoneKeyLoginRunnable(this), TOKEN_CHECK_INTERVAL);
    }

    /**
     * Sends the received token to the login endpoint; while no token has arrived yet (the user has
     * not confirmed on the page) it checks again a little later, until the page is left or the
     * wait limit has passed.
     */
    public void callVerifyToken() {
        // Null params and a missing or empty verifyToken all count as no token yet.
        String token = loginParams == null ? null : loginParams.get("verifyToken");
        if (TextUtils.isEmpty(token)) {
            // Past the deadline the chain ends silently, with no toast and no further check.
            if (SystemClock.uptimeMillis() < tokenDeadline) {
                handler.postDelayed(new PhoneKeyLoginRunnable(this), TOKEN_CHECK_INTERVAL);
            }
            return;
        }
        Logger.logInfo("Login", "Uverify 请求登录接口");
        LoadingUtils.showLoading(context, "正在登录...");
        // The local copy keeps the params for the post after the field is cleared.
        HashMap<String, String> params = loginParams;
        // A token is used once; the next login attempt waits for a new one.
        loginParams = null;
        HttpUtil.getInstance().postJsonAsync(new PhoneKeyBindTokenStatus(this), UrlsV2.verifyTokenLoginUrl,
                params, new PhoneKeyLoginCallback(this));
    }

    public void clearHandler() {
        // A null token removes every callback and message on this handler, so all queued checks
        // stop at once.
        handler.removeCallbacksAndMessages(null);
    }

    /** 授权页控件点击 */
    private void handleErrorCode(String code) {
        Logger.logInfo("Login", "Uverify UIClick code " + code);
        // Back stops the checks and closes the page; no callback or toast follows.
        if (CODE_CLICK_BACK.equals(code)) {
            clearHandler();
            mPhoneNumberAuthHelper.quitLoginPage();
        } else if (CODE_CLICK_SWITCH.equals(code)) {
            clearHandler();
            mPhoneNumberAuthHelper.quitLoginPage();
            // Switching also opens SMS login with the stored context once the page is closed.
            LoginUseSmsCodeActivity.launch(context);
        } else if (CODE_CLICK_LOGIN.equals(code)) {
            // A login click is only logged; the token itself arrives through the token listener.
            Logger.logInfo("Login", "Uverify login button clicked");
        }
    }

    private void triggerWeChatLogin() {
        // Checks stop first, so a late token is not sent while WeChat login runs.
        clearHandler();
        WeChatLoginPresenter.getInstance().requestWeChatUserInfo(SHARE_MEDIA.WEIXIN, context);
        WeChatLoginPresenter.getInstance().setCallback(new PhoneKeyWeChatLoginListener(this));
    }

    /** 当前为首页第1个标签且未认证时进入实名认证页面，否则返回首页 */
    public void navigateAfterLogin(LoginResponseBean bean) {
        // The rule matches the password screen's. getMainActivity() and getUserInfo() must be
        // non-null, and the stored context must still be able to start activities.
        if (MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition() == 1
                && bean.getUserInfo().getCertificateStatus() == 0) {
            context.startActivity(new Intent(context, HomeMainLoginIdentityInfoInAuthNameActivity.class));
        } else {
            ActivityStackManager.getInstance().backToMainActivity();
        }
    }

    // Accessors used by the listener classes.
    public static UMVerifyHelper getVerifyHelper(LoginUsePhoneAKeyPresenter presenter) {
        return presenter.mPhoneNumberAuthHelper;
    }

    public static HashMap<String, String> getLoginParams(LoginUsePhoneAKeyPresenter presenter) {
        return presenter.loginParams;
    }

    public static HashMap<String, String> setLoginParams(LoginUsePhoneAKeyPresenter presenter, HashMap<String, String> params) {
        presenter.loginParams = params;
        return params;
    }

    public static void handleErrorCode(LoginUsePhoneAKeyPresenter presenter, String code) {
        presenter.handleErrorCode(code);
    }

    public static void triggerWeChatLogin(LoginUsePhoneAKeyPresenter presenter) {
        presenter.triggerWeChatLogin();
    }
}
