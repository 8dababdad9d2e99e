/*
 * Decides, from the device manufacturer and Android level, whether a permission request applies.
 * Brand checks look up PermissionsPageManager.getManufacturer() in two fixed sets, and
 * shouldRequestPermission joins the wider set, a caller flag and an SDK range.
 */
package com.alsanix.skymonkey.patient.permission.support;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ManufacturerSupportUtil {

    public static String[] xiaomiMeizuBrands = new String[]{"XIAOMI", "meizu"};

    /**
     * Filled from the array once, at class load. Lookups are case-sensitive, so only an exact
     * "XIAOMI" or "meizu" matches.
     */
    public static Set<String> xiaomiMeizuBrandSet = new HashSet<String>(Arrays.asList(xiaomiMeizuBrands));

    public static String[] brandsWithOppo = new String[]{"XIAOMI", "meizu", "OPPO"};

    public static Set<String> brandsWithOppoSet = new HashSet<String>(Arrays.asList(brandsWithOppo));

    /**
     * 判断是不是 Android 5.x
     */
    public static boolean isAndroidLollipopToMarshmallow() {
        // True for SDK 21 and 22; SDK 23 fails the upper bound.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * 是否应该请求权限
     */
    public static boolean shouldRequestPermission(boolean xmlRequest) {
        return isInBrandsWithOppo() && xmlRequest && isAndroidLollipopToMarshmallow();
    }

    /**
     * 判断是不是 Meizu Xiaomi
     */
    public static boolean isXiaomiOrMeizu() {
        return xiaomiMeizuBrandSet.contains(PermissionsPageManager.getManufacturer());
    }

    /**
     * Returns the shared set itself, so anything a caller adds widens what isInBrandsWithOppo
     * accepts.
     */
    public static Set<String> getBrandsWithOppo() {
        return brandsWithOppoSet;
    }

    /**
     * 判断是不是 Oppo
     */
    public static boolean isOppo() {
        // Ignores case, so "oppo" also matches, unlike the set lookups.
        return PermissionsPageManager.getManufacturer().equalsIgnoreCase("OPPO");
    }

    /**
     * 判断是不是 Meizu Oppo Xiaomi
     */
    public static boolean isInBrandsWithOppo() {
        return brandsWithOppoSet.contains(PermissionsPageManager.getManufacturer());
    }

    /**
     * 获取 Meizu 和 Xiaomi Brands
     */
    public static Set<String> getXiaomiMeizuBrands() {
        return xiaomiMeizuBrandSet;
    }
}
