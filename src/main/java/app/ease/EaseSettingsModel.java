/*
 * Wraps a private SharedPreferences file holding one boolean per setting. Each setter writes with
 * apply, so the disk write is asynchronous but the getters see the new value at once. Each getter
 * returns true when its key was never written.
 */
package app.ease;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat's notification settings (notify new messages, with sound, with vibration) and whether voice
 * messages play on the loudspeaker, kept in their own preferences. Every setting is on until the user
 * turns it off.
 */
public class EaseSettingsModel {
    /**
     * Renaming the file or a key makes stored choices unreadable, so every setting would read as
     * on again.
     */
    public static final String PREFS = "ease_settings";
    public static final String KEY_NOTIFICATION = "notification_enabled";
    public static final String KEY_SOUND = "sound_enabled";
    public static final String KEY_VIBRATE = "vibrate_enabled";
    public static final String KEY_SPEAKER = "speaker_on";

    /**
     * Opened once in the constructor. Instances opened with the same name in one process use the
     * same preferences.
     */
    public final SharedPreferences prefs;

    public EaseSettingsModel(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_NOTIFICATION, enabled).apply();
    }

    public boolean isNotificationEnabled() {
        return prefs.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_SOUND, enabled).apply();
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean(KEY_SOUND, true);
    }

    public void setVibrateEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_VIBRATE, enabled).apply();
    }

    public boolean isVibrateEnabled() {
        return prefs.getBoolean(KEY_VIBRATE, true);
    }

    public void setSpeakerOn(boolean on) {
        prefs.edit().putBoolean(KEY_SPEAKER, on).apply();
    }

    public boolean isSpeakerOn() {
        return prefs.getBoolean(KEY_SPEAKER, true);
    }
}
