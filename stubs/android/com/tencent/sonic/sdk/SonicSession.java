// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. A session serves
// one page to the WebView. The real one fetches and caches the page itself and hands the data over;
// this one hands the page's URL to the bound client as a plain load once the client is ready.
package com.tencent.sonic.sdk;

public class SonicSession {
    public final String srcUrl;
    public final SonicSessionConfig config;
    private SonicSessionClient sessionClient;
    private boolean loaded;

    SonicSession(String url, SonicSessionConfig config) {
        this.srcUrl = url;
        this.config = config;
    }

    /** Binds the client that shows this page; a session takes one client only. */
    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient == null && client != null) {
            sessionClient = client;
            client.bindSession(this);
            return true;
        }
        return false;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    /** The client's WebView is ready: the page is loaded into it, once. */
    public boolean onClientReady() {
        if (sessionClient == null || loaded) {
            return false;
        }
        loaded = true;
        sessionClient.loadUrl(srcUrl, null);
        return true;
    }

    /** The page is closed: the client is let go and the session loads nothing more. */
    public void destroy() {
        sessionClient = null;
        loaded = true;
    }
}
