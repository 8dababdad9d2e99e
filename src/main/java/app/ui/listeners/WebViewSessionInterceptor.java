/*
 * Supplies Sonic with a connection per session. Each getConnection call builds a new
 * WebViewActivity.OfflinePkgSessionConnection from the activity, the session and the intent.
 */
package app.ui.listeners;

import android.content.Intent;

import com.alsanix.skymonkey.patient.ui.WebViewActivity;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConnection;
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor;

public class WebViewSessionInterceptor extends SonicSessionConnectionInterceptor {
    public final WebViewActivity activity;

    public WebViewSessionInterceptor(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public SonicSessionConnection getConnection(SonicSession session, Intent intent) {
        return new WebViewActivity.OfflinePkgSessionConnection(activity, session, intent);
    }
}
