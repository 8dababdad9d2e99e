/*
 * Keeps the settings feedback screen's character counter in step with its text. It is rewritten
 * after each edit from the full text length.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.SettingSuggestFeedBackActivity;

/** 意见反馈：输入时更新字数 */
public class FeedbackTextWatcher implements TextWatcher {
    public final SettingSuggestFeedBackActivity activity;

    public FeedbackTextWatcher(SettingSuggestFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For 150 typed characters this shows "150/200"; the limit is only displayed here, not
        // enforced.
        activity.fontCountView.setText(s.length() + "/200");
    }
}
