/*
 * Keeps the comment input free of spaces and shows how many of 60 characters remain after each
 * change.
 */
package app.order.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class CommentTextWatcher implements TextWatcher {
    public final CommentDialog dialog;

    public CommentTextWatcher(CommentDialog evaluateDialog) {
        this.dialog = evaluateDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newText = CommentDialog.getCommentInput(dialog).getText().toString();

        if (!TextUtils.isEmpty(newText)) {
            // Rewriting the text re-enters onTextChanged; that second pass finds no space and only
            // updates the counter. The cursor is moved to the end.
            if (newText.contains(" ")) {
                newText = newText.replaceAll(" ", "");
                CommentDialog.getCommentInput(dialog).setText(newText);
                CommentDialog.getCommentInput(dialog).setSelection(newText.length());
            }
        }

        // Example: typing "ab c" becomes "abc" and shows 57; past 60 characters the count goes
        // negative.
        CommentDialog.getCountText(dialog).setText("" + (60 - newText.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
