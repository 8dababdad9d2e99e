/*
 * Shared settings for the video-call views: an enable flag, small and large view scale ratios, the
 * small view's pixel size, and the engine SDK version read once when the class loads.
 */
package com.alsanix.skymonkey.patient.agora.common;

import com.alsanix.skymonkey.patient.utils.UiUtils;

import io.agora.rtc.RtcEngine;

public class AgoraConstant {

    public static final String sdkVersion;

    public static boolean enabled = true;
    public static float smallViewRatio = 0.65f;
    public static float largeViewRatio = 1.0f;

    public static final float UNIT_RATIO = 1.0f;
    public static final float DEFAULT_RATIO = UNIT_RATIO;


    /**
     * Converted from dp to pixels once, at class load, using the screen density at that moment.
     */
    public static final int SMALL_VIEW_WIDTH = UiUtils.dpToPx(85);
    public static final int SMALL_VIEW_HEIGHT = UiUtils.dpToPx(150);

    static {
        String getSdkVersion = "undefined";
        try {
            // Any Throwable from the engine is swallowed, so class loading still succeeds and
            // sdkVersion stays "undefined".
            getSdkVersion = RtcEngine.getSdkVersion();
        } catch (Throwable e) {
            // ignore
        }
        sdkVersion = getSdkVersion;
    }
}
