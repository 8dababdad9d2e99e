/*
 * Lets the user pick a role in a dialog, then prepares the shared video worker and hands over to
 * LiveRoomActivity. initUi builds a dialog that cannot be cancelled, and each button's listener
 * calls onDialogOptionSelected with its role. That method reads the saved video profile index, has
 * the application create the worker thread if needed, sets the role and profile on it, opens the
 * live room and finishes this screen. releaseResources dismisses the dialog if it is still up.
 */
package com.alsanix.skymonkey.patient.agora.openlive.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.agora.openlive.model.ConstantApp;
import com.alsanix.skymonkey.patient.base.MyApp;

import app.live.callback.MainDialogOptionOneListener;
import app.live.callback.MainDialogOptionTwoListener;

/**
 * Entry of the open-live room: asks whether to take part as broadcaster (option 1) or audience
 * (option 2), sets the engine's role and opens the live room.
 */
public class MainActivity extends BaseActivity {

    /**
     * Kept so that initUi does not stack a second dialog and releaseResources can dismiss this
     * one.
     */
    public AlertDialog roleDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // an empty page behind the dialog; the base class listens to it for the keyboard
        setContentView(new FrameLayout(this));
    }

    @Override
    public boolean getBindTokenStatu() {
        return true;
    }

    @Override
    public void initUi() {
        // If initUi runs again while the dialog is on screen, nothing new is built.
        if (roleDialog != null && roleDialog.isShowing()) {
            return;
        }
        roleDialog = new AlertDialog.Builder(this)
                .setMessage("请选择身份")
                .setCancelable(false)
                .setPositiveButton("主播", new MainDialogOptionOneListener(this))
                .setNegativeButton("观众", new MainDialogOptionTwoListener(this))
                .show();
    }

    /**
     * role: ConstantApp.ROLE_BROADCASTER (1) or ConstantApp.ROLE_AUDIENCE (2).
     */
    public void onDialogOptionSelected(int role) {
        // The stored index defaults to 5. A stored value past the end of VIDEO_PROFILES also falls
        // back to 5; with 6 profiles, a saved 9 becomes 5.
        int index = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_profile_index", 5);
        if (index > ConstantApp.VIDEO_PROFILES.length - 1) {
            index = 5;
        }
        ((MyApp) getApplication()).initWorkerThread();
        ((MyApp) getApplication()).getWorkerThread().setVideoProfile(role, ConstantApp.VIDEO_PROFILES[index]);
        // initWorkerThread has already run, so getWorkerThread was not null above. Finishing after
        // the start removes this chooser from the back stack, so pressing back in the live room
        // does not return here.
        startActivity(new Intent(this, LiveRoomActivity.class));
        finish();
    }

    @Override
    public void releaseResources() {
        if (roleDialog != null && roleDialog.isShowing()) {
            roleDialog.dismiss();
        }
    }
}
