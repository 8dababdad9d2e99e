/*
 * Tests the launch path from SplashActivity to MainActivity: the privacy consent dialog, the
 * handling of refused permissions, and the hand-off to the main tabs. The preference
 * "isfirst_installl" decides whether consent is asked, and tests that skip the dialog set it to
 * false before launching. setUp prepares the backend and the start permissions before each test.
 */
package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The start, from the launcher to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        AppRun.backend();
        AppRun.grantStartPermissions();
    }

    @Test
    public void firstInstallAsksConsentThenOpensMainOnHomeTab() throws Exception {
        SplashActivity splash = AppRun.launch().get();
        AlertDialog dialog = AppRun.privacyDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).get(0).contains("《隐私政策》"));

        dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        // Agreeing stores false under the key; the default of true means a key never written would
        // fail this check.
        assertFalse((boolean) SharePreferencesFactory.getAppConfigPrefs().get("isfirst_installl", true));
        assertFalse(dialog.isShowing());

        // One second of idle time passes before the main screen is expected to have been started.
        AppRun.idle(1000);
        MainActivity main = AppRun.follow(splash);
        assertTrue(splash.isFinishing());
        // The intent carries tab position 1, while the pager is expected to show item 0.
        assertEquals(1, main.getIntent().getIntExtra("save_current_tab_position", 0));
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        // A stored false marks consent as already given, so no privacy dialog should appear.
        SharePreferencesFactory.getAppConfigPrefs().put("isfirst_installl", false);
        SplashActivity splash = AppRun.launch().get();
        assertNull(AppRun.privacyDialog());
        AppRun.idle(1000);
        assertEquals(MainActivity.class, AppRun.follow(splash).getClass());
    }

    /** Refused permissions show the 退出/设置 dialog; 设置, then back, starts over. */
    @Test
    public void refusedPermissionsOfferSettingsThenStartOver() throws Exception {
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Shadows.shadowOf(AppRun.app()).denyPermissions(perms);
        SharePreferencesFactory.getAppConfigPrefs().put("isfirst_installl", false);
        ActivityController<SplashActivity> start = AppRun.launch();
        SplashActivity splash = start.get();
        AppRun.idle(1000);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(splash).getLastRequestedPermission();
        // Every requested permission is answered as denied, and the result is delivered by hand
        // with the recorded request code.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = AppRun.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("退出") && texts.contains("设置"));
        // tv_positive is the 设置 button, which should open the app's details page in the system
        // settings.
        dialog.findViewById(R.id.tv_positive).performClick(); // 设置
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(splash).getNextStartedActivity().getAction());
        Shadows.shadowOf(AppRun.app()).grantPermissions(perms); // granted there
        // Pausing and then resuming stands in for coming back from settings; with the permissions
        // now granted, the start carries on to MainActivity.
        start.pause().resume(); // back
        AppRun.idle(1000);
        assertEquals(MainActivity.class, AppRun.follow(splash).getClass());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = AppRun.launch().get();
        AppRun.privacyDialog().getWindow().findViewById(R.id.tv_cancel).performClick();
        // The default of false means that the key must still hold true after consent is refused.
        assertTrue((boolean) SharePreferencesFactory.getAppConfigPrefs().get("isfirst_installl", false));
        assertTrue(splash.isFinishing());
    }
}
