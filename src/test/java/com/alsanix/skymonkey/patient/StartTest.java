package com.alsanix.skymonkey.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.MainActivity;
import com.alsanix.skymonkey.patient.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01: the start, from the launcher to the main tabs. */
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
        assertFalse((boolean) SharePreferencesFactory.getAppConfigPrefs().get("isfirst_installl", true));
        assertFalse(dialog.isShowing());

        AppRun.idle(1000);
        MainActivity main = AppRun.follow(splash);
        assertTrue(splash.isFinishing());
        assertEquals(1, main.getIntent().getIntExtra("save_current_tab_position", 0));
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void laterStartGoesStraightToMain() throws Exception {
        SharePreferencesFactory.getAppConfigPrefs().put("isfirst_installl", false);
        SplashActivity splash = AppRun.launch().get();
        assertNull(AppRun.privacyDialog());
        AppRun.idle(1000);
        assertEquals(MainActivity.class, AppRun.follow(splash).getClass());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = AppRun.launch().get();
        AppRun.privacyDialog().getWindow().findViewById(R.id.tv_cancel).performClick();
        assertTrue((boolean) SharePreferencesFactory.getAppConfigPrefs().get("isfirst_installl", false));
        assertTrue(splash.isFinishing());
    }
}
