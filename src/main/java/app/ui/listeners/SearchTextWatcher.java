/*
 * Only afterTextChanged acts: it sets the search box's clear button from the text just edited.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;

/**
 * TextWatcher on the search box of {@link SearchHosAndDocActivity}: the clear icon shows only
 * while there is text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchHosAndDocActivity activity;

    public SearchTextWatcher(SearchHosAndDocActivity activity) {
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
        // TextUtils.isEmpty is true only for null or length 0, so a lone space still shows the
        // button; GONE, unlike INVISIBLE, also gives up the button's layout space.
        SearchHosAndDocActivity.getClearButton(activity).setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
