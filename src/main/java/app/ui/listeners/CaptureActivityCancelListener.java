/*
 * Finishes the capture activity when the dialog this listener is attached to is cancelled, for
 * example by the back key or an outside touch, so the screen does not stay open behind it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alsanix.skymonkey.patient.ui.CaptureActivity;

/**
 * Listener for cancel action
 *
 */
public class CaptureActivityCancelListener implements DialogInterface.OnCancelListener {
    public final CaptureActivity activity;

    public CaptureActivityCancelListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
