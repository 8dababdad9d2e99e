/*
 * Keeps the feedback screen's character counter in step with the content box. It is updated after
 * each edit from the full text length.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alsanix.skymonkey.patient.ui.FeedBackActivity;

/** 意见反馈：输入时更新字数 */
public class ContentTextWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public ContentTextWatcher(FeedBackActivity activity) {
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
        // The count is the whole text's length after the change, so 37 characters show "37/200";
        // this watcher only displays the 200 and does not enforce it.
        activity.fontCountText.setText(s.length() + "/200");
    }
}
