/*
 * Singleton that runs WeChat sign-in. requestWeChatUserInfo asks the share SDK for the user's
 * profile and hands results to WeChatAuthListener. loginWithWeChat then posts the openid, unionid,
 * nickname and avatar to the login endpoint with WeChatLoginCallback. routeAfterLogin decides
 * where the app goes once a LoginResponseBean is available, starting activities from the context
 * that loginWithWeChat saved, so login must run first. Auth results and an AuthCallback are held
 * on the shared instance between these steps.
 */
package com.alsanix.skymonkey.patient.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.bean.LoginResponseBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.manager.ActivityStackManager;
import com.alsanix.skymonkey.patient.ui.HomeMainLoginIdentityInfoInAuthNameActivity;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.toast.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.login.listener.WeChatAuthListener;
import app.login.listener.WeChatBindTokenStatusProvider;
import app.login.listener.WeChatLoginCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信登录相关处理
 *
 */
public class WeChatLoginPresenter {
    /**
     * Request body of the latest loginWithWeChat call; it is replaced on each call with valid ids
     * and left as it was when the ids are missing.
     */
    public Map<String, String> bindParams;
    public static WeChatLoginPresenter instance;

    //授权返回数据
    public Map<String,String> authResult;

    //登录方式(微信)
    public String loginType = "wexinLogin";
    public Context context;
    public AuthCallback callback;

    public static AuthCallback getCallback(WeChatLoginPresenter presenter) {
        return presenter.callback;
    }

    public static String getLoginType(WeChatLoginPresenter presenter) {
        return presenter.loginType;
    }

    public static Map getRawAuthResult(WeChatLoginPresenter presenter) {
        return presenter.authResult;
    }

    public static Map setAuthResult(WeChatLoginPresenter presenter, Map authResult) {
        presenter.authResult = authResult;
        return authResult;
    }

    public static void routeAfterLogin(WeChatLoginPresenter presenter, LoginResponseBean bean) {
        presenter.routeAfterLogin(bean);
    }

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object,
     * so its fields persist across screens.
     */
    public static WeChatLoginPresenter getInstance() {
        if (instance == null) {
            instance = new WeChatLoginPresenter();
        }
        return instance;
    }

    /**
     * The result is never null: a null result becomes an empty map, and an empty map gets a single
     * onError entry. A non-empty map is returned as is, so callers can look for the onError key to
     * detect failure.
     */
    public Map<String,String> getAuthResultOrError(){
        if (authResult == null) {
            authResult = new HashMap<>();
        }
        if (authResult.size() == 0){
            authResult.put("onError","微信授权失败");
        }
        return authResult;
    }

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    public interface AuthCallback{
        void complete();
        void error();
    }

    //微信授权
    public void requestWeChatUserInfo(SHARE_MEDIA share_media, Context context){
        // The context is cast to BaseManagerStackActivity, so callers must pass such an activity
        // or the cast throws.
        UMShareAPI.get(MyApp.mContext).getPlatformInfo((BaseManagerStackActivity) context, share_media,new WeChatAuthListener(this));
    }


    //微信登录
    public void loginWithWeChat(Context context,Map<String, String> userMap) {
        this.context = context;
        // SDK keys are renamed for the server: uid becomes unionid, name becomes nickname and
        // iconurl becomes imageUrl. A missing openid or uid stops here with a toast and dismisses
        // the loading dialog.
        String openid = userMap.get("openid");
        String unionid = userMap.get("uid");
        String nickname = userMap.get("name");
        String imageUrl = userMap.get("iconurl");
        if (TextUtils.isEmpty(openid) || TextUtils.isEmpty(unionid)) {
            ToastUtil.showToast((CharSequence) "微信登录授权失败~");
            LoadingUtils.dismissLoadingHud();
            return;
        } else {
            bindParams = new HashMap<>();
            bindParams.put("openid", openid);
            bindParams.put("unionid", unionid);
            bindParams.put("nickname", nickname);
            bindParams.put("imageUrl", imageUrl);
        }
        LoadingUtils.showLoading(context, "请稍候...");
        HttpUtil.getInstance().postJsonAsync(new WeChatBindTokenStatusProvider(this), "https://api.health-service.example/mem/v1/auth/login/weChat", bindParams, new WeChatLoginCallback(this,context,openid,unionid));

    }

    /**
     * 当前为首页第1个标签且未认证时进入实名认证页面，否则返回首页
     *
     * @param bean
     */
    private void routeAfterLogin(LoginResponseBean bean) {
        // Example: with the main screen on tab 1 and certificate status 0, the identity page is
        // opened from the context saved in loginWithWeChat. Status 3 on tab 1, or any status on
        // another tab, returns to the main activity.
        if (MyApp.stackInstance().getMainActivity().tabLayout.getCurrentPosition() == 1) {
            if (bean.getUserInfo().getCertificateStatus() != 0) {
                ActivityStackManager.getInstance().backToMainActivity();
            } else {
                Intent intentMain = new Intent(context, HomeMainLoginIdentityInfoInAuthNameActivity.class);
                context.startActivity(intentMain);
            }
        } else {
            ActivityStackManager.getInstance().backToMainActivity();
        }
    }

}
