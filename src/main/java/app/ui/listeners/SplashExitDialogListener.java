/*
 * Exit button handler for a dialog on SplashActivity. It stores true under isfirst_installl,
 * cancels the dialog and finishes the activity.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.SplashActivity;

public class SplashExitDialogListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AlertDialog dialog;

    public SplashExitDialogListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The key must be spelled as SplashDialogConfirmListener writes it, isfirst_installl with
        // three l's.
        SharePreferencesFactory.getAppConfigPrefs().put("isfirst_installl", true);
        dialog.cancel();
        // The dialog is cancelled before its host activity is finished.
        activity.finish();
    }
}
