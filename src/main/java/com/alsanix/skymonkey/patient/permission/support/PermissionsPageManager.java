/*
 * Builds an Intent for the current device's permission settings but never starts it.
 * getPermissionPageIntent chooses one by Build.MANUFACTURER and falls back to getSettingsIntent
 * for any other maker. Every branch names this app through activity.getPackageName.
 */
package com.alsanix.skymonkey.patient.permission.support;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Intents that open the permission page of this app: the maker's own permission editor where
 * there is one (Xiaomi, Meizu, OPPO), else the app's page in system settings.
 */
public class PermissionsPageManager {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** 系统设置中的应用详情页 */
    public static Intent getSettingsIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme, with this app's name as the scheme-specific part and no fragment,
        // points the details page at this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }

    /** 厂商的权限管理页；其他厂商为系统设置中的应用详情页 */
    public static Intent getPermissionPageIntent(Activity activity) {
        String manufacturer = getManufacturer();
        // Calling equalsIgnoreCase on the constant accepts any letter case from the reported
        // maker, and it returns false for a null maker, which then falls through to the settings
        // page.
        if ("XIAOMI".equalsIgnoreCase(manufacturer)) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            return intent;
        }
        if ("meizu".equalsIgnoreCase(manufacturer)) {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", activity.getPackageName());
            return intent;
        }
        if ("OPPO".equalsIgnoreCase(manufacturer)) {
            // This Intent has no action; it is explicit, naming the safe center's permission
            // activity directly, and passes the package as an extra.
            Intent intent = new Intent();
            intent.putExtra("packageName", activity.getPackageName());
            intent.setComponent(new ComponentName("com.coloros.safecenter",
                    "com.coloros.safecenter.permission.PermissionManagerActivity"));
            return intent;
        }
        return getSettingsIntent(activity);
    }
}
