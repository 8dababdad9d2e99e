/*
 * Decides, for AGLinearLayout, whether a down press repeats the previous one too quickly. Each
 * method compares the event time with the last down of its kind. That time is kept in a static
 * field shared by every view, and each accepted down updates it, whether or not it is consumed.
 */
package com.alsanix.skymonkey.patient.agora.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drops an accidental second press: a touch or key press that comes within DOUBLE_PRESS_MS of the
 * previous one is consumed before the layout dispatches it (AGLinearLayout).
 */
public class ViewUtil {

    public static final long DOUBLE_PRESS_MS = 300;

    public static long lastTouchDown;
    public static long lastKeyDown;

    public static boolean consumeTouchEvent(MotionEvent event, View view) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        long time = event.getEventTime();
        // Only ACTION_DOWN is checked, so moves and ups always pass. For example, downs at 1000
        // and 1200 ms differ by 200 < 300, so the second is consumed. Its time is still stored, so
        // a third down at 1450 is consumed too.
        boolean repeated = time - lastTouchDown < DOUBLE_PRESS_MS;
        lastTouchDown = time;
        return repeated;
    }

    public static boolean consumeKeyEvent(KeyEvent event, View view) {
        // Key-ups and auto-repeats from a held key (repeat count above 0) are never consumed, and
        // they leave lastKeyDown unchanged.
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() > 0) {
            return false;
        }
        long time = event.getEventTime();
        boolean repeated = time - lastKeyDown < DOUBLE_PRESS_MS;
        lastKeyDown = time;
        return repeated;
    }
}
