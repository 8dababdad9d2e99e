/*
 * Keeps the consultation comment field free of spaces and updates the remaining-characters label
 * out of 60 on every change. All of the work happens in onTextChanged, and it reads the field
 * through the activity rather than through s.
 */
package app.patient.module.core.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.ConsultationDetailActivity;

/**
 * Comment input of the consultation detail page: strips spaces and shows the characters left out
 * of 60 (the same rule as app.order.dialog.CommentTextWatcher for the comment dialog).
 */
public class CommentTextWatcher implements TextWatcher {
    public final ConsultationDetailActivity activity;

    public CommentTextWatcher(ConsultationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read back from the field, not from s, so the count uses its current content.
        String newText = ConsultationDetailActivity.getCommentEdit(activity).getText().toString();
        // Calling setText here re-enters this method; the re-entry finds no space and only sets
        // the label, so the recursion stops after one level. For example, "ab c" becomes "abc" and
        // the label reads 57.
        if (!TextUtils.isEmpty(newText) && newText.contains(" ")) {
            newText = newText.replaceAll(" ", "");
            ConsultationDetailActivity.getCommentEdit(activity).setText(newText);
            // Without this, setText would leave the cursor at the start; this puts it after the
            // last character.
            ConsultationDetailActivity.getCommentEdit(activity).setSelection(newText.length());
        }
        // Nothing caps the length here, so text longer than 60 characters shows a negative count,
        // such as -2 for 62 characters.
        ConsultationDetailActivity.getTextCountView(activity).setText("" + (60 - newText.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
