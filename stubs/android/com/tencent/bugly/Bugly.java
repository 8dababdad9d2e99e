// Stand-in for Tencent Bugly (crash reporting and app upgrade service), which reports to its own
// servers: it keeps what the app gave it at start and sends nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;
    public static String appId;

    /**
     * Unlike Bugly's init, this starts no crash reporting and ignores isDebug.
     */
    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext();
        Bugly.appId = appId;
    }
}
