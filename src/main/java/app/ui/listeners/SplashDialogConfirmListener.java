/*
 * Confirm button handler for a dialog on SplashActivity. It stores false under isfirst_installl in
 * the app config preferences, starts the activity's delayed jump to the main screen and cancels
 * the dialog.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.SplashActivity;

public class SplashDialogConfirmListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AlertDialog dialog;

    public SplashDialogConfirmListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // SplashExitDialogListener writes true to the same key for the exit choice.
        SharePreferencesFactory.getAppConfigPrefs().put("isfirst_installl", false);
        SplashActivity.callDelayJumpToMain(activity);
        dialog.cancel();
    }
}
