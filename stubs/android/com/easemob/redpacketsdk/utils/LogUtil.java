// Stand-in for the missing part of the Easemob red-packet SDK (not served by any registry), written from its callers:
// logging of the SDK.
package com.easemob.redpacketsdk.utils;

import android.util.Log;

public class LogUtil {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
