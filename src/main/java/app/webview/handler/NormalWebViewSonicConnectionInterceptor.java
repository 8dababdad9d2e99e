/*
 * Sonic connection interceptor for the normal web view: each connection request gets a fresh
 * OfflinePackageConnection built from the activity, the session and the intent, so Sonic loads
 * pages through that activity-defined connection.
 */
package app.webview.handler;

import android.content.Intent;

import com.alsanix.skymonkey.patient.webview.NormalWebViewActivity;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

/**
 * 普通WebView Sonic连接拦截器
 */
public class NormalWebViewSonicConnectionInterceptor extends SonicSessionConnectionInterceptor {
    private final NormalWebViewActivity activity;

    public NormalWebViewSonicConnectionInterceptor(NormalWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
        return new NormalWebViewActivity.OfflinePackageConnection(activity, session, intent);
    }
}
