/*
 * Shows a bank card description page in a WebView under a title bar with a back action and no
 * right icon. initView finds the WebView. onResume configures it, sets a BankCardWebViewClient and
 * loads the fixed page address.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BasePubLeftActivity;

import app.ui.listeners.BankCardWebViewClient;

/**
 * 银行卡说明
 */
public class BankCardDescriptionActivity extends BasePubLeftActivity {

    public WebView webView;

    public String url = "http://mobile.example/protocol/bankcard.html";


    public static void launch(Context context) {
        Intent i = new Intent(context, BankCardDescriptionActivity.class);
        context.startActivity(i);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // These steps run on every resume, so the page is reloaded each time the screen returns to
        // the foreground, not only on first display.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);          //支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        // The wide viewport works with overview mode to scale the page to the screen width, as
        // does the single-column layout setting below.
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setWebViewClient(new BankCardWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bankcard_descrip;
    }

    @Override
    public String getPageTitle() {
        return "银行卡说明";
    }

    /**
     * Returns 0 because hasRightIcon is false and no icon is shown.
     */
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
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isBarDark() {
        return false;
    }
}
