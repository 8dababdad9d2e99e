/*
 * Submit-button handler that reaches CommentDialog's private submit through the static
 * triggerSubmit accessor.
 */
package app.order.dialog;

import android.view.View;

public class SubmitClickListener implements View.OnClickListener {
    public final CommentDialog evaluateDialog;

    public SubmitClickListener(CommentDialog evaluateDialog) {
        this.evaluateDialog = evaluateDialog;
    }

    @Override
    public void onClick(View v) {
        CommentDialog.triggerSubmit(evaluateDialog);
    }
}
