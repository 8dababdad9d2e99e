/*
 * Builds an AlertDialog with an OK button and an optional Cancel button, both routed to onClick.
 * onClick tells the callback whether OK was pressed and passes back the bundle given to the
 * constructor.
 */
package app.chat.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A chat question to confirm (e.g. clear the messages): OK, and Cancel when asked for; the answer and
 * the given bundle go to the callback.
 */
public class ConfirmDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public final DialogCallback callback;
    public final Bundle bundle;

    public ConfirmDialog(Context context, String title, String message, Bundle bundle, DialogCallback callback,
                         boolean showCancel) {
        super(context);
        this.callback = callback;
        this.bundle = bundle;
        // With a null title the dialog shows only the message.
        if (title != null) {
            setTitle(title);
        }
        setMessage(message);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        if (showCancel) {
            setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, including Cancel, reports false. With a null
        // callback a click only closes the dialog.
        if (callback != null) {
            callback.onDialogResult(which == BUTTON_POSITIVE, bundle);
        }
    }

    public interface DialogCallback {
        void onDialogResult(boolean confirmed, Bundle bundle);
    }
}
