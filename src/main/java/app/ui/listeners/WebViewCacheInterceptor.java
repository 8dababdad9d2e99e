/*
 * Sonic cache interceptor chained to the interceptor passed in. Its getCacheData returns null for
 * every session, reporting no cached data.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.tencent.sonic.sdk.SonicCacheInterceptor;
import com.tencent.sonic.sdk.SonicSession;

public class WebViewCacheInterceptor extends SonicCacheInterceptor {
    public final WebViewActivity activity;

    public WebViewCacheInterceptor(WebViewActivity activity, SonicCacheInterceptor cacheInterceptor) {
        super(cacheInterceptor);
        this.activity = activity;
    }

    @Override
    public String getCacheData(SonicSession session) {
        return null;
    }
}
