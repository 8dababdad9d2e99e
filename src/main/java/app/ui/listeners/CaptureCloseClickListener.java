/*
 * Dialog click listener that finishes CaptureActivity; which is ignored, so every button of the
 * dialog closes the screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alsanix.skymonkey.patient.ui.CaptureActivity;

public class CaptureCloseClickListener implements DialogInterface.OnClickListener {
    public final CaptureActivity activity;

    public CaptureCloseClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
