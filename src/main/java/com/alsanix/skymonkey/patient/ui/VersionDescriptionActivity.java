/*
 * Screen that shows a fixed web page in a WebView under the standard title bar. initView finds the
 * WebView, and each onResume reapplies the settings and loads the page again. The title-bar back
 * button only finishes the activity.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

import app.ui.listeners.VersionWebViewClient;

/*
* 版本的说明
* */

public class VersionDescriptionActivity extends BasePubLeftActivity{
    public WebView webView;
    /**
     * Fixed page address; nothing in this class changes it.
     */
    public String url = "https://mobile.clinic-service.example/protocol/patient.html";

    @Override
    public String getPageTitle() {
        return "版本说明";
    }

    @Override
    public boolean isBarDark() {
        return false;
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public int getRightIconRes() {
        return 0;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public boolean hasRightIcon() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_descrip;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView() {
        super.initView();
        webView = findViewById(R.id.web_view);
    }

    @Override
    public void initData() { }

    @Override
    public void bindListeners() {
        super.bindListeners();
    }

    @Override
    public void onBackClick() {
        // Finishes without any confirmation; system back is not overridden here.
        finish();
    }

    /**
     * Plain launcher with no extras, since the page address is fixed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VersionDescriptionActivity.class);
        context.startActivity(intent);
    }
/*
* 加载协议的内容
* */
    @Override
    public void onResume() {
        // Because this runs on every resume, coming back from another screen reloads the page from
        // the start.
        super.onResume();
        // 启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置WebView支持缩放
        webView.getSettings().setSupportZoom(true);
        // Built-in zoom controls add pinch zoom on top of setSupportZoom.
        webView.getSettings().setBuiltInZoomControls(true);
        // 使用宽视口
        webView.getSettings().setUseWideViewPort(true);
        // 设置自适应方式
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩小内容以适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置WebViewClient
        webView.setWebViewClient(new VersionWebViewClient(this));
        // 加载网页
        webView.loadUrl(url);
    }
}
