/*
 * Reports a negative choice to the ConfirmListener first, then dismisses the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Click listener that calls callback and dismisses dialog
 */
public final class DialogCancelDismissClickListener implements View.OnClickListener {
    public final DialogHelp.ConfirmListener callback;
    public final Dialog dialog;

    public DialogCancelDismissClickListener(DialogHelp.ConfirmListener callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // callback must not be null because it is called without a check; if it throws, dismiss is
        // never reached and the dialog stays open.
        callback.onNegative();
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
