// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. The client puts
// a session's page into the app's WebView; the app implements the three load methods.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    /** The WebView is set up: the session may load its page now. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /** The WebView finished a page; the plain loads need no follow-up. */
    public void pageFinish(String url) {
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);
}
