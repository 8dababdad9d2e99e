/*
 * Handles the Enter key in the hospital search box. It hides the soft keyboard, saves a new term
 * in the history table, sets the activity's keyword and starts the search. Returning false lets
 * the key event go on to other handlers and the field itself.
 */
package app.patient.main.core.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.ui.HospitalHotSearchActivity;

/**
 * Enter on the search box of {@link HospitalHotSearchActivity}: hides the keyboard, stores a new
 * non-blank term in the history table, then searches.
 */
public class EditKeyListener implements View.OnKeyListener {
    public final HospitalHotSearchActivity activity;

    public EditKeyListener(HospitalHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press of Enter (down plus up) runs the search once
        // and not twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view there is no window token to hide the keyboard for, so that step
            // is skipped.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            String text = HospitalHotSearchActivity.getSearchEditText(activity).getText().toString().trim();
            // The term is saved only if it is not blank after trimming and containsHistory does
            // not already find it, so running the same search twice does not add a duplicate row.
            // refreshHistory then redraws the list from the table.
            if (!TextUtils.isEmpty(text) && !HospitalHotSearchActivity.containsHistory(activity, text)) {
                HospitalHotSearchActivity.getHistoryHelper(activity).insertUser(text);
                HospitalHotSearchActivity.refreshHistory(activity);
            }
            HospitalHotSearchActivity.setKeyword(activity, text);
            // This check reads the field again, not the trimmed text above, so the search runs
            // whenever the field holds any characters.
            if (!TextUtils.isEmpty(HospitalHotSearchActivity.getSearchEditText(activity).getText())) {
                HospitalHotSearchActivity.doSearchFromActivity(activity);
            }
        }
        return false;
    }
}
