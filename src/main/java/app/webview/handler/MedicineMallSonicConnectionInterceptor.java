/*
 * Sonic connection interceptor for the mall page: each time Sonic asks for a connection, it gets a
 * new OfflineSessionConnection built from the activity, the session and the intent, so session
 * loading goes through that activity-defined connection class.
 */
package app.webview.handler;

import android.content.Intent;

import com.alsanix.skymonkey.patient.webview.JKMedicineMallWebViewActivity;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

/**
 * 商城Sonic连接拦截器
 */
public class MedicineMallSonicConnectionInterceptor extends SonicSessionConnectionInterceptor {
    private final JKMedicineMallWebViewActivity activity;

    public MedicineMallSonicConnectionInterceptor(JKMedicineMallWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
        return new JKMedicineMallWebViewActivity.OfflineSessionConnection(activity, session, intent);
    }
}
