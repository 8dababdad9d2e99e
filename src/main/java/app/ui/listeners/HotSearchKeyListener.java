/*
 * Runs a search when Enter is pressed in the hot-search box. On key-down it hides the soft
 * keyboard and stores the trimmed text as the keyword. A new non-empty trimmed query is recorded
 * in the search history, which is then reloaded. It searches if the box has text and returns
 * false, so the key event is not consumed and other handlers still see it.
 */
package app.ui.listeners;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;

public class HotSearchKeyListener implements View.OnKeyListener {
    public final OnlineHotSearchActivity activity;

    public HotSearchKeyListener(OnlineHotSearchActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Matching only ACTION_DOWN runs the search once per Enter press, since each press also
        // sends an ACTION_UP.
        if ((keyCode == KeyEvent.KEYCODE_ENTER)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // The history gets the trimmed text only when callIsUserExists reports false for it
            // and it is not empty, so " flu " is stored as "flu".
            if (!
                    OnlineHotSearchActivity.callIsUserExists(activity, OnlineHotSearchActivity.getSearchEditText(activity).getText().toString().trim())&& !
                    TextUtils.isEmpty(OnlineHotSearchActivity.getSearchEditText(activity).getText().toString().trim())) {
                OnlineHotSearchActivity.getHistoryHelper(activity).insertUser(
                        OnlineHotSearchActivity.getSearchEditText(activity).getText().toString().trim());
                OnlineHotSearchActivity.callReloadHistory(activity);
            }
            OnlineHotSearchActivity.setSearchKeyword(activity, OnlineHotSearchActivity.getSearchEditText(activity).getText().toString().trim());
            if (!TextUtils.isEmpty(OnlineHotSearchActivity.getSearchEditText(activity).getText())) {
                OnlineHotSearchActivity.callDoSearch(activity);
            }
        }
        return false;
    }
}
