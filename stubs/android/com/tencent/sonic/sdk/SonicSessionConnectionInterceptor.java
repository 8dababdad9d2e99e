// Stand-in for Tencent VasSonic (com.tencent.sonic:sdk), which is not served. A connection
// interceptor makes the connection a session fetches its page with.
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnectionInterceptor {
    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
