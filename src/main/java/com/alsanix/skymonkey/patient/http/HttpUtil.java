/*
 * Wraps OkGo GET and JSON POST calls with a common pipeline. It rewrites the URL through
 * GlobalConfig.backendUrl, checks connectivity, tags the request with the caller, and adds a
 * bearer token when the caller's BindTokenStatus asks for one. It then adds JSON and device-id
 * headers and runs the request with a callback wrapper. The public POST variants all funnel into
 * postJsonInternal and differ only in the silent flag and an optional If-Modified-Since value. Any
 * failure before sending goes through notifyFailure. A missing token while one is required
 * triggers handleLoginConflict, which logs the user out and shows one dialog, guarded by the
 * shared conflictShowing flag.
 */
package com.alsanix.skymonkey.patient.http;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alsanix.skymonkey.patient.agora.openlive.ui.PatientRemoteVideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.agora.openlive.ui.VideoServiceConnectHelper;
import com.alsanix.skymonkey.patient.base.BaseManagerStackActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.bean.OneSingleLoginEventBusBean;
import com.alsanix.skymonkey.patient.global.GlobalConfig;
import com.alsanix.skymonkey.patient.listener.OnStringCallBackSupportTime;
import com.alsanix.skymonkey.patient.socket.SocketHelper;
import com.alsanix.skymonkey.patient.utils.DeviceUtils;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.GsonUtil;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.NetUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.lzy.okgo.OkGo;

import app.callbacks.BindTokenStatus;
import app.net.NetworkCallback;
import app.net.http.FailureNotifier;
import app.net.http.HttpStringCallback;
import app.net.http.LoginDialogCallback;
import app.net.http.SilentHttpStringCallback;
import app.socket.message.ConnectMessage;

import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Http请求相关的工具类
 * 包括：GET、POST请求，Token传递，HTTP错误处理回调
 */
public class HttpUtil {

    public static final String DATA_KEY = "data";
    /**
     * Passed as the time argument when a time-aware callback must be told of a failure directly.
     */
    public static final long NO_TIMESTAMP= -1;
    public static final String FAILED_TO_CONNECT = "Failed to connect to";

    /**
     * Lets code outside this class set or clear the dialog guard on a given instance, and returns
     * the value it stored.
     */
    public static boolean setConflictFlag(HttpUtil httpUtil, boolean b) {
        httpUtil.conflictShowing=b;
        return b;
    }

    /**
     * Silent POST with no If-Modified-Since header: no toast and no loading-dialog dismissal on
     * failure.
     */
    public void postJson(@NonNull BindTokenStatus bindToken, @NonNull String url, Object paramJson, NetworkCallback callback) {
        postJsonSince(bindToken, url, paramJson, callback,null);

    }

