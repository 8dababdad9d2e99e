/*
 * Shows CommentDialog's remaining-characters counter while the comment input has focus and hides
 * it once focus leaves.
 */
package app.order.dialog;

import android.view.View;

public class CommentFocusListener implements View.OnFocusChangeListener {
    public final CommentDialog dialog;

    public CommentFocusListener(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        CommentDialog.getCountText(dialog).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
