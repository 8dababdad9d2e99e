/*
 * Dismisses an AlertDialog and then notifies an optional ConfirmListener of a positive choice.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Click listener for confirm button with callback (duplicate implementation)
 */
public final class DialogConfirmSecondClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final DialogHelp.ConfirmListener callback;

    public DialogConfirmSecondClickListener(AlertDialog dialog, DialogHelp.ConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // An exception from dismiss is printed and swallowed so the callback still gets its turn.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null callback is allowed; the click then only dismisses the dialog.
        if (callback != null) {
            callback.onPositive();
        }
    }
}
