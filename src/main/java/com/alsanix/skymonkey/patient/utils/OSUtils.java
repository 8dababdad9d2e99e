/*
 * Classifies the ROM. A Xiaomi manufacturer is checked first, then a build display id containing
 * flyme in any letter case; everything else is Other.
 */
package com.alsanix.skymonkey.patient.utils;

import android.os.Build;

/**
 * Which vendor ROM the device runs, told from the build's manufacturer and display id.
 */
public class OSUtils {

    public enum ROM_TYPE {
        MIUI, Flyme, Other
    }

    public static ROM_TYPE getRomType() {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return ROM_TYPE.MIUI;
        }
        if (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme")) {
            return ROM_TYPE.Flyme;
        }
        return ROM_TYPE.Other;
    }
}
