// Stand-in for Realm Java 3.x io.realm.log.RealmLog: writes Realm's messages to the Android log.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {
    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, String.format(Locale.US, message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, String.format(Locale.US, message, args));
    }
}
