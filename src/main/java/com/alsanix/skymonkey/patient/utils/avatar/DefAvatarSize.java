/*
 * Named sizes in dp for the size argument of AvatarLoadUtil, which converts them to pixels.
 */
package com.alsanix.skymonkey.patient.utils.avatar;

/**
 * Sizes (dp) at which AvatarLoadUtil decodes an avatar.
 */
public class DefAvatarSize {
    public static final int SIZE_80 = 80;
    public static final int SIZE_100 = 100;
    public static final int SIZE_120 = 120;
    public static final int SIZE_220 = 220;
}
