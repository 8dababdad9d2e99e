/*
 * Shows an HTML string from the intent in a WebView with JavaScript and DOM storage on, and
 * queries the server for the bank card binding status when jumpSourceActivity, marked for
 * JavaScript access, is called. initView reads the html, card number and fromwhere extras before
 * loading the page, and queryCardBinding sends that card number, with UnionpayBindCallback
 * handling the reply. That callback and UnionpayWebViewClient get this activity and can read
 * fromWhere through getFromWhere.
 */
package com.alsanix.skymonkey.patient.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;
import com.alsanix.skymonkey.patient.bean.BankCardNumberParamBean;
import com.alsanix.skymonkey.patient.http.HttpUtil;
import com.alsanix.skymonkey.patient.utils.Logger;

import app.ui.listeners.UnionpayBindCallback;
import app.ui.listeners.UnionpayWebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Description ：loadweb
 */
public class HtmlUnionpayActivity extends BaseActivity {

    public static final String EXTRA_FROM_WHERE = "fromwhere";
    public WebView webView;
    public String html;
    public Map<String, String> bankCardNumber = new HashMap<>();
    public String extraParams;
    public static final int REQUEST_FROM_SOURCE = 0x03;
    public int fromWhere;

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_h5_open_unnion_pay;
    }

    @Override
    public void initView() {
        // Intent reads are wrapped in a try block; if they fail or an extra is absent, the field
        // keeps its default and html may stay null.
        try {
            Intent intent = getIntent();
            if (null != intent) {
                html = intent.getStringExtra("html");
                extraParams = intent.getStringExtra("bank_card_number");
                fromWhere = intent.getIntExtra(EXTRA_FROM_WHERE, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView = findViewById(R.id.webview);
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptEnabled(true);
        // setMixedContentMode exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The page is loaded from the html string with no base URL.
        webView.loadDataWithBaseURL(null, html,"text/html", "utf-8",null);

        webView.setWebViewClient(new UnionpayWebViewClient(this));
    }

    /**
     * Wraps the card number from the intent extra in the request body; UnionpayBindCallback gets
     * the reply with this activity.
     */
    private void queryCardBinding() {
        BankCardNumberParamBean paramBean = new BankCardNumberParamBean(extraParams);
        HttpUtil.getInstance().postJsonAsync(this, "https://api.clinic.example/account/v1/bank-card/bind/query", paramBean, new UnionpayBindCallback(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean getBindTokenStatu() {
        // Returns true here, where HotSearchActivity returns false.
        return true;
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @JavascriptInterface
    public void jumpSourceActivity() {
        Logger.logWarn("jumpSourceActivity", "jumpSourceActivity");
        //查询银行卡绑定状态
        queryCardBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is blanked, detached from its parent and destroyed before
            // super.onDestroy runs, and the field is nulled so this block runs once.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public static int getFromWhere(HtmlUnionpayActivity activity) {
        return activity.fromWhere;
    }
}
