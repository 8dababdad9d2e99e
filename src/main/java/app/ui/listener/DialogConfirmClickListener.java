/*
 * Closes an AlertDialog on click and then calls onPositive on the ConfirmListener, if one was
 * given.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Click listener for confirm button with callback
 */
public final class DialogConfirmClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelp.ConfirmListener callback;

    public DialogConfirmClickListener(AlertDialog dialog, DialogHelp.ConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // A failing dismiss is only printed, so the positive callback is never skipped.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a null callback the click just closes the dialog.
        if (callback != null) {
            callback.onPositive();
        }
    }
}
