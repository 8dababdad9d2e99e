/*
 * Static window-measurement helpers for an Activity. They compute the navigation bar height from
 * real versus usable display height, test whether the keyboard is showing from the decor view's
 * visible frame, and check the fullscreen flag. They also attach a KeyboardHeightListener to the
 * content view's global layout events.
 */
package com.alsanix.skymonkey.patient.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.chat.media.KeyboardHeightListener;

import java.lang.reflect.Method;

public class KeyboardHeightGetHelper {
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            // getRealMetrics is called through reflection. On any failure the stack trace is
            // printed and the result stays 0.
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            // Example: a real height of 2340 and a usable height of 2208 give 132; with no bar the
            // result is 0.
            navigationBarHeight = metrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }

    public static void addKeyboardListener(Activity context) {
        // Uses the first child of the content frame, so the layout must already be set, or
        // getChildAt(0) returns null.
        View contentView = ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(context, contentView));
    }

    /**
     * The soft keyboard counts as showing while it hides more than a third of the window, the same
     * test KeyboardHeightListener uses.
     */
    public static boolean isKeyboardShowing(Activity context) {
        View rootView = context.getWindow().getDecorView();
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        // Example: with a height of 1920 the threshold is 640. A visible frame 1200 tall hides
        // 720, which counts as showing; one 1500 tall hides 420, which does not.
        return screenHeight - (r.bottom - r.top) > screenHeight / 3;
    }

    public static boolean isNotFullScreen(Activity context) {
        final WindowManager.LayoutParams attrs = context.getWindow().getAttributes();
        // True only while the FLAG_FULLSCREEN bit is clear in the window attributes.
        return (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }
}
