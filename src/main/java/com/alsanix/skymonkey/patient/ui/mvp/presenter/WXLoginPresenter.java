/*
 * Asks the Umeng share API for the WeChat platform info and keeps the authorization result for the
 * login page. login simply calls requestWeChatUserInfo, which passes a WeChatAuthListener built on
 * this singleton. The page registers itself through setListener. The static accessors let other
 * classes read the tag and loginView and read or replace authData. getAuthResultOrError guarantees
 * the caller a map with at least one entry.
 */
package com.alsanix.skymonkey.patient.ui.mvp.presenter;

import android.app.Activity;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import doctor.presenter.WeChatAuthListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信授权（旧版登录页使用）。授权结果存入 authData，再通过 {@link WXLoginListener} 通知登录页。
 */
public class WXLoginPresenter {

    public static WXLoginPresenter instance;

    public String tag = "WXLoginPresenter";
    //授权返回数据
    public Map<String, String> authData;
    /**
     * Set by setListener and null until a page registers; a later call replaces the earlier
     * listener.
     */
    public WXLoginListener loginView;

    public static WXLoginPresenter getInstance() {
        if (instance == null) {
            instance = new WXLoginPresenter();
        }
        return instance;
    }

    public interface WXLoginListener {
        void complete();

        void error();
    }

    public void setListener(WXLoginListener listener) {
        this.loginView = listener;
    }

    //微信授权登录
    public void login(SHARE_MEDIA shareMedia, Activity activity) {
        requestWeChatUserInfo(shareMedia, activity);
    }

    //微信授权
    public void requestWeChatUserInfo(SHARE_MEDIA shareMedia, Activity activity) {
        // The application context is used to get the UMShareAPI instance, while the given activity
        // is passed to getPlatformInfo.
        UMShareAPI.get(MyApp.mContext).getPlatformInfo(activity, shareMedia, new WeChatAuthListener(this));
    }

    /**
     * Never null or empty: an empty result gains an "onError" entry.
     */
    public Map<String, String> getAuthResultOrError() {
        // Null and empty both end as a map holding only the "onError" entry. The field itself is
        // changed, so a later getAuthData returns that same map.
        if (authData == null) {
            authData = new HashMap<>();
        }
        if (authData.size() == 0) {
            authData.put("onError", "微信授权失败");
        }
        return authData;
    }

    public static String getTag(WXLoginPresenter presenter) {
        return presenter.tag;
    }

    public static WXLoginListener getLoginView(WXLoginPresenter presenter) {
        return presenter.loginView;
    }

    public static Map<String, String> getAuthData(WXLoginPresenter presenter) {
        return presenter.authData;
    }

    /**
     * Returns the map it stored, so a caller can assign and use it in one expression.
     */
    public static Map<String, String> setAuthData(WXLoginPresenter presenter, Map<String, String> authData) {
        presenter.authData = authData;
        return authData;
    }
}
