/*
 * Animates an ImageView through its ViewPropertyAnimator.
 */
package com.alsanix.skymonkey.patient.utils;

import android.widget.ImageView;

/**
 * Small view animations.
 */
public class AnimUtil {

    /**
     * Turns an expand arrow: up (180 degrees) when expanded, back down otherwise.
     */
    public static void rotate(ImageView arrow, boolean expanded) {
        // The target angle is absolute, so calling twice with the same flag does not turn the
        // arrow further; each turn takes 200 ms.
        arrow.animate().rotation(expanded ? 180f : 0f).setDuration(200).start();
    }
}
