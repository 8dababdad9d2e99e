// Stand-in for JPush's JPushMessageReceiver (cn.jiguang.sdk:jpush), which is not served. The real
// SDK turns pushes from its server into calls on this receiver. Here a push arrives as a broadcast
// carrying JPush's notification extras (JPushInterface.EXTRA_TITLE / EXTRA_ALERT / EXTRA_EXTRA), with
// action JPushInterface.ACTION_NOTIFICATION_RECEIVED or "cn.jpush.android.intent.RECEIVE_MESSAGE";
// it becomes onNotifyMessageArrived, unless push is stopped (JPushInterface.stopPush).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (!JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action) && !ACTION_RECEIVE_MESSAGE.equals(action)) {
            return;
        }
        if (JPushInterface.isPushStopped(context)) {
            return;
        }
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        onNotifyMessageArrived(context, message);
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
