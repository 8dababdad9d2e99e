/*
 * Updates the search screen's controls as the query changes. Each non-empty change starts a
 * suggestion request, whose answer AutoCompleteCallback handles. After every edit the cursor moves
 * to the end, and the search button, clear icon and suggestion panel follow whether the box is
 * empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;

/**
 * TextWatcher on the search box in {@link FadeHotSearchActivity}: enables the search button, shows
 * the clear icon and the suggestion list, and asks for suggestions while there is text.
 */
public class FadeHotSearchTextWatcher implements TextWatcher {
    public final FadeHotSearchActivity activity;

    public FadeHotSearchTextWatcher(FadeHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A request starts on every non-empty change, so typing several characters starts several
        // requests.
        if (!TextUtils.isEmpty(s)) {
            FadeHotSearchActivity.startAutoComplete(activity, s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Moving the cursor to the end also covers text set from code, such as a tapped
        // suggestion.
        FadeHotSearchActivity.getSearchEdit(activity).setSelection(s.length());
        boolean empty = TextUtils.isEmpty(s);
        FadeHotSearchActivity.getHotSearchView(activity).setEnabled(!empty);
        FadeHotSearchActivity.getDeleteView(activity).setVisibility(empty ? View.GONE : View.VISIBLE);
        // Emptying the box hides the suggestion panel, because no request is made for empty text.
        FadeHotSearchActivity.getAutoTipLayout(activity).setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
