/*
 * Sets enabled, clickable and selected together, so a disabled view takes no taps and also loses
 * its selected look.
 */
package com.alsanix.skymonkey.patient.utils;

import android.view.View;

/**
 * Turns a submit button on or off; its look follows the selected state, as elsewhere in the app.
 */
public class ClickUtils {

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setClickable(enabled);
        view.setSelected(enabled);
    }
}
