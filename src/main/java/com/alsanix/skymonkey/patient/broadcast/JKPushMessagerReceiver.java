/*
 * Shows an in-app toast view for each push notification that arrives, then lets the base JPush
 * receiver continue its default handling.
 */
package com.alsanix.skymonkey.patient.broadcast;

import android.content.Context;
import android.view.LayoutInflater;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.utils.NotificationToast;

public class JKPushMessagerReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // The layout is inflated with a null parent, so its root layout params are ignored.
        NotificationToast.showNotificationView(179,message, LayoutInflater.from(context).inflate(R.layout.view_notification_toast, null));
        super.onNotifyMessageArrived(context, message);
    }
}
