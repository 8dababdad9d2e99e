// Stand-in for the missing part of the Easemob red-packet UI module (not served by any registry), written from its callers:
// network state queries; Callback is the kind of the active network.
package com.easemob.redpacketui.netstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStatusListener {
    public enum Callback { WIFI, MOBILE, NONE }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static Callback getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null) return Callback.NONE;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? Callback.WIFI : Callback.MOBILE;
    }
}
