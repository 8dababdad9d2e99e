/*
 * Drives the system vibrator through the application context. vibratePattern rereads the
 * "new_msg_notify_shock" preference (default true) on each call into the static shockEnabled flag
 * and, when it is off, cancels any ongoing vibration instead of starting one.
 */
package com.alsanix.skymonkey.patient.utils;

import android.content.Context;
import android.os.Vibrator;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;

public class VibratorUtil {
    public static final long[] longPattern = {800, 800, 800, 800};
    public static final long[] shortPattern = {400, 400};
    public static final long[] silentPattern = {0, 0, 0, 0};

    public static boolean shockEnabled;

    public static void vibrate2(long mil) {
        Vibrator vib = (Vibrator) MyApp.mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(mil);

    }

    public static void vibratePattern(long[] pattern , boolean loop) {
        shockEnabled = (boolean) SharePreferencesFactory.getLegacyPrefs().get("new_msg_notify_shock",true);
        if (shockEnabled) {
            Vibrator vib = (Vibrator) MyApp.mContext.getSystemService(Context.VIBRATOR_SERVICE);
            // A repeat index of 0 loops the pattern from its start until cancelVibration, while -1
            // plays it once.
            vib.vibrate(pattern, loop ? 0 : -1);
        } else {
            cancelVibration();
        }

    }

    public static void cancelVibration() {
        Vibrator vib = (Vibrator) MyApp.mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vib.cancel();
    }
}
