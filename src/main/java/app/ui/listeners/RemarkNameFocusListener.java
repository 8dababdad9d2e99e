/*
 * Focus listener for the remark-name screen that shows the delete icon when the field gains focus.
 * Losing focus does not hide the icon, so it stays as it was.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.RemarkNameActivity;

public class RemarkNameFocusListener implements View.OnFocusChangeListener {
    public RemarkNameFocusListener(RemarkNameActivity activity) {
        this.activity = activity;
    }

    public final RemarkNameActivity activity;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.mEditDeleteIv.setVisibility(View.VISIBLE);
        }
    }
}
