/*
 * Tracks runtime permission requests for Activities and Fragments in one shared static list. A
 * caller gets an item bound weakly to its context, adds permissions and a callback, then calls
 * request(). request() checks each permission and reports at once when nothing is missing or when
 * the device is below Android M; otherwise it asks the system using the item's request code. The
 * host then forwards the system result to onRequestPermissionsResult, which finds the item by
 * context and code, removes it and calls onGranted or onDenied. The open...Settings methods form a
 * chain of vendor permission screens, where each step falls through to the next when starting its
 * activity throws.
 */
package com.alsanix.skymonkey.patient.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.permission.support.PermissionsPageManager;
import com.alsanix.skymonkey.patient.utils.UiUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class PermissionUtil {
    public static final String TAG = "PermissionUtil";

    /**
     * Entries leave this list in onRequestPermissionsResult, or in request() when no runtime
     * request is made. clearRequests drops the reference but keeps the entry.
     */
    public static List<PermissionItem> permissionItems = new ArrayList<>();

    /**
     * Registers the item before it is filled, and holds the caller only through a weak reference
     * so a pending request does not keep an Activity or Fragment alive.
     */
    public static <T> PermissionItem<T> createPermissionItem(T context) {
        PermissionItem<T> permissionItem = new PermissionItem<>();
        permissionItem.contextRef = new WeakReference<>(context);
        permissionItems.add(permissionItem);
        return permissionItem;
    }

    /**
     * Reuses the pending item for this activity if there is one, so two calls before request() add
     * to one permission set and share one request code and callback.
     */
    public static PermissionItem getPermissionItem(Activity context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        PermissionItem result = findPermissionItem(context);
        if (result != null) {
            return result;
        } else {
            return createPermissionItem(context);
        }
    }

    /**
     * First step of the fallback chain: MIUI, then Meizu, then Huawei, then the standard
     * app-details page; each moves to the next only when its startActivity throws.
     */
    public static void openMiuiPermissionSettings() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        ComponentName componentName = new ComponentName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent.setComponent(componentName);
        intent.putExtra("extra_pkgname", MyApp.stackInstance().getCurrentActivity().getPackageName());
        try {
            MyApp.stackInstance().getCurrentActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openMeizuPermissionSettings();
        }
    }

    public static <T> PermissionItem<T> findPermissionItem(T context) {
        for (PermissionItem item : permissionItems) {
            try {
                // Matches by reference, not equals. Entries whose context has been collected or
                // cleared are skipped, and the first match wins.
                if (item.contextRef.get() != null && item.contextRef.get() == context) {
                    return item;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static void openAppSettings() {
        Activity context = MyApp.stackInstance().getCurrentActivity();

        // Below Android M it tries the permission-page intent, then general settings, then a toast
        // asking the user to go to settings; from M on it goes straight to the settings intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try{
                context.startActivity(PermissionsPageManager.getPermissionPageIntent(context));
            }catch(Exception e){
                try {
                    context.startActivity(PermissionsPageManager.getSettingsIntent(context));
                } catch (Exception e1) {
                    UiUtils.showToast("请到手机设置界面打开权限设置");
                }
            }
        } else {
            try {
                context.startActivity(PermissionsPageManager.getSettingsIntent(context));
            } catch (Exception e) {
                UiUtils.showToast("请到手机设置界面打开权限设置");
            }
        }
    }

    public static void openMeizuPermissionSettings() {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Here the package name is a fixed literal, not read from the current activity as in the
        // MIUI step.
        intent.putExtra("packageName", "com.alsanix.skymonkey.patient");
        try {
            MyApp.stackInstance().getCurrentActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openHuaweiPermissionSettings();
        }
    }

    public static void onRequestPermissionsResult(Activity context, int requestCode,
                                                  String[] permissions, int[] grantResults) {

        PermissionItem item = findPermissionItem(context);
        if (item == null) {
            return;
        }

        // A result carrying another code leaves the item in the list, so a later matching result
        // can still finish it.
        if (requestCode != item.requestCode) {
            return;
        }

        // Removed before the callback runs, so a callback that calls getPermissionItem again gets
        // a fresh item with a new request code.
        permissionItems.remove(item);

        Set<String> deniedPermissions = new HashSet<>();
        // grantResults is indexed in step with permissions. If both arrays are empty, the request
        // was cancelled and every requested permission counts as denied.
        if (grantResults.length == 0) {
            deniedPermissions.addAll(item.permissions);
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (item.callback != null) {
            if (deniedPermissions.size() != 0) {
                item.callback.onDenied(deniedPermissions.toArray(new String[deniedPermissions.size()]));
            } else {
                // On success the callback gets every permission in the item, including ones held
                // before the request, e.g. CAMERA already held and STORAGE just granted gives
                // both.
                item.callback.onGranted(((Set<String>) item.permissions).toArray(new String[((Set<String>) item.permissions).size()]));
            }
        }
    }

    public static void openHuaweiPermissionSettings() {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            MyApp.stackInstance().getCurrentActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Last step of the chain: the standard app-details screen built below.
            MyApp.stackInstance().getCurrentActivity().startActivity(getAppDetailsIntent());
        }
    }

    /**
     * 获取程序详细信息界面intent
     */
    public static Intent getAppDetailsIntent() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover every SDK level. Level 9 and up use the details-settings action
        // with a package: URI built from the current package name. Level 8 and below address the
        // InstalledAppDetails activity directly with the package name as an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", MyApp.stackInstance().getCurrentActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", MyApp.stackInstance().getCurrentActivity().getPackageName());
        }
        return localIntent;
    }


    /**
     * Only Activity or Fragment contexts are accepted. Once the weak reference is cleared,
     * findPermissionItem no longer matches the item, and a later request() on it drops it without
     * calling the callback.
     */
    public static <T> void clearRequests(T context) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        if(!(context instanceof Activity)&&!(context instanceof Fragment)){
            throw new IllegalArgumentException("context must be Activity or Fragment");
        }

        for (PermissionItem item : permissionItems) {
            if (item.contextRef.get() == context) {
                item.contextRef.clear();
            }
        }
    }

    public static final class PermissionItem<T> {
        public Set<String> permissions = new HashSet<>();
        public WeakReference<T> contextRef;
        public PermissionCallback callback;
        /**
         * Random code from 100 to 199, since nextInt(100) gives 0 to 99, used to pair the system
         * result with this item; setRequestCode replaces it.
         */
        public int requestCode = new Random().nextInt(100) + 100;

        public PermissionItem<T> addPermission(String permission) {
            permissions.add(permission);
            return this;
        }

        public PermissionItem<T> addPermissions(String[] permissions) {
            this.permissions.addAll(Arrays.asList(permissions));
            return this;
        }

        public PermissionItem<T> addPermissions(Collection<String> permissions) {
            this.permissions.addAll(permissions);
            return this;
        }

        public PermissionItem<T> setCallback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public PermissionItem<T> setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public void request() {
            // An empty set counts as fully granted, and the callback gets an empty array.
            if (permissions.size() == 0) {
                permissionItems.remove(this);
                if (callback != null) {
                    callback.onGranted(new String[0]);
                }
                return;
            }

            T context = contextRef.get();
            // The context is gone, so the item is dropped and the callback is not called.
            if (context == null) {
                permissionItems.remove(this);
                return;
            }

            Set<String> deniedPermissions = new HashSet<>();

            // Only permissions not yet held are collected, so the system prompt asks for just
            // those.
            for (String permission : permissions) {
                int permissionState = checkPermission(permission);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.size() == 0) {
                permissionItems.remove(this);
                if (callback != null) {
                    callback.onGranted(permissions.toArray(new String[permissions.size()]));
                }
            } else {
                // Runtime requests exist only from Android M. Below it the missing permissions are
                // reported as denied at once and the item is removed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The item stays in the list here; onRequestPermissionsResult removes it when
                    // the matching result arrives.
                    requestPermissions2(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
                } else {
                    permissionItems.remove(this);
                    if (callback != null) {
                        callback.onDenied(deniedPermissions.toArray(new String[deniedPermissions.size()]));
                    }
                }
            }
        }

        /**
         * 检测是否需要动态请求权限
         *
         */
        private int checkPermission(String permission) {
            // A Fragment is checked through its host Activity, so it must be attached. Any other
            // context yields -1, the value of PackageManager.PERMISSION_DENIED, so its permissions
            // count as denied.
            Object ctx = contextRef.get();

            if (ctx instanceof Activity) {
                return ((Activity) ctx).checkCallingOrSelfPermission(permission);
            } else if (ctx instanceof Fragment) {
                return ((Fragment) ctx).getActivity().checkCallingOrSelfPermission(permission);
            }

            return -1;
        }

        @TargetApi(Build.VERSION_CODES.M)
        private void requestPermissions2(String[] permissions, int requestCode) {
            // For an Activity item, the activity's own onRequestPermissionsResult must pass the
            // result on to PermissionUtil.onRequestPermissionsResult for the callback to run.
            T context = contextRef.get();

            if (context instanceof Activity) {
                ((Activity) context).requestPermissions(permissions, requestCode);
            } else if (context instanceof Fragment) {
                ((Fragment) context).requestPermissions(permissions, requestCode);
            }
        }
    }

    /**
     * onGranted receives the item's full permission set; onDenied receives only the permissions
     * that were refused or still missing.
     */
    public interface PermissionCallback {
        void onGranted(String[] permissions);

        void onDenied(String[] permissions);
    }
}
