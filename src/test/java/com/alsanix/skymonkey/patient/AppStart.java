/*
 * Starts the app as a user would, under Robolectric: it grants the start permissions, launches the
 * splash, agrees to the privacy dialog if one is showing, lets the splash delay pass, and prints
 * the backend URL, the screen reached and its visible texts.
 */
package com.alsanix.skymonkey.patient;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): starts the app as Android would, agrees
 * to the privacy dialog, lets the splash delay pass, and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppRun.backend());
        AppRun.grantStartPermissions();
        Activity splash = AppRun.launch().get();
        AlertDialog dialog = AppRun.privacyDialog();
        // The dialog may be missing or already gone, and the run then goes straight on to the
        // splash delay.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("privacy dialog: " + AppRun.texts(dialog.getWindow().getDecorView()));
            dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        }
        AppRun.idle(1000);
        Activity reached = AppRun.follow(splash);
        // When the splash started no other screen, the splash itself is reported.
        if (reached == null) {
            reached = splash;
        }
        AppRun.idle(500);
        System.out.println("reached: " + reached.getClass().getName());
        System.out.println("texts: " + AppRun.texts(reached.getWindow().getDecorView()));
    }
}
