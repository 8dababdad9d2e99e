/*
 * Shows a rule-description web page in a WebView, with a Sonic session and a share board. start()
 * passes the URL and an optional title; initView reads both, falls back to a default title, and
 * calls loadPage. loadPage shows the offline banner when there is no network, creates the Sonic
 * session, configures the WebView and its JS bridge, attaches the clients and loads the URL.
 * Callback classes receive this activity and reach its title, share objects, navigation and dialog
 * through the static helpers. onDestroy releases the Sonic session, the WebView and the share API
 * in that order.
 */
package com.alsanix.skymonkey.patient.microagent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.base.user.JKUser;
import com.alsanix.skymonkey.patient.login.LoginUseSmsCodeActivity;
import com.alsanix.skymonkey.patient.ui.SonicSessionClientImpl;
import com.alsanix.skymonkey.patient.ui.TypesDoctorActivity;
import com.alsanix.skymonkey.patient.utils.DialogHelp;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.NetUtils;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.ui.listeners.SonicJsBridge;
import app.ui.listeners.SonicRuntimeImpl;
import agency.recruit.callbacks.RuleIntroChromeClient;
import agency.recruit.callbacks.RuleIntroWebViewClient;
import app.patient.lib.core.agency.RuleIntroDownloadListener;
import agency.recruit.callbacks.RuleIntroSonicCache;
import agency.recruit.callbacks.RuleIntroSonicConnectionFactory;
import agency.recruit.callbacks.RuleIntroShareListener;
import agency.recruit.callbacks.RuleIntroShareBoardListener;
import agency.recruit.callbacks.RuleIntroDialogListener;
import agency.recruit.callbacks.RuleIntroExitDialogListener;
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

/**
 * rulepage 页面
 */
public class RuleIntroductionPageActivity extends BaseActivity implements OnRefreshListener {
    /**
     * 网页名称
     */
    public static final String KEY_WEB_TITLE = "webTitle";
    /**
     * 加载的网页路径
     */
    public static final String KEY_WEB_VIEW_URL = "webViewUrl";

    /**
     * 加载网页失败时的消息
     */
    public static final String MSG_PAGE_LOAD_FAILED = "网页无法打开";
    /**
     * 找不到网页时的消息
     */
    public static final String MSG_PAGE_NOT_FOUND = "找不到网页";

    /**
     * 网页加载路径
     */
    public String mUrl;
    public RelativeLayout mBackLayout;
    public WebView mWebView;
    /**
     * 网络异常时显示的布局
     */
    public RelativeLayout mNetErrorLayout;
    public TextView mTitleTv, mRefreshTv;
    public String webTitle;
    /**
     * Null when the engine returns no session; onDestroy destroys it and sets it back to null.
     */
    public SonicSession sonicSession;
    /**
     * Set only after a session is created; configWebSettings checks it to choose between Sonic
     * mode and plain WebView mode.
     */
    public SonicSessionClientImpl sonicClient;
    public static final int REQUEST_CODE = 100;
    public RelativeLayout mCloseLayout, mShareLayout;
    /**
     * mShareAction and mShareBoardConfig are created on the first share and reused for later
     * shares.
     */
    public ShareAction mShareAction;
    /**
     * Rebuilt from mUrl on every share, and read by the share callbacks through getShareImage.
     */
    public UMImage mShareImage;
    public ShareBoardConfig mShareBoardConfig;

    // 以下静态方法供回调类访问页面成员
    public static String getWebTitle(RuleIntroductionPageActivity activity) {
        return activity.webTitle;
    }

    public static void callNavigateToHomeOrLogin(RuleIntroductionPageActivity activity) {
        activity.navigateToHomeOrLogin();
    }

    public static ShareAction getShareAction(RuleIntroductionPageActivity activity) {
        return activity.mShareAction;
    }

    public static UMImage getShareImage(RuleIntroductionPageActivity activity) {
        return activity.mShareImage;
    }

