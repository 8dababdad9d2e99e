/*
 * Sonic cache interceptor for the normal web view that chains to the interceptor given to it and
 * returns null from getCacheData, so it supplies no cached content of its own.
 */
package app.webview.handler;

import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicSession;

/**
 * 普通WebView Sonic缓存拦截器
 */
public class NormalWebViewSonicCacheInterceptor extends SonicCacheInterceptor {
    private final NormalWebViewActivity activity;

    public NormalWebViewSonicCacheInterceptor(NormalWebViewActivity activity, SonicCacheInterceptor cacheInterceptor) {
        super(cacheInterceptor);
        this.activity = activity;
    }

    @Override
    public String getCacheData(SonicSession session) {
        return null;
    }
}
