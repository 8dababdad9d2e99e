/*
 * Runs as a foreground service while a video call is active and posts a persistent notification
 * that reopens LiveRoomActivity when tapped. The notification is posted from onCreate, so it
 * appears once per service instance. The service cannot be bound, and its only state is an
 * optional VideoWindowHelper.
 */
package com.alsanix.skymonkey.patient.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.agora.openlive.ui.LiveRoomActivity;
import com.alsanix.skymonkey.patient.manager.VideoWindowHelper;

public class FloatVideoWindowService extends Service {

    public VideoWindowHelper videoWindowHelper;

    private void startForegroundNotification() {
        Intent notificationIntent = new Intent(this, LiveRoomActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this activity and
        // replaces its extras each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher) // the status icon
                .setWhen(System.currentTimeMillis()) // the time stamp
                .setTicker("健康助手") // the status text
                .setContentTitle("健康助手") // the label of the entry
                .setContentText("健康助手正在视频中...") // the content of the entry
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(pendingIntent) // The PendingIntent to launch activity when clicked
                .setAutoCancel(false)
                .build();

        // startForeground needs a non-zero id, and 100010 keeps this notification apart from the
        // location service's 100013.
        startForeground(100010, notification);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Makes a fresh VideoWindowHelper on each call, replacing any helper already held in the
     * field.
     */
    private void showVideoWindow(View view) {
        videoWindowHelper = new VideoWindowHelper();

        videoWindowHelper.showWindow(view);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives bindService callers no binder, so the service works only when
        // started.
        return null;
    }
}
