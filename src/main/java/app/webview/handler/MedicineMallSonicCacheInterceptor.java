/*
 * Sonic cache interceptor for the mall page that chains to the interceptor passed in and answers
 * every getCacheData call with null, so this link in the chain supplies no cached page content.
 */
package app.webview.handler;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicSession;

/**
 * 商城Sonic缓存拦截器
 */
public class MedicineMallSonicCacheInterceptor extends SonicCacheInterceptor {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallSonicCacheInterceptor(JKMedicineMallWebViewActivity activity, SonicCacheInterceptor cacheInterceptor) {
        super(cacheInterceptor);
        this.activity = activity;
    }

    @Override
    public String getCacheData(SonicSession session) {
        return null;
    }
}