    /**
     * 封装后的Json格式Post方法（静默方式）
     * 自动加入Token，网络异常时不提示，也不关闭加载框
     *
     * @param bindToken  传入调用者的context,用于绑定Token和生命周期
     * @param url        接口地址URL
     * @param paramJson  传入Json参数,需要是符合网络传输的类型
     * @param callback   回调
     * @param sinceGTM   非空时作为If-Modified-Since请求头
     */
    public void postJsonSince(@NonNull BindTokenStatus bindToken, @NonNull String url, Object paramJson, NetworkCallback callback, @Nullable String sinceGTM) {
        postJsonInternal(bindToken, url, paramJson, callback, sinceGTM, true);
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile HttpUtil instance;
    public static final String NO_TOKEN = "没有token";
    public static final String NETWORK_UNSTABLE = "网络不太顺畅哦~";
    public static final String NETWORK_TIMEOUT = "网络连接超时~";
    public static final String JSON_PARSE_ERROR = "服务器返回json解析错误";
    /**
     * Stays true from the moment a conflict dialog is started until something resets it. This
     * keeps repeated token failures from stacking dialogs.
     */
    public boolean conflictShowing = false;

    /**
     * Double-checked locking: the synchronized block runs only while instance is still null.
     * HttpUtil has no declared constructor, so other instances can still be created with new.
     */
    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized on the instance, so concurrent failures are handled one at a time, and a later
     * caller sees conflictShowing already set and returns.
     */
    private synchronized void handleLoginConflict() {
        //已未登录,无需强制下线
        if (!JKUser.getInstance().isLoginStatus()) {
            // Already logged out: local state is cleared and the event posted, but no dialog is
            // shown and the guard is left untouched.
            JKUser.logout();
            EventBus.getDefault().post(new OneSingleLoginEventBusBean());
            return;
        }

        //提示框已在显示时不再重复处理
        if ( conflictShowing) {
            return ;
        }

        // Set before the teardown and dialog, so any call arriving meanwhile returns at the check
        // above.
        conflictShowing = true;

        // Sends the other-device notice over the socket, then tears down the video connection, but
        // only if that helper is not already destroyed. The remote helper below gets the same
        // check.
        if (!VideoServiceConnectHelper.isDestroyed) {
            SocketHelper.getInstance().sendMsg(new ConnectMessage("用户在其他设备登录"));
            VideoServiceConnectHelper.getInstance().destroy();
        }
        if (!PatientRemoteVideoServiceConnectHelper.destroyed) {
            PatientRemoteVideoServiceConnectHelper.getInstance().destroy2();
        }
        JKUser.logout();
        EventBus.getDefault().post(new OneSingleLoginEventBusBean());
        try {
            LoginDialogCallback loginDialogCallback=new LoginDialogCallback(this);
        // The dialog callback is given this instance.
        DialogHelp.showCustomDialog("", "确定", "提示", "当前账户已在其它设备上登录，请确认是否本人操作，以确保账户安全",loginDialogCallback);
        } catch (Exception e) {
            e.printStackTrace();
            // When the dialog cannot be shown, the guard is reset so a later conflict can try
            // again.
            conflictShowing = false;
        }
    }

    /**
     * 传入token和请求
     *
     * @param postRequest 请求post
     * @param bindToken   请求Activity Context的生命周期
     */
    @Nullable
    public BaseRequest attachToken(BaseRequest postRequest, BindTokenStatus bindToken) {
        // Returns the same request with an Authorization header, or null when there is no token. A
        // null result starts the login-conflict handling when the caller requires a token.
        String token = JKUser.getInstance().getAccessToken();
        // Only whether a token exists is logged; the token itself is masked.
        Logger.logInfo(this,"token= Bearer"+(TextUtils.isEmpty(token) ? "" : "****"));
        if (TextUtils.isEmpty(token)) {
            if (bindToken.getBindTokenStatu()) {
                Logger.logInfo("currentActivityHttp","http--Token为空");
                triggerLoginConflict(this);

                return null;
            } else {
                return null;
            }
        } else {
            return postRequest.headers("Authorization", "Bearer " + token);
        }
    }

    /**
     * GET without query parameters.
     */
    public void getJson(@NonNull BindTokenStatus bindToken, @NonNull String getUrl, NetworkCallback callback) {
        getJsonWithParams(bindToken, getUrl, null, callback);
    }

    /**
     * Reads until end of stream and returns the bytes, or null if memory runs out. The stream is
     * not closed here.
     */
    public byte[] readStream(InputStream is) throws IOException {
        try{
        // available()可能为0，此时零长度缓冲区永远读不到-1
        byte[] buff=new byte[Math.max(is.available(), 4096)];
        ByteArrayOutputStream out=new ByteArrayOutputStream();
        int len;
        while((len=is.read(buff))!=-1){
            out.write(buff,0,len);
        }
        return out.toByteArray();
        }catch (OutOfMemoryError e){
            return null;
        }
    }
    /**
     * When silent is false, it dismisses the caller's dialog and the loading HUD. It does this for
     * a BaseManagerStackActivity, or for a Fragment hosted by one. The error is then posted to the
     * main thread as an Exception carrying msg.
     */
    private void notifyFailure(@NonNull BindTokenStatus bindToken, NetworkCallback callback, boolean silent, String msg) {

        if (bindToken!=null) {
            if (!silent) {
                if (bindToken instanceof BaseManagerStackActivity) {
                    ((BaseManagerStackActivity) bindToken).dismissDialog();
                } else if (bindToken instanceof Fragment) {
                    FragmentActivity bindActivity=((Fragment) bindToken).getActivity();
                    if(bindActivity!=null)
                        if (bindActivity instanceof BaseManagerStackActivity) {
                        ((BaseManagerStackActivity)bindActivity).dismissDialog();}
                }
                LoadingUtils.dismissLoadingHud();
            }
        }
        if (callback != null) {
            Exception e = new Exception(msg);
            try {
                new Handler(MyApp.mContext.getMainLooper()).post(new FailureNotifier(this, callback, e));
            } catch (Exception e1) {
                e1.printStackTrace();
                // If posting to the main looper throws, the callback is called directly on the
                // current thread. Time-aware callbacks receive NO_TIMESTAMP.
                if (callback instanceof OnStringCallBackSupportTime) {
                    ((OnStringCallBackSupportTime) callback).onError(e,NO_TIMESTAMP);
                }else {
                    callback.onError(e);
                }
            }

        }
    }

    public void getJsonWithParams(@NonNull BindTokenStatus bindToken, @NonNull String getUrl, Map<String, String> paramMap, NetworkCallback callback) {
        // The rewrite happens first, so the log line and the cache key both use the rewritten URL.
        getUrl = GlobalConfig.backendUrl(getUrl);
        Logger.logInfo(this, "【get Start】" + getUrl);

        // GET failures are never silent: a toast appears and the loading UI is dismissed.
        if (!NetUtils.isConnected(MyApp.mContext)) {
            UiUtils.showToast("网络不稳定，请您稍后再试");
            notifyFailure(bindToken, callback, false, NETWORK_UNSTABLE);
            return;
        }
        BaseRequest request = OkGo.get(getUrl).tag(bindToken).cacheKey(getUrl);
        if (bindToken.getBindTokenStatu()) {
            // attachToken returns the request it was given, so the cast holds. A null result means
            // no token; the conflict handling has already started inside attachToken.
            request = (GetRequest) attachToken(request, bindToken);
            if (request == null) {
                notifyFailure(bindToken, callback, false, NO_TOKEN);
                return;
            }
        }
        // Query parameters are added only when the map is non-null and non-empty.
        if (paramMap != null && !paramMap.isEmpty()) request.params(paramMap, new boolean[0]);
        request.headers("Content-Type", "application/json;charset=utf-8");
        request.headers("X-DEVICE-ID", "" + DeviceUtils.getDeviceId());
        // HttpStringCallback wraps the caller's callback together with this instance.
        request.execute(new HttpStringCallback(HttpUtil.this, callback));
    }

    /**
     * 封装后的Json格式Post方法
     * 自动加入Token，参数自动转换为Json字符串
     *
     * @param bindToken   传入调用者的context,用于绑定Token和生命周期
     * @param url         接口地址URL
     * @param paramObject 传入参数,自动转换为Json字符串
     * @param callback    回调
     * @param sinceGTM    非空时作为If-Modified-Since请求头
     * @param silent      为true时网络异常不提示，也不关闭加载框
     */
    public void postJsonInternal(@NonNull BindTokenStatus bindToken, @NonNull String url, Object paramObject, NetworkCallback callback, @Nullable String sinceGTM, boolean silent) {
        // Parameters are serialised and logged before the connectivity check, so this happens even
        // when offline.
        url = GlobalConfig.backendUrl(url);
        Logger.logInfo(this, "【Post Start】" + url);

        String jsonParam = null;
        if (paramObject != null) {
            jsonParam = GsonUtil.toJson2(paramObject);
            Logger.logInfo(this, "jsonParam" + jsonParam);
        }
        if (!NetUtils.isConnected(MyApp.mContext)) {
            // silent suppresses the toast and the dialog dismissal, but the callback still
            // receives the failure.
            if (!silent) UiUtils.showToast("网络不稳定，请您稍后再试");
            notifyFailure(bindToken, callback, silent, NETWORK_UNSTABLE);
            return;
        }


        PostRequest postRequest = OkGo.post(url).tag(bindToken).cacheKey(url);
        // The header is added only for a non-empty sinceGTM, so both null and "" send none.
        if (!TextUtils.isEmpty(sinceGTM)) {
            postRequest = postRequest.headers("If-Modified-Since", sinceGTM);
            Logger.logInfo(this, "sinceGTM"+sinceGTM);
        }
        if (bindToken.getBindTokenStatu()) {
            postRequest = (PostRequest) attachToken(postRequest, bindToken);
            if (postRequest == null) {
                notifyFailure(bindToken, callback, silent, NO_TOKEN);
                return;
            }
        }
        // A null parameter or empty JSON is sent as an empty body.
        if (!TextUtils.isEmpty(jsonParam)) {
            postRequest.upJson(jsonParam);
        } else {
            postRequest.upJson("");
        }
        postRequest.headers("Content-Type", "application/json;charset=utf-8");
        postRequest.headers("X-DEVICE-ID", "" + DeviceUtils.getDeviceId());

        // The silent flag travels with the callback wrapper, so response-time errors follow the
        // same policy as the failures before sending.
        postRequest.execute(new SilentHttpStringCallback(HttpUtil.this, silent, callback));
    }
    /**
     * @param bindToken   传入调用者的context,用于绑定Token和生命周期
     * @param url         接口地址URL
     * @param paramObject 传入参数,自动转换为Json字符串
     * @param callback    回调
     */
    public void postJsonAsync(@NonNull BindTokenStatus bindToken, String url, Object paramObject, NetworkCallback callback) {
        // Non-silent POST without an If-Modified-Since header.
        postJsonIfModifiedAsync(bindToken, url, paramObject, callback, null);
    }

    /**
     * @param bindToken   传入调用者的context,用于绑定Token和生命周期
     * @param url         接口地址URL
     * @param paramObject 传入参数,自动转换为Json字符串
     * @param callback    回调
     * @param sinceGTM    非空时作为If-Modified-Since请求头
     */
    public void postJsonIfModifiedAsync(@NonNull BindTokenStatus bindToken, @NonNull String url, Object paramObject, NetworkCallback callback, @Nullable String sinceGTM) {
        // silent = false, so failures show a toast and close loading dialogs.
        postJsonInternal(bindToken, url, paramObject, callback, sinceGTM, false);
    }

    /**
     * 已废弃，不做任何处理
     */
    @Deprecated
    public void legacyPost(@NonNull BindTokenStatus bindToken, String url, String paramStr, NetworkCallback callback) {
    }

    /**
     * Static entry point to the synchronized conflict handler on the given instance.
     */
    public static void triggerLoginConflict(HttpUtil httpUtil) {
        httpUtil.handleLoginConflict();
    }
}
