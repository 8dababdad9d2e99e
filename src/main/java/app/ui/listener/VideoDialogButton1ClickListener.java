/*
 * Dismisses an AlertDialog and then forwards the click to the first-button method of an optional
 * VideoDialogListener.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Click listener for VideoDialog first button
 */
public final class VideoDialogButton1ClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelp.VideoDialogListener callback;

    public VideoDialogButton1ClickListener(AlertDialog dialog, DialogHelp.VideoDialogListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // An exception from dismiss is printed and swallowed so that onButton1Click still runs.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null callback is allowed; the click then only closes the dialog.
        if (callback != null) {
            callback.onButton1Click();
        }
    }
}
