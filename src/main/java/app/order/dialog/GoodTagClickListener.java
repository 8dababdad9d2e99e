/*
 * Flips a good-rating tag's selected state on each click; CommentDialog.buildComment collects the
 * selected tags at five stars.
 */
package app.order.dialog;

import android.view.View;

public class GoodTagClickListener implements View.OnClickListener {
    public final CommentDialog dialog;

    public GoodTagClickListener(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
    }
}
