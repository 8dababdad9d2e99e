/*
 * Hosts a web page whose title and URL come from the launching Intent, with Sonic preloading, a
 * JavaScript bridge and an image picker for file inputs. initView binds the views and calls
 * initWebData. initWebData creates the Sonic session before it configures the WebView, and that
 * settings step either gives the WebView to the Sonic client or loads the URL directly. When the
 * user is logged in it also requests a shop client id. The WebView clients and the HTTP callbacks
 * live in separate handler classes, which reach this Activity's private state and methods only
 * through the static accessor methods. initData scans the installed packages to set hasJdApp, and
 * onDestroy tears down the WebView and the session.
 */
package com.alsanix.skymonkey.patient.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.SonicSessionClientImpl;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.LoadingUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.StringUtils;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;

import app.ui.listeners.SonicRuntimeImpl;
import app.webview.handler.MedicineMallBindTokenOff;
import app.webview.handler.MedicineMallBindTokenOn;
import app.webview.handler.MedicineMallChromeClient;
import app.webview.handler.MedicineMallClientIdCallback;
import app.webview.handler.MedicineMallDialogListener;
import app.webview.handler.MedicineMallLogCallback;
import app.webview.handler.MedicineMallProgressClient;
import app.webview.handler.MedicineMallSonicCacheInterceptor;
import app.webview.handler.MedicineMallSonicConnectionInterceptor;
import app.webview.handler.MedicineMallWebViewClient;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 商城网页
 */
public class JKMedicineMallWebViewActivity extends BaseActivity {
    public static final int REQUEST_CODE_OTHER =100;


    /**
     * Endpoint that postClientId posts the user id and client id to.
     */
    public static final String MALL_URL = "https://shop.example/app/index.php?i=2&c=entry&m=ewei_shopv2&do=mobile&r=api.user";

    @BindView(R.id.web_base)
    public WebView mWebBase;
    @BindView(R.id.rl_net_bad_root)
    public RelativeLayout mRlNetBadRoot;
    @BindView(R.id.webview_ll)
    public LinearLayout mWebviewLl;
    /**
     * Set only by checkJdInstalled and read by other classes through isJdAppInstalled.
     */
    public  boolean hasJdApp;
    /**
     * Bound through the same raw resource id that onViewClicked switches on, so the two numbers
     * must change together.
     */
    @BindView(2131297976)
    public RelativeLayout mRlBack;
    public Unbinder unbinder;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Extra keys written by start and read by initWebData.
     */
    public static final String PARAM_URL="param_url";
    public static final String PARAM_TITLE="param_title";

    public String url;
    public String title;
    public static final String PAGE_NOT_FOUND_TEXT = "找不到网页";
    public static final String LOAD_FAILED_TEXT = "网页无法打开";
    public static final String NOT_FOUND_TEXT = "404 Not Found";
    public SonicSession sonicSession;
    /**
     * Non-null only after createSessionreturned a session. configWebSettings checks it to choose
     * between loading through Sonic and calling loadUrl directly.
     */
    public SonicSessionClientImpl sonicClient =null;


    public static void start(Context context, String title, String url){
        Intent intent = new Intent(context,JKMedicineMallWebViewActivity.class);
        intent.putExtra(PARAM_TITLE,title);
        intent.putExtra(PARAM_URL,url);
        context.startActivity(intent);
    }

    // 供外部回调类访问
    public static SonicSession getSonicSession(JKMedicineMallWebViewActivity activity) {
        return activity.sonicSession;
    }

    public static ValueCallback getFilePathCallback(JKMedicineMallWebViewActivity activity) {
        return activity.filePathCallback;
    }

