// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common), which is not served. init reads the app
// key and channel from the manifest's meta-data (UMENG_APPKEY, UMENG_CHANNEL), as the real one does
// when it is not given them, and keeps them; there is no Umeng service to register with.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;

    /**
     * Unlike Umeng's init, deviceType and pushSecret are ignored here.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                Object key = meta.get("UMENG_APPKEY");
                Object ch = meta.get("UMENG_CHANNEL");
                appKey = key == null ? null : String.valueOf(key);
                channel = ch == null ? null : String.valueOf(ch);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        initialized = true;
    }

    /** Whether init has run (for tests). */
    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
