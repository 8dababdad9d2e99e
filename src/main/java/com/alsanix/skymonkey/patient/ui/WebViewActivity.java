/*
 * Opens a URL passed as an intent extra in a WebView and places a Sonic session in front of page
 * loading. initView reads the url and title, falling back to a default title, then initWebView
 * binds views with ButterKnife, shows the offline banner when there is no network, creates the
 * Sonic session, configures settings, installs the clients and loads the url. Both the hardware
 * back key and the title-bar back view go through handleBack. On pages whose URL contains "gujia",
 * handleBack asks for confirmation unless the hash route is empty or contains "transport".
 * onDestroy releases the Sonic session, and openUrl or openUrlWithTitle start the activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.NetUtils;
import com.alsanix.skymonkey.patient.utils.StringUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;

import app.ui.listeners.SonicJsBridge;
import app.ui.listeners.SonicRuntimeImpl;
import app.ui.listeners.VideoWebChromeClient;
import app.ui.listeners.WebDownloadListener;
import app.ui.listeners.WebViewCacheInterceptor;
import app.ui.listeners.WebViewClientImpl;
import app.ui.listeners.WebViewExitDialogListener;
import app.ui.listeners.WebViewSessionInterceptor;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 处理纯跳转url
public class WebViewActivity extends BaseActivity implements OnRefreshListener {
    /**
     * openUrl and openUrlWithTitle write these extras, and initView reads them.
     */
    public static final String EXTRA_WEB_VIEW_URL = "webViewUrl";
    public static final String EXTRA_WEB_TITLE = "webTitle";
    public static final int PROGRESS_MAX = 100;
    public String url;
    public String title;
    public static final String MSG_ERROR_PAGE = "找不到网页";
    public static final String MSG_ERROR_LOAD = "网页无法打开";
    /**
     * Stays null when the Sonic engine returns no session, and initWebSettings then loads the url
     * directly instead of going through the client.
     */
    public SonicSessionClientImpl sonicClient;

    /**
     * Owned by this activity and destroyed and cleared in onDestroy.
     */
    public SonicSession sonicSession;
    @BindView(R.id.rl_back)
    public RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.web_base)
    public WebView mWebBase;
    @BindView(R.id.rl_net_bad_root)
    public RelativeLayout mRlNetBadRoot;

    /**
     * Static entry point that lets code holding the activity reach the private goToTypeDoctor.
     */
    public static void startTypeDoctor(WebViewActivity activity) {
        activity.goToTypeDoctor();
    }

    /**
     * 登录信息为空时先去登录，否则打开选择医生页
     */
    private void goToTypeDoctor() {
        // With an empty access token, the login page opens on top and this page stays. Otherwise
        // this page finishes first, so backing out of the doctor-types page does not return here.
        if (JKUser.getInstance().getAccessToken().isEmpty()) {
            startActivity(new Intent(this, LoginUseSmsCodeActivity.class));
        } else {
            finish();
            startActivity(new Intent(this, TypesDoctorActivity.class));
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    public void initView() {
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        url = getIntent().getStringExtra(EXTRA_WEB_VIEW_URL);
        title = getIntent().getStringExtra(EXTRA_WEB_TITLE);

        // Both a missing title extra and an empty one get the default title.
        if (TextUtils.isEmpty(title)) {
            title = "活动详情";
        }
        Logger.logInfo("WebViewActivity", title);
        // This call must come after url and title are set, because initWebView shows the title and
        // loads the url.
        initWebView();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The url is reloaded only when the WebView has no current URL, so resuming does not reset
        // a page the user has moved through.
        if (TextUtils.isEmpty(mWebBase.getUrl())) {
            mWebBase.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // The session is destroyed before super.onDestroy and then nulled, so a repeat call skips
        // it.
        if (null != sonicSession) {
            sonicSession.destroy();
            sonicSession = null;
        }
        super.onDestroy();
    }

    /**
     * 点击返回时的处理
     */
    private void handleBack() {

        try {
            // Takes the hash route after "#/", which the rule below tests.
            String substringAfter = StringUtils.substringAfter(mWebBase.getUrl(), "#/");
            Logger.logInfo("NormalWebViewActivity", mWebBase.getUrl());
            Logger.logInfo("NormalWebViewActivity", substringAfter);
            // Pages outside "gujia" always close at once. Inside it, only an empty route or one
            // containing the TRANSPORT value closes without the confirmation dialog.
            if (mWebBase.getUrl().contains("gujia")) {
                if (substringAfter.contains(MiniGameType.TRANSPORT.getValue()) || TextUtils.isEmpty(substringAfter)) {
                    finish();
                } else {
                    showExitDialog();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception, for example from calling contains on a null current URL, falls back
            // to closing the page.
            finish();
        }
    }

    /**
     * 点击返回时的处理
     */
    private void showExitDialog() {

        // The dialog listener receives this activity, so it can act on the page when the user
        // confirms or cancels.
        DialogHelp.showTextMessageDialog("返回将放弃测一测，确定退出？", "取消", "确定", new WebViewExitDialogListener(this));

    }


    /**
     * 从assets读取本地模板
     * Read local template file from assets
     */
    public static class OfflinePkgSessionConnection extends SonicSessionConnection {

        /**
         * The context is held weakly so the connection does not keep it alive; once it has been
         * collected, internalConnect reports failure.
         */
        public final WeakReference<Context> contextRef;

        public OfflinePkgSessionConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public int internalConnect() {
            Context ctx = contextRef.get();
            if (null != ctx) {
                try {
                    InputStream offlineHtmlInputStream = ctx.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(offlineHtmlInputStream);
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
        public BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public String internalGetCustomHeadFieldEtag() {
            return "eTag";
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
    }

    /**
     * 创建sonic引擎
     * Create sonic engine
     */
    private void initSonicSession() {
        // create the sonic engine once
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }

        // start sonic session
        sonicClient = null;
        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        // The session is created with local-server support and with cache and connection
        // interceptors that both receive this activity.
        sessionConfigBuilder.setSupportLocalServer(true);

        sessionConfigBuilder.setCacheInterceptor(new WebViewCacheInterceptor(this, null));
        sessionConfigBuilder.setConnectionInterceptor(new WebViewSessionInterceptor(this));

        // createSession may return null, and in that case no client is bound and sonicClient stays
        // null.
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());
        if (null != sonicSession) {
            sonicSession.bindClient(sonicClient = new SonicSessionClientImpl());
        }
    }

    private void initWebView() {
        // Binding must run first, because every line below uses the injected view fields.
        ButterKnife.bind(this);
        mTvTitle.setText(title);
        // With no connection, the offline banner is shown and a toast appears, but session setup
        // and loading still go ahead.
        if (!NetUtils.isConnected(MyApp.mContext)) {
            UiUtils.showToast((CharSequence) "网络不稳定，请您稍后再试");
            mRlNetBadRoot.setVisibility(View.VISIBLE);
        } else {
            mRlNetBadRoot.setVisibility(View.GONE);
        }
        // The Sonic session must exist before initWebSettings, which hands sonicClient to the JS
        // bridge and branches on whether it is null.
        initSonicSession();
        initWebSettings();

        mWebBase.setSaveEnabled(true);
        mWebBase.setKeepScreenOn(true);
        mWebBase.setWebChromeClient(new VideoWebChromeClient(this));
        mWebBase.setWebViewClient(new WebViewClientImpl(this));
        mWebBase.setDownloadListener(new WebDownloadListener(this));
        // The url is loaded again here, after the chrome client, web client and download listener
        // are installed.
        mWebBase.loadUrl(url);
        Logger.logInfo("WebViewActivity", url);

    }

    private void initWebSettings() {
        WebSettings webSettings = mWebBase.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The named interface is removed before the "sonic" bridge is added, so only the bridges
        // added here are exposed to page scripts.
        mWebBase.removeJavascriptInterface("searchBoxJavaBridge_");
        // The load timestamp is stored in the intent before the intent is passed to the bridge.
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        mWebBase.addJavascriptInterface(new SonicJsBridge(sonicClient, getIntent()), "sonic");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A fixed text zoom of 100 keeps page text at its own size whatever the system font scale
        // is.
        webSettings.setTextZoom(100);
        //支持https中加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is set to compatibility mode on API 21 and above; older versions keep
            // their default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);
        // 缩放操作
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // Without a Sonic client the page loads straight away; otherwise the client gets the
        // WebView and is told it is ready.
        if (null == sonicClient) {
            mWebBase.loadUrl(url);
        } else {
            sonicClient.setWebView(mWebBase);
            sonicClient.clientReady();
        }
    }

    /**
     * 跳转处理
     *
     * @param context
     * @param url     跳转链接
     */
    public static void openUrl(Context context, String url) {
        // No title extra is set here, so initView falls back to its default title.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEB_VIEW_URL, url);
        context.startActivity(intent);
    }

    /**
     * @param context 上下文
     * @param url     跳转链接
     * @param title   整个页面的 title
     */
    public static void openUrlWithTitle(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_WEB_VIEW_URL, url);
        intent.putExtra(EXTRA_WEB_TITLE, title);
        context.startActivity(intent);
    }


    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only rl_back is bound to this handler; any other id is ignored.
        switch (view.getId()) {
            case R.id.rl_back:
                handleBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mWebBase.loadUrl(url);
    }

    /**
     * Route strings matched against the hash route of the current page; handleBack checks the
     * TRANSPORT value.
     */
    public enum MiniGameType {
        TRANSPORT("transport"), GO_TO_TYPE_DOCTOR("go_to_type_doctor");
        public String value;

        MiniGameType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }
}
