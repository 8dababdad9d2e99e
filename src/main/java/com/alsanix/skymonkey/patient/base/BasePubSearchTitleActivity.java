/*
 * Puts a search bar above the page and turns its events into abstract calls. setContentView wraps
 * the page under layout_pub_search_title_bar and finds the bar views. initView sets the keyboard's
 * action key to search, and bindListeners links back, confirm and the editor action to
 * onBackClick, onConfirmClick and onSearch.
 */
package com.alsanix.skymonkey.patient.base;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.R;

import app.patient.callback.SearchTitleActionClickListener;
import app.patient.callback.SearchTitleBackClickListener;

/**
 * Screen whose title bar is a search field: a back button on the left (runs
 * {@link #onBackClick()}), the field (the keyboard's search key runs {@link #onSearch}) and a
 * confirm text on the right (runs {@link #onConfirmClick()}). Subclasses call super.initView() and
 * super.bindListeners() first.
 */
public abstract class BasePubSearchTitleActivity extends BaseActivity {

    public LinearLayout searchTitleBar;
    public RelativeLayout leftLayout;
    public EditText searchEdit;
    public TextView confirmView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(PubTitleBar.wrap(this, R.layout.layout_pub_search_title_bar, layoutResID));
        activity = this;
        searchTitleBar = (LinearLayout) findViewById(R.id.ll_search_title);
        leftLayout = (RelativeLayout) findViewById(R.id.rl_back);
        searchEdit = (EditText) findViewById(R.id.et_search);
        confirmView = (TextView) findViewById(R.id.search_confirm);
    }

    @Override
    public void initView() {
        // The editor listener below reacts only to IME_ACTION_SEARCH, the id this option asks the
        // keyboard to send.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    public void bindListeners() {
        leftLayout.setOnClickListener(new SearchTitleBackClickListener(this));
        confirmView.setOnClickListener(new SearchTitleActionClickListener(this));
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Other action ids return false so that default handling goes on. The search action
            // returns true, which marks it as consumed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The text is trimmed, so "  tea " searches for "tea" and an all-blank field calls
            // onSearch with an empty string. Handling empty input is left to the subclass.
            onSearch(searchEdit.getText().toString().trim());
            return true;
        });
    }

    public abstract void onSearch(String keyword);

    public abstract void onConfirmClick();

    /**
     * The back button of the bar.
     */
    public abstract void onBackClick();
}
