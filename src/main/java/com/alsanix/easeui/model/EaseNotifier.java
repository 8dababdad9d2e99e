/*
 * Alerts the user to incoming chat messages according to the chat settings. notifyMessage checks
 * the master notification switch, then posts one notification with sender name and message digest
 * that opens the app's launch screen, and may vibrate and play the system notification tone. The
 * tone is one cached Ringtone shared with NotifierStopThread, which later stops it.
 */
package com.alsanix.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.alsanix.easeui.utils.EaseCommonUtils;
import com.hyphenate.chat.EMMessage;

import app.ease.EaseSettingsModel;
import chat.message.NotifierStopThread;

/**
 * Tells the user about a new chat message that is not shown on screen: a notification (sender and
 * text), the notification sound and a vibration, each as the chat settings allow. The sound is stopped
 * after three seconds by NotifierStopThread.
 */
public class EaseNotifier {
    public static final String CHANNEL_ID = "ease_chat";
    /**
     * One fixed id, so each new message replaces the previous notification instead of stacking.
     */
    public static final int NOTIFY_ID = 341;
    /**
     * Vibrator pattern in milliseconds: no delay, buzz 180, pause 80, buzz 120.
     */
    public static final long[] VIBRATION_PATTERN = {0, 180, 80, 120};

    public final Context appContext;
    public final EaseSettingsModel settings;
    public final NotificationManager notificationManager;
    public Ringtone player;

    public EaseNotifier(Context context, EaseSettingsModel settings) {
        this.appContext = context;
        this.settings = settings;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Synchronized so messages arriving together do not interleave notification and tone handling.
     */
    public synchronized void notifyMessage(EMMessage message) {
        if (!settings.isNotificationEnabled()) {
            return;
        }
        showNotification(message);
        vibrateAndPlayTone();
    }

    public void showNotification(EMMessage message) {
        // Notification channels exist from API 26; creating one with an existing id does nothing,
        // so calling it each time is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Sender shown by the "nk" attribute when present, else the sender's IM id.
        String sender = message.getStringAttribute("nk", message.getFrom());
        // Uses the app icon, or a system chat icon when the app declares none.
        int icon = appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon
                : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(sender)
                .setContentText(EaseCommonUtils.getMessageDigest(message))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE is required when targeting API 31 or later; FLAG_UPDATE_CURRENT
            // refreshes the extras of the existing intent.
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public void vibrateAndPlayTone() {
        if (settings.isVibrateEnabled()) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // A repeat index of -1 plays the pattern once.
                vibrator.vibrate(VIBRATION_PATTERN, -1);
            }
        }
        if (settings.isSoundEnabled()) {
            // Built lazily once and reused for every message.
            if (player == null) {
                player = RingtoneManager.getRingtone(appContext,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            // Skipping while the tone is playing avoids restarting it and starting a second stop
            // thread when messages arrive close together.
            if (player != null && !player.isPlaying()) {
                player.play();
                new NotifierStopThread(this).start();
            }
        }
    }
}