    public static void callShowNotInstalledDialog(RuleIntroductionPageActivity activity, String appName) {
        activity.showNotInstalledDialog(appName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_introduction_page;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    /**
     * 小程序类型
     */
    public enum MiniGameType {
        TRANSPORT("transport"),
        GO_TO_TYPE_DOCTOR("go_to_type_doctor"),
        ;

        public String value;

        MiniGameType(String value) {
            this.value = value;
        }

        /**
         * Returns the string form of a value, for example GO_TO_TYPE_DOCTOR.getValue() gives
         * "go_to_type_doctor".
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_titlebar);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.blue_2975FF));
        // Pushes the title bar down by the status bar height, so the bar's colour shows above it
        // and does not cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(linearLayout);
        mBackLayout = (RelativeLayout) findViewById(R.id.rl_back);
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mWebView = (WebView) findViewById(R.id.web_base);
        mNetErrorLayout = (RelativeLayout) findViewById(R.id.rl_net_bad_root);
        mRefreshTv = (TextView) findViewById(R.id.tv_refresh);
        // 软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Null when the activity was started without the URL extra.
        mUrl = getIntent().getStringExtra(KEY_WEB_VIEW_URL);
        webTitle = getIntent().getStringExtra(KEY_WEB_TITLE);
        // A missing or empty title is replaced by a default, which loadPage then puts in the title
        // bar.
        if (TextUtils.isEmpty(webTitle)) {
            webTitle = "活动详情";
        }
        Logger.logInfo("WebViewActivity", webTitle);

        // Must be looked up here, because bindListeners sets a click listener on it.
        mShareLayout = (RelativeLayout) findViewById(R.id.rl_right_sub_title);
        // Any exception thrown during setup is printed and swallowed, so the activity still opens
        // even if the page was not set up.
        try {
            loadPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens without a title, so initView uses the default title.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, RuleIntroductionPageActivity.class);
        intent.putExtra(KEY_WEB_VIEW_URL, url);
        context.startActivity(intent);
    }

    /**
     * 携带标题打开规则介绍页
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, RuleIntroductionPageActivity.class);
        intent.putExtra(KEY_WEB_VIEW_URL, url);
        intent.putExtra(KEY_WEB_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly and does not step back through the WebView history.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right_sub_title:
                // A failure while building or opening the share board is printed and does not
                // close the page.
                try {
                    share();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_refresh:
                // 刷新
                mWebView.loadUrl(mUrl);
                break;
            case R.id.tv_search:
                NetworkUtils.openWirelessSettings();
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        // The Sonic session is destroyed before the WebView and set to null, so nothing touches it
        // afterwards.
        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
        try {
            // The share API is released after the base teardown, and any failure is only printed.
            UMShareAPI.get(this).release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads mUrl every time the activity comes back to the foreground, so the page refreshes
        // when the user returns to it.
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void initData() {
        // Records one analytics event each time initData runs.
        MobclickAgent.onEvent(this, "MicroAgencyDescribButtonClickCount");
    }

    @Override
    public void bindListeners() {
        mBackLayout.setOnClickListener(this);
        mShareLayout.setOnClickListener(this);
    }

    /**
     * 展示未安装客户端的弹框
     */
    private void showNotInstalledDialog(final String appName) {
        try {

            // A single-button dialog whose message includes appName; the second button label is
            // empty, and the result goes to RuleIntroDialogListener.
            DialogHelp.showTextMessageDialog("您尚未安装" + appName + "客户端", "我知道了", "", new RuleIntroDialogListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 抽取判断是跳转回首页还是去登录的操作
     */
    private void navigateToHomeOrLogin() {
        // 查看是否有用户登录信息
        if (JKUser.getInstance().getAccessToken().isEmpty()) {
            Intent intent = new Intent(this, LoginUseSmsCodeActivity.class);
            startActivity(intent);
        } else {
            // 回到首页
            finish();
            Intent intent = new Intent(this, TypesDoctorActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 网页数据分享请求
     */
    private void share() {
        mShareImage = new UMImage(this, mUrl);

        // A fixed remote image is used as the thumbnail of the shared image.
        UMImage umImage = new UMImage(this, "http://basicdata.health-app.example/recruit/description_mini.png");
        // The config object is created once, but its styling is applied again on every share.
        if (mShareBoardConfig == null) {
            mShareBoardConfig = new ShareBoardConfig();
        }
        mShareBoardConfig.setTitleText("分享到")
                .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                .setIndicatorVisibility(false)
                .setShareboardBackgroundColor(Color.WHITE);

        if (mShareAction == null) {
            mShareAction = new ShareAction(this);
        }

        // The thumbnail and the main image are both compressed by quality.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        mShareImage.setThumb(umImage);
        mShareImage.compressStyle = UMImage.CompressStyle.QUALITY;

        // Offers four share targets; board clicks go to RuleIntroShareBoardListener and share
        // results go to RuleIntroShareListener.
        mShareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new RuleIntroShareBoardListener(this)
                )
                .setCallback(new RuleIntroShareListener(this)
                )
                .open(mShareBoardConfig);
    }

    /**
     * 离开退出页面前的对话框处理
     */
    private void showExitDialog() {
        DialogHelp.showTextMessageDialog("返回将放弃测一测，确定退出？", "取消", "确定", new RuleIntroExitDialogListener(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh simply reloads the current URL.
        mWebView.loadUrl(mUrl);
    }

    /**
     * 初始化 Sonic
     */
    private void initSonic() {
        // 初始化 Sonic 引擎
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(getApplication()), new SonicConfig.Builder().build());
        }
        // Cleared first, so that if no session is created, configWebSettings sees null and falls
        // back to plain WebView mode.
        sonicClient = null;
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        // The cache and connection interceptors get this activity, so they can use its state while
        // handling the session.
        builder.setSupportLocalServer(true);
        // 设置 CacheInterceptor
        builder.setCacheInterceptor(new RuleIntroSonicCache(this, null));
        // 设置 ConnectionInterceptor
        builder.setConnectionInterceptor(new RuleIntroSonicConnectionFactory(this));

        // 创建 Session 并绑定 SonicSessionClient
        this.sonicSession = SonicEngine.getInstance().createSession(mUrl, builder.build());
        // When createSession returns null, no client is bound and sonicClient stays null.
        if (this.sonicSession != null) {
            this.sonicSession.bindClient(sonicClient = new SonicSessionClientImpl());
        }
    }

    /**
     * 加载网页
     */
    private void loadPage() {
        mTitleTv.setText(webTitle);

        // 展示网络监测的控件
        boolean netWork = NetUtils.isConnected(MyApp.mContext);
        // With no network, the user sees a toast and the error banner, but setup and loading still
        // go ahead.
        if (!netWork) {
            UiUtils.showToast("网络不稳定，请您稍后再试");
            mNetErrorLayout.setVisibility(View.VISIBLE);
        } else {
            mNetErrorLayout.setVisibility(View.GONE);
        }
        // 初始化 Sonic
        initSonic();
        // Must run after initSonic, because it passes sonicClient to the JS bridge and uses it to
        // choose the loading mode.
        configWebSettings();
        mWebView.setSaveEnabled(true);
        // Clears the WebView cache, including files on disk, every time loadPage runs.
        mWebView.clearCache(true);
        mWebView.setKeepScreenOn(true);
        mWebView.setWebChromeClient(new RuleIntroChromeClient(this));
        // 在加载自己的webview时，不使用系统的浏览器
        mWebView.setWebViewClient(new RuleIntroWebViewClient(this));
        mWebView.setDownloadListener(new RuleIntroDownloadListener(this));
        // 加载地址
        mWebView.loadUrl(mUrl);
        Logger.logInfo("WebViewActivity", mUrl);
    }

    private void configWebSettings() {
        android.webkit.WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 移除系统默认注入的 searchBoxJavaBridge_ 接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");

        // 绑定 javascript 接口
        getIntent().putExtra("loadUrlTime", System.currentTimeMillis());
        mWebView.addJavascriptInterface(new SonicJsBridge(sonicClient, getIntent()), "sonic");

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSaveFormData(false); // 不保存表单数据
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // In Sonic mode the WebView must be handed to the client before clientReady, so the
        // session can send data into the page.
        if (sonicClient != null) {
            // 将 WebView 传入，这时候 SDK 才能与页面进行数据通信。
            sonicClient.setWebView(mWebView);
            sonicClient.clientReady();
        } else {
            // 默认模式，如同一个普通的 WebView。
            mWebView.loadUrl(mUrl);
        }
    }

    public static class OfflinePkgSessionConnection extends SonicSessionConnection {
        /**
         * A weak reference, so the connection does not keep the context alive.
         */
        public final WeakReference<Context> contextRef;

        public OfflinePkgSessionConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            contextRef = new WeakReference<>(context);
        }

        @Override
        public int internalConnect() {
            // If the context has already been collected, the method skips the asset and returns
            // -1.
            Context ctx = contextRef.get();
            if (null != ctx) {
                try {
                    InputStream offlineHtmlStream = ctx.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(offlineHtmlStream);
                    // Returns 0 when the bundled HTML asset opens and -1 on any failure;
                    // responseStream stays unset when the open fails.
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                    Logger.logInfo("OfflinePkgSessionConnec", "e:" + e.getMessage());
                }
            }
            return -1;
        }

        @Override
        public BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public void disconnect() {
            // disconnect is a no-op when no stream was opened.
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
            // Always reports success with no headers, whether or not the asset actually opened.
            return HttpURLConnection.HTTP_OK;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            return new HashMap<>(0);
        }

        @Override
        public String getResponseHeaderField(String name) {
            return "";
        }

        @Override
        public String internalGetCustomHeadFieldEtag() {
            // Always returns the same fixed tag.
            return "eTag";
        }
    }
}
