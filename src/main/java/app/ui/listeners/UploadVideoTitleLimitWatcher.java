/*
 * Keeps the upload screen's suggestion input at no more than 30 characters. Only afterTextChanged
 * acts, and it reads the field through the activity rather than the Editable passed in.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.alsanix.skymonkey.patient.ui.UploadVideoActivity;

/**
 * TextWatcher to limit input length in UploadVideoActivity to 30 characters
 *
 */
public class UploadVideoTitleLimitWatcher implements TextWatcher {
    public final UploadVideoActivity activity;

    public UploadVideoTitleLimitWatcher(UploadVideoActivity activity) {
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
        // For example, if a paste brings the text to 34 characters, the toast "文字不要超过30字" (text
        // must not exceed 30 characters) appears and only the first 30 characters are kept.
        if (UploadVideoActivity.getSuggestionInput(activity).getText().toString().length() > 30) {
            Toast.makeText(activity, "文字不要超过30字", Toast.LENGTH_SHORT).show();
            // setText calls this watcher again. The new length is exactly 30, which is not over
            // 30, so the nested call does nothing and there is no loop.
            UploadVideoActivity.getSuggestionInput(activity).setText(UploadVideoActivity.getSuggestionInput(activity).getText().subSequence(0, 30));
            // setText moves the cursor to the start, so it is placed back at 30, the end of the
            // trimmed text.
            UploadVideoActivity.getSuggestionInput(activity).setSelection(30);
        }
    }
}
