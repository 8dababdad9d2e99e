/*
 * Loads a web page with JavaScript enabled and intercepts its navigations. H5PayCallback asks the
 * Alipay SDK whether a URL carries order info; if so, it starts H5PayTask on a new thread with
 * that info, the PayTask and the WebView, and other http(s) URLs load in the same WebView. start()
 * passes the URL in the intent, and the activity finishes at once when the URL is missing or
 * empty.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.PayTask;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.BaseActivity;

import app.pay.ui.H5PayTask;

/**
 * H5 支付页：网页中跳到支付宝收银台时，改用支付宝 SDK 支付，完成后加载支付宝返回的页面。
 */
public class H5AliPayActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";

    public WebView webView;
    public String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5AliPayActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5_alipay;
    }

    @Override
    public void initView() {
        webView = (WebView) findViewById(R.id.web_h5_pay);
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new H5PayCallback(this));
        webView.loadUrl(url);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and only leaves the page when there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean getBindTokenStatu() {
        return false;
    }

    /**
     * Hands an Alipay cashier URL to the Alipay SDK instead of loading it; other pages load as
     * usual.
     */
    public static class H5PayCallback extends WebViewClient {
        public final Activity outerActivity;

        public H5PayCallback(Activity outerActivity) {
            this.outerActivity = outerActivity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs with other schemes are dropped: returning true without loading keeps the
            // WebView from opening them.
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                return true;
            }
            PayTask task = new PayTask(outerActivity);
            // Empty or null when the URL is not an Alipay payment page; a new PayTask is created
            // for every URL checked.
            String orderInfo = task.fetchOrderInfoFromH5PayUrl(url);
            if (!TextUtils.isEmpty(orderInfo)) {
                // h5Pay blocks until Alipay returns, so it runs on its own thread.
                new Thread(new H5PayTask(this, orderInfo, task, view)).start();
            } else {
                view.loadUrl(url);
            }
            // Always true, so the WebView never navigates by itself; non-payment pages load only
            // through the loadUrl above.
            return true;
        }
    }
}
