/*
 * WebView client for the UnionPay page. It cancels loading on any SSL error and keeps every link
 * inside the same WebView. It checks each resource request for the return path and hands control
 * back to the activity when that path appears.
 */
package app.ui.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsanix.skymonkey.patient.ui.HtmlUnionpayActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class UnionpayWebViewClient extends WebViewClient {
    public final HtmlUnionpayActivity activity;

    public UnionpayWebViewClient(HtmlUnionpayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //证书错误时取消加载
        handler.cancel();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        // This runs for each resource the page requests, so every matching request triggers the
        // jump, and the response is still left to the default handling.
        if (url.contains("unionpay/front/back")) {
            Logger.logInfo("HtmlUnionpayActivity", "in");

            activity.jumpSourceActivity();
        } else {
            Logger.logInfo("HtmlUnionpayActivity", "out");
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl keeps the navigation in this WebView instead of handing it
        // to another app.
        view.loadUrl(url);
        return true;

    }
}
