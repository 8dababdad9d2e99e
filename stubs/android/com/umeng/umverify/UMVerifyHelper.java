// Stand-in for Umeng verify's UMVerifyHelper (com.umeng.umsdk:uverify), which is not served. One-key
// login asks the mobile operator's service for a token for the SIM's number; that sign-in service
// can't be had here. So the environment check answers false and a token request fails, unless a
// test's own call has set a token (setTokenForTest): then the token request succeeds with it.
// Results arrive later on the main thread, as JSON of UMTokenRet.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_UNAVAILABLE = "-1";

    private static UMVerifyHelper instance;
    private static String testToken;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private String sdkInfo;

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

    public void getLoginToken(Context context, int timeout) {
        final String token = testToken;
        final UMTokenResultListener listener = tokenListener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (token != null) {
                    listener.onTokenSuccess(result(CODE_SUCCESS, "获取token成功", token));
                } else {
                    listener.onTokenFailed(result(CODE_UNAVAILABLE, "一键登录服务不可用", null));
                }
            }
        });
    }

    /** No login page is shown by the stand-in, so there is no loading view to hide. */
    public void hideLoginLoading() {
    }

    /** No login page is shown by the stand-in, so there is none to close. */
    public void quitLoginPage() {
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
