/*
 * Flips a bad-rating tag's selected state on each click; CommentDialog.buildComment later collects
 * the selected tags.
 */
package app.order.dialog;

import android.view.View;

public class BadTagClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public BadTagClickListener(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
