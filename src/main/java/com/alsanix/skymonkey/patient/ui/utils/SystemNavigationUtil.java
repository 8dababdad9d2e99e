/*
 * Works out the navigation bar height from the real display height and the bottom of the activity
 * window's visible frame.
 */
package com.alsanix.skymonkey.patient.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * Size of the system navigation bar.
 */
public class SystemNavigationUtil {

    /**
     * Height in px of the navigation bar below the activity's window content: the screen height
     * less the bottom of the visible window frame (0 when there is no bar).
     */
    public static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // For example, a real height of 2400 with a frame bottom of 2280 gives 120, and a frame
        // bottom at or past the real height gives 0. An open soft keyboard also raises the frame
        // bottom, so it adds to the result.
        return Math.max(0, metrics.heightPixels - frame.bottom);
    }
}
