/*
 * Tracks network connectivity through broadcasts and fans each change out to registered listeners.
 * onReceive accepts the system connectivity action or a custom action string. It updates the
 * static connected flag, and the network type when connected, through NetStatusListener, then
 * calls notifyListeners. Listeners are kept in a static list that is shared by every receiver
 * instance. addListener and removeListener manage that list, and isConnected reads the flag.
 */
package com.easemob.redpacketui.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.util.ArrayList;

/**
 * 网络状态变化广播接收者，每次网络有变化的时候，会通过里面的回调接口通知所有的监听者
 */

public class NetStateReceiver extends BroadcastReceiver {
    public final static String TAG = "NetStateReceiver";

    //true:有网，false:没有网
    public static boolean connected = false;
    public static NetStatusListener.Callback netInfo;
    public static BroadcastReceiver instance = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The static instance is overwritten with whichever receiver object handled the latest
        // broadcast.
        instance = this;
        if (intent
                .getAction()
                .equalsIgnoreCase(
                        ConnectivityManager.CONNECTIVITY_ACTION)
                || intent.getAction().equalsIgnoreCase(
                "com.easemob.redpacketui.net.conn.CONNECTIVITY_CHANGE")) {
            // netInfo is refreshed only while connected; after a disconnect it still holds the
            // last connected network type.
            if (!NetStatusListener.isNetworkAvailable(context)) {
                connected = false;
            } else {
                connected = true;
                netInfo = NetStatusListener
                        .getNetType(context);
            }

            notifyListeners();
        }
    }

    // 注册当前网络状态的监听者
    public static void addListener(NetStateListener netStateListener) {
        // The list is created here only if it was set to null, because the declaration already
        // creates it.
        if (listeners == null) {
            listeners = new ArrayList<NetStateListener>();
        }
        // No duplicate check is made, so a listener added twice is notified twice for each change.
        listeners.add(netStateListener);
    }

    public static void removeListener(NetStateListener netStateListener) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(netStateListener)) {
            listeners.remove(netStateListener);
        }
    }

    private void notifyListeners() {
        if (listeners.isEmpty()) {
            return;
        }
        // The size is read once before the loop, and null entries are skipped rather than removed.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            NetStateListener listener = listeners.get(i);
            if (listener == null) {
                continue;
            }
            // Each listener receives the same outcome for a broadcast, based on the flag set just
            // before this call.
            if (isConnected()) {
                listener
                        .onNetConnected(netInfo);
            } else {
                listener.onNetDisconnected();
            }
        }
    }

    public static boolean isConnected() {
        return connected;
    }

    public static ArrayList<NetStateListener> listeners = new ArrayList<NetStateListener>();
}
