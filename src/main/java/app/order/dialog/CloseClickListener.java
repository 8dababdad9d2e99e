/*
 * Close-button handler for CommentDialog: hides the dialog's root layout, dismisses it, then calls
 * InputMethodHelper.hideKeyboardFromActivity with the dialog's context cast to BaseActivity, so
 * that context must be one.
 */
package app.order.dialog;

import android.view.View;

import com.alsanix.skymonkey.patient.base.BaseActivity;

import app.chat.media.InputMethodHelper;

public class CloseClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public CloseClickListener(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void onClick(View v) {
        CommentDialog.getRootLayout(dialog).setVisibility(View.GONE);
        dialog.dismiss();
        InputMethodHelper.getInstance(CommentDialog.getContext2(dialog)).hideKeyboardFromActivity((BaseActivity) CommentDialog.getContext2(dialog));
    }
}
