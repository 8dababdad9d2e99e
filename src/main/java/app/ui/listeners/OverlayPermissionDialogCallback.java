/*
 * Dialog listener created by VideoPermissionListener; it reaches the activity through the owner's
 * activity field to start the overlay settings screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * onNegative ("打开设置") opens the system screen where the app may be allowed to draw over other
 * apps. The answer comes back to VideoAnswerActivity.onActivityResult with request code 9.
 */
public class OverlayPermissionDialogCallback implements DialogHelp.ConfirmListener {
    public final VideoPermissionListener owner;

    public OverlayPermissionDialogCallback(VideoPermissionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive() { }

    @Override
    public void onNegative() {
        // The package: URI opens this app's own overlay setting instead of the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + owner.activity.getPackageName()));
        // Started for a result so that the activity hears when the user comes back from the
        // settings screen.
        owner.activity.startActivityForResult(intent, 9);
    }
}
