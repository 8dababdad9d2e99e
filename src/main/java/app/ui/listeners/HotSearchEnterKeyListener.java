/*
 * Handles the Enter key on the hot-search input. On key down it hides the soft keyboard, stores
 * the trimmed query in the search history when it is non-empty and not already there, reloads the
 * history view, and copies the activity's page type into tabIndex. It returns false in every case,
 * so the key event is not consumed and still reaches the view's other handling.
 */
package app.ui.listeners;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.ui.ActivityHotSearch;

public class HotSearchEnterKeyListener implements View.OnKeyListener {

    /**
     * Set only for page types 0 to 3; any other type leaves the value from an earlier Enter press,
     * or 0 if none.
     */
    public int tabIndex;
    public final ActivityHotSearch activity;

    public HotSearchEnterKeyListener(ActivityHotSearch activity) {
        super();
        this.activity = activity;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the down action is handled, so one press does not run the work a second time on key
        // up.
        if ((i == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Empty-after-trim queries and ones already in history are not stored, which keeps
            // duplicates out; for example "  flu " is stored once as "flu".
            if ((!ActivityHotSearch.isInHistory(activity, ActivityHotSearch.getSearchEdit(activity).getText().toString().trim()))
                    && (!TextUtils.isEmpty(ActivityHotSearch.getSearchEdit(activity).getText().toString().trim()))) {
                ActivityHotSearch.getHistoryRepo(activity).insertUser(ActivityHotSearch.getSearchEdit(activity).getText().toString().trim());
                ActivityHotSearch.reloadHistory(activity);
            }

            if (ActivityHotSearch.getPageType(activity) == 0) {

                tabIndex = 0;
            } else if (ActivityHotSearch.getPageType(activity) == 1) {

                tabIndex = 1;
            } else if (ActivityHotSearch.getPageType(activity) == 2) {

                tabIndex = 2;
            } else if (ActivityHotSearch.getPageType(activity) == 3) {

                tabIndex = 3;
            }
            String keyWord = ActivityHotSearch.getSearchEdit(activity).getText().toString().trim();
        }
        return false;
    }
}
