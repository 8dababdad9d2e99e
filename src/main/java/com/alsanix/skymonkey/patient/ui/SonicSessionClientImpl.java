/*
 * Adapts the Sonic SDK's session client to one Android WebView, forwarding every load request to
 * the view given to setWebView. setWebView must be called before any load, because the load
 * methods use the field directly. destroyWebView ends the pairing.
 */
package com.alsanix.skymonkey.patient.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

import java.util.HashMap;

public class SonicSessionClientImpl extends SonicSessionClient {

    public WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers) {
        // The header map is dropped here: the call goes to the header-less variant.
        this.loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // extraData is ignored, and the URL is loaded with no extra headers.
        webView.loadUrl(url);
    }


    public WebView getWebView() {
        return webView;
    }

    public void destroyWebView() {
        if (null != webView) {
            webView.destroy();
        }
        // The reference is cleared even when it was already null, so getWebView returns null from
        // here on.
        webView = null;
    }
}
