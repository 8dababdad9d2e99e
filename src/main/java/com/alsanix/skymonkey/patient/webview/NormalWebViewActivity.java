/*
 * Shows a web page in a WebView, optionally fed by a Sonic session, with a title bar, a share
 * button for some pages, and back handling that depends on the page's hash route. The start URL
 * and title arrive as intent extras. initView reads them, then createSonicSession builds the
 * session and client before setupWebView configures the WebView and either hands it to the Sonic
 * client or loads the URL itself. Static forwarders give helper classes in another package access
 * to the private share and doctor-list actions and to the session. The nested
 * OfflinePackageConnection serves a bundled asset page as a Sonic connection response.
 */
package com.alsanix.skymonkey.patient.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.global.GlobalConfig;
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

import app.ui.listeners.SonicJsBridge;
import app.ui.listeners.SonicRuntimeImpl;
import app.webview.handler.NormalWebViewBindTokenOn;
import app.webview.handler.NormalWebViewChromeClient;
import app.webview.handler.NormalWebViewClickListener;
import app.webview.handler.NormalWebViewClient;
import app.webview.handler.NormalWebViewDialogListener;
import app.webview.handler.NormalWebViewProgressClient;
import app.webview.handler.NormalWebViewShareCallback;
import app.webview.handler.NormalWebViewSonicCacheInterceptor;
import app.webview.handler.NormalWebViewSonicConnectionInterceptor;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NormalWebViewActivity extends BaseActivity implements OnRefreshListener {

    public static final String PARAM_URL_KEY = "param_url";
    public static final String PARAM_TITLE_KEY = "param_title";

    public static final int REQUEST_CODE = 100;

    /* 404错误 */
    public static final String HTTP_404_TEXT = "404 Not Found";
    public static final String ERROR_PAGE_LOAD_FAILED = "网页无法打开";
    public static final String ERROR_PAGE_NOT_FOUND = "找不到网页";

    /* 网页地址 */
    public String url;
    /* 网页标题 */
    public String title;

    public RelativeLayout rlBack;

    public TextView tvRight;
    public RelativeLayout rlRight;
    public TextView tvTitle;
    public TextView tvSubtitle;

    public WebView webBase;
    public LinearLayout webviewLl;
    public RelativeLayout rlNetBadRoot;
    /**
     * Stays null unless createSonicSession got a session back; setupWebView takes null to mean
     * "load the URL directly".
     */
    public SonicSessionClientImpl sonicClient = null;
    public SonicSession sonicSession;

    public static final String MEDICAL_KNOWLEDGE_TITLE = "医学常识";
    public static final String NEURO_SURGERY_TITLE = "神经外科";
    public static final String MEDICAL_GENERAL_TITLE = "医学综合";

    public static final String MEDTION_URL = "https://www.medtion.com/";
    public static final String MVYXWS_URL = "https://www.mvyxws.com/";
    public static final String MDMOOC_URL = "http://www.mdmooc.org/";

    /* 本应用自己的网页所在的主机，只有这些网页可调用jsCallApp（它交出用户的token和uid） */
    public static final List<String> APP_PAGE_HOSTS = Arrays.asList("mobile.app-host.example", "mobile.helpcenter.example",
            "mobile.health-app.example", "mobile.clinic.example", "mobile.medapp.example", "mobile.photo-guide.example");

    /**
     * 是否本应用自己的网页：主机在APP_PAGE_HOSTS中，或是backend.url所设的后台（本应用的网页由它提供）
     */
    public static boolean isAppPage(String url) {
        // Opaque or host-less strings such as "about:blank" give a null host, so they are never
        // treated as app pages.
        String host = Uri.parse(url).getHost();
        // The second test passes an address built from the first listed host as the argument to
        // GlobalConfig.backendUrl and compares only the host part of its result, so scheme and
        // path of the page do not matter.
        return host != null && (APP_PAGE_HOSTS.contains(host)
                || host.equals(Uri.parse(GlobalConfig.backendUrl("http://" + APP_PAGE_HOSTS.get(0))).getHost()));
    }

    /**
     * 打开网页
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra(PARAM_TITLE_KEY, title);
        intent.putExtra(PARAM_URL_KEY, url);
        context.startActivity(intent);
    }

    /**
     * These static forwarders let code outside this class call the private requestShareInfo and
     * routeToDoctor and read the session field.
     */
    public static void callRequestShareInfo(NormalWebViewActivity activity) {
        activity.requestShareInfo();
    }

    public static void callRouteToDoctor(NormalWebViewActivity activity, String route) {
        activity.routeToDoctor(route);
    }

    public static SonicSession getSonicSession(NormalWebViewActivity activity) {
        return activity.sonicSession;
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

        // Views must be bound before readIntentExtras runs, because it writes the title and share
        // button into them.
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);

        rlRight = findViewById(R.id.rl_right_text);
        tvRight = findViewById(R.id.right_text);

        webBase = findViewById(R.id.web_base);
        webviewLl = findViewById(R.id.webview_ll);
        rlNetBadRoot = findViewById(R.id.rl_net_bad_root);
        readIntentExtras();
        // The waiting indicator cannot be dismissed by the user; nothing in this class hides it
        // again.
        LoadingUtils.showNonCancelableWaitingHud(this, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        onBackOrExit();
    }

    @Override
    public void onDestroy() {
        // Destroying the session and clearing the field releases Sonic's hold on this page when
        // the activity goes away.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }

    @Override
    public void bindListeners() {
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Logger.logInfo("NormalWebViewActivity", "onRefresh  url"+url);
        // Reloads the field url, which is the start address from the intent, not whatever page the
        // WebView shows now.
        webBase.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_back) {
            onBackOrExit();
        }
    }

    /**
     * 返回时判断是直接退出、弹框确认还是网页后退
     */
    private void onBackOrExit() {
        try {
            // This local shadows the url field: it is the page currently shown, which may differ
            // from the start address.
            String url = webBase.getUrl();
            // Route is the text after "#/", e.g. ".../gujia/index.html#/transport" gives
            // "transport".
            String route = StringUtils.substringAfter(url, "#/");      // 需要跳转页面的路由
            Logger.logInfo("NormalWebViewActivity", webBase.getUrl());
            Logger.logInfo("NormalWebViewActivity", route);
            // Only pages whose address contains "gujia" get route-based handling; all others just
            // step back in history or close.
            if (webBase.getUrl().contains("gujia")) {
                // A route containing "transport" or an empty route closes at once; any other
                // route, e.g. "quiz", asks for confirmation first.
                if (route.contains(MiniGameType.TRANSPORT.getValue()) || TextUtils.isEmpty(route)) {
                    finish();
                } else {
                    showExitDialog();
                }
            } else {
                goBackOrFinish();
            }
        } catch (Exception e) {
            // If anything above throws, for example when the WebView has no current URL, the
            // activity simply closes.
            finish();
            return;
        }
    }

    /**
     * 1. 判断是否登录
     * 2. 跳转登录
     * 3. 跳转到医生列表
     */
    private void routeToDoctor(String route) {
        // Acts only when the route contains "route=doctorList"; any other route leaves the page as
        // it is.
        if (!route.contains(MiniGameType.GO_TO_TYPE_DOCTOR.getValue())) {
            return;
        }
        String token = JKUser.getInstance().getAccessToken();
        // An empty access token counts as logged out, so the user is sent to SMS-code login
        // instead of the doctor list; in both branches this page is closed before the next screen
        // starts.
        if (token.isEmpty()) {
            finish();
            startActivity(new Intent(this, LoginUseSmsCodeActivity.class));
        } else {
            Intent intent = new Intent(NormalWebViewActivity.this, TypesDoctorActivity.class);
            finish();
            startActivity(intent);
        }
    }

    /**
     * 网页内的路由类型
     */
    public enum MiniGameType {
        TRANSPORT("transport"),
        GO_TO_TYPE_DOCTOR("route=doctorList");


        MiniGameType(String value) {
            this.value = value;
        }

        public String value;

        public String getValue() {
            return value;
        }
    }

    /**
     * 读入参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra(PARAM_URL_KEY);
        title = intent.getStringExtra(PARAM_TITLE_KEY);
        Logger.logInfo("NormalWebViewActivity", "url=" + url + " title" + title);
        // An empty or missing title falls back to a fixed default text in the title bar.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("示例健康");
        }
        // The share button is shown only when the title contains the quiz label; otherwise it
        // stays invisible but keeps its space in the layout.
        if (!TextUtils.isEmpty(title) && title.contains("测一测")) {
            rlRight.setVisibility(View.VISIBLE);
            tvRight.setText("分享");
            rlRight.setOnClickListener(new NormalWebViewClickListener(this));
        } else {
            rlRight.setVisibility(View.INVISIBLE);
        }
        // Without a URL the activity closes before any Sonic or WebView setup, so nothing below
        // runs.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }

        // step 1: 初始化
        // Create sonic session and run sonic flow
        createSonicSession();
        setupWebView();
        webBase.setSaveEnabled(true);
        webBase.setKeepScreenOn(true);
        webBase.setWebChromeClient(new NormalWebViewProgressClient(this));
        webBase.setWebChromeClient(new NormalWebViewChromeClient(this));
        webBase.setWebViewClient(new NormalWebViewClient(this));

    }


    /**
     * WebView初始化
     */
    private void setupWebView() {
        // Runs after createSonicSession, and the url field must already be set because both the
        // jsCallApp check and the loading use it.
        WebSettings webSettings = webBase.getSettings();

        // Step 3: Bind a JavaScriptInterface for invoke native local functions
        webSettings.setJavaScriptEnabled(true);
        // 只对本应用自己的网页开放jsCallApp，其他网站的脚本拿不到用户的token
        if (isAppPage(url)) {
            webBase.addJavascriptInterface(new JsCallAndroid(), "jsCallApp");
        }
        // 设置供页面访问应用信息
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        webBase.addJavascriptInterface(new SonicJsBridge(sonicClient, getIntent()), "sonic");

        // 在lollipop以上设置混合资源的模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启内容访问权限
        webSettings.setAllowContentAccess(true);
        // 开启数据库存储
        webSettings.setDatabaseEnabled(true);
        // 应用Dom存储模式
        webSettings.setDomStorageEnabled(true);
        // 关闭应用缓存
        webSettings.setAppCacheEnabled(false);

        // Step 5: Disable saving form data
        webSettings.setSaveFormData(false);

        // Step 6: Fit the page to the screen width
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Step 7: Set zoom function available
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        //Step 8: Modify the desktop layout
        webSettings.setUseWideViewPort(true);

        // With a Sonic client, the WebView is handed over and clientReady lets the session start
        // delivering the page; without one the URL is loaded directly.
        if (null != sonicClient) {
            sonicClient.setWebView(webBase);
            sonicClient.clientReady();
        } else {
            // default mode
            webBase.loadUrl(url);
        }
    }


    /**
     * 弹出友好对话框
     */
    private void showExitDialog() {
        // The listener receives the cancel and confirm choices; closing the page is left to it.
        DialogHelp.showTextMessageDialog("返回将放弃测一测，确定退出？", "取消", "确定", new NormalWebViewDialogListener(this));
    }


    /**
     * 请求分享信息
     */
    private void requestShareInfo() {

        // The body carries the current user id plus fixed inviter type and channel values; the
        // reply is handled by NormalWebViewShareCallback.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("userId", JKUser.getInstance().getUserId());
        paramMap.put("inviterType", "patient");
        paramMap.put("channel", "app");
        HttpUtil.getInstance().postJson(new NormalWebViewBindTokenOn(this), "https://api.health-app.example/mem/v1/share/gujia", paramMap, new NormalWebViewShareCallback(this));
    }


    /**
     * H5操作后者结处理
     * 1. 关闭当前WebView
     * 2. 继续WebView内的H5操作
     */
    private void goBackOrFinish() {
        // Walks back through the WebView's history first and closes the activity only when there
        // is no earlier page.
        if (this.webBase.canGoBack()) {
            this.webBase.goBack();
        } else {
            finish();
        }
    }

    /**
     * Create sonic session and run sonic flow
     */
    private void createSonicSession() {
        // The engine is a process-wide singleton, so it is created only when no instance may yet
        // be fetched; later activities reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }
        // Cleared first so that a failed createSession below leaves no client from an earlier
        // call.
        sonicClient = null;

        // if it's sonic mode , startup sonic session at first time
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        // Cache and connection interceptors route Sonic's cache lookups and network connections
        // through helpers that get this activity.
        sessionConfigBuilder.setSupportLocalServer(true);

        sessionConfigBuilder.setCacheInterceptor(new NormalWebViewSonicCacheInterceptor(this,null));
        sessionConfigBuilder.setConnectionInterceptor(new NormalWebViewSonicConnectionInterceptor(this));
        // create sonic session and run sonic flow
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        // createSession can return null, in which case no client is bound and the page loads
        // without Sonic.
        if (null != sonicSession) {
            sonicSession.bindClient(sonicClient = new SonicSessionClientImpl());
        }
    }

    /**
     * 从assets读取离线页面的Sonic连接
     */
    public static class OfflinePackageConnection extends SonicSessionConnection {

        /**
         * The context is held weakly, so once it is gone internalConnect falls through to the
         * failure result.
         */
        public final WeakReference<Context> contextRef;

        public OfflinePackageConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public int internalConnect() {
            Context ctx = contextRef.get();
            if (ctx != null) {
                try {
                    // Always serves the same bundled asset, whatever URL the session was created
                    // for.
                    InputStream offlineHtmlInputStream = ctx.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(offlineHtmlInputStream);
                    // Returns 0 when the asset stream is open and -1 when the context is gone or
                    // opening fails.
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.logInfo("OfflinePkgSessionConnec", "e:" + e.getMessage());
                }
            }

            return -1;
        }

        @Override
        public int getResponseCode() {
            // Every response reports HTTP 200, with no headers and a fixed ETag value, since the
            // body comes from a local asset.
            return HttpURLConnection.HTTP_OK;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            return new HashMap<>(0);
        }

        @Override
        public String getResponseHeaderField(String key) {
            return "";
        }

        @Override
        public String internalGetCustomHeadFieldEtag() {
            return "eTag";
        }

        @Override
        public BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public void disconnect() {
            // Closes the asset stream if one was opened; a close failure is only printed, not
            // rethrown.
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
