package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alsanix.skymonkey.patient.utils.DialogHelp;

/**
 * Click handler that dismisses the given dialog and then reports a negative choice to the optional
 * ConfirmListener.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog          dialog;
    public final DialogHelp.ConfirmListener listener;

    public DialogDismissClickListener(AlertDialog dialog, DialogHelp.ConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            // A failing dismiss is printed and swallowed so the listener is still called.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null listener is allowed; the click then only closes the dialog.
        if (listener != null) {
            listener.onNegative();
        }
    }
}
