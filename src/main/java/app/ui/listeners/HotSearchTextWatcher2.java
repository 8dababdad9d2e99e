/*
 * Watches the hot-search input. Each change that leaves text triggers autocomplete for that text.
 * After every change, the cursor moves to the end, and the search view, delete icon and
 * autocomplete tips are switched on or off depending on whether the field is empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

public class HotSearchTextWatcher2 implements TextWatcher {
    private final HotSearchActivity activity;

    public HotSearchTextWatcher2(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("HotSearchActivity", "afterTextChanged");
        // This keeps the cursor at the end of the text; for example, after five characters it sits
        // at index 5.
        HotSearchActivity.getSearchEditText(activity).setSelection(s.length());
        // Empty text disables the search view and hides both the delete icon and the tips, and
        // non-empty text reverses all three.
        if (TextUtils.isEmpty(s)) {
            HotSearchActivity.getHotSearchView(activity).setEnabled(false);
            HotSearchActivity.getDeleteIcon(activity).setVisibility(View.GONE);
            HotSearchActivity.getAutoTipLayout(activity).setVisibility(View.GONE);
        } else {
            HotSearchActivity.getHotSearchView(activity).setEnabled(true);
            HotSearchActivity.getDeleteIcon(activity).setVisibility(View.VISIBLE);
            HotSearchActivity.getAutoTipLayout(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("HotSearchActivity", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("HotSearchActivity", "onTextChanged");
        // Empty text starts no autocomplete request, because hiding the tips is left to
        // afterTextChanged.
        if (!TextUtils.isEmpty(s)) {
            HotSearchActivity.startAutoComplete(activity, s.toString());
        }
    }
}
