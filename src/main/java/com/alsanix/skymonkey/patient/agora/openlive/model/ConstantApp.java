/*
 * Keys, role codes, video profile values and progress steps shared by the live-video screens and
 * their settings.
 */
package com.alsanix.skymonkey.patient.agora.openlive.model;

import io.agora.rtc.Constants;

public class ConstantApp {
    public static final String CHANNEL_KEY = "ecHANEL";

    /**
     * Preference keys: PROFILE_INDEX_KEY names the stored row of VIDEO_PROFILES, and UID_KEY names
     * the stored user id.
     */
    public static class PrefManager {

        public static final String PROFILE_INDEX_KEY = "pref_profile_index";

        public static final String UID_KEY = "pOCXx_uid";
    }

    public static final String DAY_KEY = "today";

    /**
     * Role codes are 1 for broadcaster, 2 for audience and 3 for none, so a stored role can be
     * compared against these values.
     */
    public static final int ROLE_NONE = 3;

    public static final int ROLE_BROADCASTER = 1;

    public static final int ROLE_AUDIENCE = 2;

    public static final String ROLE_KEY = "C_Role";

    public static final int VIDEO_PROFILE_LOW = 3;

    public static final int VIDEO_PROFILE_DEFAULT = 4;

    public static final int VIDEO_PROFILE_HIGH = 5;

    /**
     * The engine's video profiles, one per row of R.array.string_array_resolutions (SettingsActivity);
     * "pref_profile_index" picks one, 5 by default.
     */
    public static final int[] VIDEO_PROFILES = new int[]{Constants.VIDEO_PROFILE_120P, Constants.VIDEO_PROFILE_180P,
            Constants.VIDEO_PROFILE_240P, Constants.VIDEO_PROFILE_360P, Constants.VIDEO_PROFILE_480P, Constants.VIDEO_PROFILE_720P};

    /**
     * Neither the field nor its entries are final, so any caller can replace or change the seven
     * steps.
     */
    public static int[] PROGRESS_STEPS = new int[]{0, 10, 20, 30, 40, 42, 50};
}
