/*
 * Ties the delete icon and the right-hand text action of RemarkNameActivity to whether the remark
 * input holds any text. The icon shows and the action is enabled only while the text is non-empty.
 * The before and after callbacks also log the text and the change arguments.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * TextWatcher for the remark name input in {@link RemarkNameActivity}.
 */
public class RemarkNameTextWatcher implements TextWatcher {

    public final RemarkNameActivity activity;

    public RemarkNameTextWatcher(RemarkNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The values are joined with no separators, so text "ab" with start 0, count 0 and after 1
        // logs as beforeTextChangedab001.
        Logger.logInfo("RemarkNameActivity", "beforeTextChanged" + s + start + count + after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.logInfo("RemarkNameActivity", "afterTextChanged" + s);
        // Length 0 means the field was emptied; any single character, even a space, counts as
        // non-empty.
        if (s.toString().length() == 0) {
            Logger.logInfo("RemarkNameActivity", "GONE" + s);
            activity.mEditDeleteIv.setVisibility(View.GONE);
            activity.mRightText.setEnabled(false);
        } else {
            Logger.logInfo("RemarkNameActivity", "VISIBLE" + s);
            activity.mEditDeleteIv.setVisibility(View.VISIBLE);
            activity.mRightText.setEnabled(true);
        }
    }
}
