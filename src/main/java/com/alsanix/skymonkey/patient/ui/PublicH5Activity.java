/*
 * Displays a web page whose address and title arrive as intent extras; the public constants give
 * callers ready-made address and title pairs to pass in. initData stores the address and writes
 * the title into the inherited title view. onResume configures the WebView and loads the stored
 * address, so the page is loaded again each time the activity returns to the foreground.
 */
package com.alsanix.skymonkey.patient.ui;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubTextBarActivity;

import app.common.base.core.listeners.H5WebViewClient;

public class PublicH5Activity extends BasePubTextBarActivity {

    /**
     * Intent extra keys: callers put the page address and the title text under these names.
     */
    public static final String EXTRA_TYPE_URL = "extra_type_url";
    public static final String EXTRA_TYPE_TITLE = "extra_type_title";

    //会员攻略
    public static final String STRATEGY_URL = "https://mobile.patient-service.example/protocol/strategy.html";
    public static final String STRATEGY_TITLE = "CarePlus攻略";
    //会员注册协议

    public static final String REGISTER_URL = "https://mobile.patient-service.example/protocol/register.html";
    public static final String USER_AGREEMENT_TITLE = "用户协议";
    //隐私政策
    public static final String PRIVACY_URL = "https://mobile.patient-service.example/protocol/privacy.html";
    public static final String PRIVACY_TITLE = "隐私政策";
    //招募
    public static final String RECRUIT_URL = "https://mobile.patient-service.example/protocol/recruit.html";
    public static final String RECRUIT_TITLE = "CarePlus医生绿通卡会员申请协议";
    public String url;


    public WebView webView;

    @Override
    public void initView() {
        super.initView();
        webView = findViewById(R.id.service_agreement_web);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    /**
     * Closes the screen directly, even when the WebView has earlier pages it could go back to.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The url field must already have been set by initData when this runs, because loadUrl
        // reads it at the end.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // setMixedContentMode only exists from API 21, so older versions skip the call and keep
        // their default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new H5WebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public boolean hasRightSubTitle() {
        return false;
    }

    @Override
    public int getRightSubTitleColor() {
        return 0;
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra(EXTRA_TYPE_URL);
        String title = getIntent().getStringExtra(EXTRA_TYPE_TITLE);
        titleView.setText(title);
    }

    /**
     * Returns empty; the visible title comes from the intent in initData instead.
     */
    @Override
    public String getBarTitle() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_h5;
    }

    @Override
    public String getRightSubTitle() {
        return null;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }
}
