/*
 * Each run builds a fresh PermissionUtil request for the splash activity and hands its result to a
 * new MainPermissionCallback.
 */
package app.ui.listeners;

import android.Manifest;

import com.alsanix.skymonkey.patient.permission.PermissionUtil;
import com.alsanix.skymonkey.patient.ui.SplashActivity;

/**
 * Runs after the splash delay: asks for the permissions the app needs from its first screen on
 * (the device id sent with every request, and the files it keeps), then MainPermissionCallback
 * opens the main page, or shows the splash's 退出/设置 permission dialog when they are refused.
 */
public class MainPermissionHost implements Runnable {
    public final SplashActivity activity;

    public MainPermissionHost(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both permissions go into one request, and the callback gets this host, whose activity
        // field is the splash screen it acts on.
        PermissionUtil.getPermissionItem(activity)
                .addPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .setCallback(new MainPermissionCallback(this))
                .request();
    }
}