    /**
     * Returns the callback it stored, so a caller can store it and pass it on in one expression.
     */
    public static ValueCallback setFilePathCallback(JKMedicineMallWebViewActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    public static boolean isJdAppInstalled(JKMedicineMallWebViewActivity activity) {
        return activity.hasJdApp;
    }

    /**
     * Delegates to the private picker. The chosen image comes back through onActivityResult to
     * whatever callback setFilePathCallback stored.
     */
    public static void launchFilePicker(JKMedicineMallWebViewActivity activity) {
        activity.openFilePicker();
    }

    public static String getPageUrl(JKMedicineMallWebViewActivity activity) {
        return activity.url;
    }

    /**
     * Entry point for the client-id callback class to forward the received id to the mall
     * endpoint.
     */
    public static void sendClientId(JKMedicineMallWebViewActivity activity, String clientId) {
        activity.postClientId(clientId);
    }

    public static void routeToDoctor(JKMedicineMallWebViewActivity activity, String url) {
        activity.handleDoctorRoute(url);
    }

    /**
     * Lets the WebView client pass a URL to another app and load it in the WebView if that fails.
     */
    public static void openExternalUrl(JKMedicineMallWebViewActivity activity, String url, WebView view) {
        activity.openUrlExternally(url, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    @Override
    public void initView() {
        // Binding must come first, because initWebData writes to mTvTitle and mWebBase.
        unbinder=ButterKnife.bind(this);
        initWebData();
        RelativeLayout rlRightText = findViewById(R.id.rl_right_text);
        rlRightText.setVisibility(View.INVISIBLE);
        // A non-cancelable waiting indicator is shown after the load has been started.
        LoadingUtils.showNonCancelableWaitingHud(this,true);
    }

    @Override
    public void initData() {
       checkJdInstalled();
    }


    /**
     * Below KitKat it uses a GET_CONTENT chooser limited to image MIME types, otherwise a PICK on
     * the external images store. Either way the result comes back under REQUEST_CODE_FILE_CHOOSER.
     */
    private void openFilePicker() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * Pending WebView file-chooser callback. It is stored through setFilePathCallback and answered
     * and cleared by onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    // 文件选择请求码
    public static final int REQUEST_CODE_FILE_CHOOSER = 9001;



    // 处理文件选择结果
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a chooser result with a callback waiting is handled; other request codes just reach
        // super.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallback != null) {
            // Results stay null when the user cancels or no data is returned. Passing null to the
            // WebView callback reports the selection as cancelled.
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When a single data string is present it replaces any clip list. For example, a
                // result with three clip items and a data string delivers an array of one URI.
                if (dataString != null) {
                    results = new Uri[] { Uri.parse(dataString) };
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so that a later result does not answer a callback that was already used.
            filePathCallback = null;
        }
    }




    /**
     * Sends the user id under the key "mobile", together with the client id, as a JSON POST to
     * MALL_URL. The request goes through the token-off handler and its response through the log
     * callback.
     */
    private void postClientId(String clientId) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", JKUser.getInstance().getUserId());
        param.put("client_id", clientId);
        HttpUtil.getInstance().postJson(new MedicineMallBindTokenOff(this),MALL_URL, param,new MedicineMallLogCallback(this));
    }




    /**
     * 请求商城client_id
     */
    private void requestClientId() {
        // A GET through the token-on handler whose result goes to the client-id callback.
        // initWebData issues it only for a logged-in user.
        HttpUtil.getInstance().getJson(new MedicineMallBindTokenOn(this),"https://api.example/mem/v1/shop/client-id",new MedicineMallClientIdCallback(this));
    }



    /**
     * 监听返回键
     */
    @Override
    public void onBackPressed() {
      // The system back key first steps back through the WebView history and closes the page only
      // when there is none left.
      goBackPage();
    }

    @Override
    public void onDestroy() {
        if (mWebBase != null) {
            // The WebView is detached from its parent before destroy. Any exception here is
            // printed, so session cleanup and super.onDestroy still run.
            try {
                ViewGroup parent = (ViewGroup) mWebBase.getParent();
                if (parent != null) {
                    parent.removeView(mWebBase);
                }
                unbinder.unbind();
                mWebBase.clearHistory();
                mWebBase.removeAllViews();
                mWebBase.destroy();
                mWebBase = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The session is destroyed and both Sonic references are dropped, so nothing keeps them
        // past this Activity.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        sonicClient = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void bindListeners() {


    }

    private void initWebData() {
        Intent intent=getIntent();
        url=intent.getStringExtra(PARAM_URL);
        title =  intent.getStringExtra(PARAM_TITLE);
        Logger.logInfo("JKMedicineMallWebViewActivity","url="+url+" title"+ title);
        // An empty or missing title falls back to a fixed default text.
        if (!TextUtils.isEmpty( title)){
            mTvTitle.setText( title);
        }else {
            mTvTitle.setText("示例健康");
        }
        // Without a URL the Activity finishes and returns before any Sonic or WebView setup, so no
        // session is created.
        if (TextUtils.isEmpty(url)){
            finish();
            return;
        }

        // Must come before configWebSettings, which reads sonicClient to decide how the page is
        // loaded.
        createSonicSession();
        configWebSettings();
        mWebBase.setSaveEnabled(true);
        mWebBase.setKeepScreenOn(true);
        mWebBase.setWebChromeClient(new MedicineMallProgressClient(this));
        mWebBase.setWebChromeClient(new MedicineMallChromeClient(this));
        mWebBase.setWebViewClient(new MedicineMallWebViewClient(this));
        // The client id is requested only for a logged-in user.
        if (JKUser.getInstance().isLoginStatus()){
            requestClientId();
        }

    }


    private void configWebSettings() {
        WebSettings mWebSettings = mWebBase.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // Drops a legacy bridge name before this page's own bridge is added.
        mWebBase.removeJavascriptInterface("searchBoxJavaBridge_");

        Intent intent = getIntent();
        // Stamps the launching Intent with the time the load starts, under "loadUrlTime".
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // Page scripts reach native code through the object named jsCallAppJKMall.
        mWebBase.addJavascriptInterface(new JsCallNativeJKMedicineMallShare(), "jsCallAppJKMall");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources on Lollipop and
            // later.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // 不允许
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        // 支持自动缩放
        mWebSettings.setSupportZoom(true);
        //是否使用webview内置的缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);


        // With a Sonic client, attaching the WebView and calling clientReady lets the session
        // deliver its content; otherwise the URL is loaded directly.
        if (sonicClient != null) {
            sonicClient.setWebView(mWebBase);
            sonicClient.clientReady();
        } else { // default mode
            mWebBase.loadUrl(url);
        }
    }




    /**
     * Sonic connection that serves a page bundled in the app's assets instead of the network. The
     * Context is held weakly so the connection does not keep it alive.
     */
    public static class OfflineSessionConnection extends SonicSessionConnection {
        public final WeakReference<Context> contextRef;

        public OfflineSessionConnection(Context context, SonicSession session, Intent tag) {
            super(session, tag);
            contextRef = new WeakReference<>(context);

        }

        @Override
        public int internalConnect() {
            // Returns 0 when the asset stream opens and -1 when the Context is gone or the open
            // fails.
            Context ctx = contextRef.get();
            if (null != ctx) {
                try {
                    InputStream offlineHtmlInputStream = ctx.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(offlineHtmlInputStream);
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.logInfo("OfflinePkgSessionConnec", "e:"+e.getMessage());
                    return -1;
                }
            } else {
                return -1;
            }
        }

        @Override
        public BufferedInputStream internalGetResponseStream() {
            // Returns the stream opened by internalConnect, or null if the connect failed.
            return responseStream;
        }

        @Override
        public void disconnect() {
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getResponseCode() {
            // Always reports HTTP 200, empty headers, an empty value for any header and a fixed
            // eTag, so Sonic treats the asset as a valid response.
            return HttpURLConnection.HTTP_OK;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            return new HashMap<String, List<String>>(0);
        }

        @Override
        public String getResponseHeaderField(String key) {
            return "";
        }

        @Override
        public String internalGetCustomHeadFieldEtag() {
            return "eTag";
        }
    }

    private void showExitDialog() {
       // Confirmation dialog with cancel and confirm buttons; MedicineMallDialogListener handles
       // the choice.
       DialogHelp.showTextMessageDialog("返回将放弃测一测，确定退出？", "取消", "确定", new MedicineMallDialogListener(this));


    }


    /**
     * 检测手机中是否安装京东app
     */
    private void checkJdInstalled() {
        // Scans every installed package and stops at the first exact match of the package name.
        // Each non-matching package sets the flag to false, and an empty list leaves it at its
        // default of false.
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            String packName = packageInfo.packageName;
            if (TextUtils.equals(packName, "com.jingdong.app.mall")) {
                hasJdApp = true;
                Logger.logInfo("webview_tag", "This Phone have install jingdong app");
                break;
            } else
                hasJdApp = false;
        }
        Logger.logInfo("webview_tag", "This Phone not install jingdong app");
    }

    @Override
    public void onClick(View v) {

    }





    /**
     * 后退到上一个网页或者关闭此页
     */
    private void goBackPage() {
        // Steps back in the WebView history when possible, otherwise closes the Activity.
        if (mWebBase.canGoBack()) {
            mWebBase.goBack();
        } else {
            finish();
        }
    }




    private void goBackOrExit() {

        try {
            // "#/"之后为空或是transport页面时直接关闭，否则弹框确认退出
            String H5Slice = StringUtils.substringAfter(mWebBase.getUrl(), "#/");
            Logger.logInfo("JKMedicineMallWebViewActivity",mWebBase.getUrl());
            Logger.logInfo("JKMedicineMallWebViewActivity",H5Slice);
            // Only URLs containing "gujia" get the close-or-confirm logic; all others go back
            // through goBackPage.
            if (mWebBase.getUrl().contains("gujia")){
                if (H5Slice.contains(MiniGameType.TRANSPORT.getValue()) || TextUtils.isEmpty(H5Slice)){
                    finish();
                }else {
                    showExitDialog();
                }
            }else {
                goBackPage();
            }
        } catch (Exception e) {
            // Any exception, such as a null current URL, closes the page.
            finish();
        }


    }

    /**
     * The error panel and the WebView are shown alternately, so exactly one of them is visible
     * after either call.
     */
    private void showNetError() {
        mRlNetBadRoot.setVisibility(View.VISIBLE);
        mWebBase.setVisibility(View.GONE);
    }

    private void hideNetError() {
        mRlNetBadRoot.setVisibility(View.GONE);
        mWebBase.setVisibility(View.VISIBLE);
    }

    // 返回按钮
    @OnClick({2131297976})
    public void onViewClicked(View v) {
        // Only the back container's id is handled; other ids do nothing.
        switch (v.getId()) {
            case 2131297976:
                goBackPage();
                break;
            default:

        }
    }
     /**
      * Each value is a substring matched against page URLs. TRANSPORT is matched in goBackOrExit
      * and GO_TO_TYPE_DOCTOR in handleDoctorRoute.
      */
     public enum  MiniGameType{
         TRANSPORT("transport"),
         /**
          * 跳转到导医列表
          */
         GO_TO_TYPE_DOCTOR("route=doctorList"),
           ;


         public String value;
         MiniGameType(String value) {
             this.value=value;
         }

         public String getValue() {
             return value;
         }
     }




    private  void  handleDoctorRoute( String url){
        // Acts only on URLs containing the doctor-list route; all other URLs are ignored.
        if (url.contains(MiniGameType.GO_TO_TYPE_DOCTOR.getValue())){
            // With an empty access token the page closes and the SMS login screen opens instead of
            // the doctor list.
            if (JKUser.getInstance().getAccessToken().isEmpty()){
                finish();
                Intent  intent= new Intent(this, LoginUseSmsCodeActivity.class);
                startActivity(intent);
                return;
            }
            Intent intent = new Intent(this, TypesDoctorActivity.class);
            finish();
            startActivity(intent);
        }
    }

    // 交给外部应用打开链接，失败时在WebView中加载
    private void openUrlExternally(String url, WebView view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // NEW_TASK lets the target app open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // Reached when no app can handle the URL or the start fails, so the link still opens
            // inside the WebView.
            view.loadUrl(url);
            e.printStackTrace();
        }
    }

    /**
     * 创建Sonic会话
     */
    private void createSonicSession() {
        // step 1: Initialize sonic engine if necessary
        if (!SonicEngine.isGetInstanceAllowed()) {
            // The engine is created once per process; later sessions reuse it.
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }

        // Reset first, so if no session is created, sonicClient stays null and configWebSettings
        // falls back to loadUrl.
        sonicClient = null;
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        // Local server support plus the cache and connection interceptors decide how Sonic fetches
        // and caches this page; both interceptors receive this Activity.
        sessionConfigBuilder.setSupportLocalServer(true);
        sessionConfigBuilder.setCacheInterceptor(new MedicineMallSonicCacheInterceptor(this, null));
        sessionConfigBuilder.setConnectionInterceptor(new MedicineMallSonicConnectionInterceptor(this));

        // step 2: Create SonicSession
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        // createSession may return null; only a real session gets a client bound, which is what
        // makes sonicClient non-null.
        if (null != sonicSession) {
            sonicSession.bindClient(sonicClient = new SonicSessionClientImpl());
        }
    }
}
