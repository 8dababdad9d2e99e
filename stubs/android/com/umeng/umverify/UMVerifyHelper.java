// Stand-in for Umeng verify's UMVerifyHelper (com.umeng.umsdk:uverify), which is not served. One-key
// login asks the mobile operator's service for a token for the SIM's number; that sign-in service
// can't be had here. So the environment check answers false and a token request fails, unless a
// test's own call has set a token (setTokenForTest): then the token request shows the login page
// (the app's layouts added by addAuthRegisterXmlConfig, then the page's own login button), and a
// tap on that button reports the token. Results arrive later on the main thread, as JSON of
// UMTokenRet.
package com.umeng.umverify;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_UNAVAILABLE = "-1";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_CLICK_LOGIN = "700002";

    private static UMVerifyHelper instance;
    private static String testToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private String sdkInfo;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private Dialog loginPage;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.tokenListener = listener;
        }
        return instance;
    }

    /** For tests only: the token that later token requests report; null goes back to "unavailable". */
    public static void setTokenForTest(String token) {
        testToken = token;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    /**
     * The key is only stored and never checked here; the real SDK needs a valid key before it will
     * hand out any token.
     */
    public void setAuthSDKInfo(String info) {
        this.sdkInfo = info;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    /** Whether one-key login can be used: only when a test has set a token. */
    public boolean checkEnvAvailable() {
        return testToken != null;
    }

    /**
     * The timeout is ignored, and both answers name the vendor "standin", where the real SDK names
     * the mobile operator it reached.
     */
    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        final boolean available = checkEnvAvailable();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (available) {
                    listener.onTokenSuccess("standin");
                } else {
                    listener.onTokenFailed("standin", result(CODE_UNAVAILABLE, "一键登录服务不可用", null));
                }
            }
        });
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /**
     * The timeout is ignored here: the answer is posted to the main thread at once, without the
     * operator request the real SDK makes.
     */
    public void getLoginToken(final Context context, int timeout) {
        final String token = testToken;
        final UMTokenResultListener listener = tokenListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (token != null) {
                    showLoginPage(context, token, listener);
                    listener.onTokenSuccess(result(CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
                } else {
                    listener.onTokenFailed(result(CODE_UNAVAILABLE, "一键登录服务不可用", null));
                }
            }
        });
    }

    /** The login page: each added layout, filled in by its delegate, then the page's login button. */
    private void showLoginPage(final Context context, final String token, final UMTokenResultListener listener) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        for (UMAuthRegisterXmlConfig config : xmlConfigs) {
            View view = LayoutInflater.from(context).inflate(config.getLayoutId(), page, false);
            page.addView(view);
            config.getDelegate().setRootView(view);
        }
        TextView login = new TextView(context);
        login.setText("本机号码一键登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uiClickListener != null) uiClickListener.onClick(CODE_CLICK_LOGIN, context, "{}");
                listener.onTokenSuccess(result(CODE_SUCCESS, "获取token成功", token));
            }
        });
        page.addView(login);
        loginPage = new Dialog(context, android.R.style.Theme_Light_NoTitleBar);
        loginPage.setContentView(page);
        loginPage.show();
    }

    /** The stand-in's page has no loading view to hide. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        if (loginPage != null) {
            loginPage.dismiss();
            loginPage = null;
        }
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) json.put("token", token);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
