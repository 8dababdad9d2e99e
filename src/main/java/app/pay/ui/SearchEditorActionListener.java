/*
 * Editor action listener for SearchLayout's search field: a hardware search key or the IME search
 * action sends the current text to the layout's search listener.
 */
package app.pay.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.view.SearchLayout;
import com.alsanix.skymonkey.patient.utils.Logger;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchLayout searchLayout;

    public SearchEditorActionListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Logger.logInfo(this, "【键盘】event: " + event);
        Logger.logInfo(this, "【键盘】v.ImeActionId: " + v.getImeActionId());
        Logger.logInfo(this, "【键盘】actionId: " + actionId);
        Logger.logInfo(this, "【键盘】v.ImeOptions: " + v.getImeOptions());

        String keyword = SearchLayout.accessSearchEdit(searchLayout)
                .getText()
                .toString();

        // A KEYCODE_SEARCH event is checked first; both search branches return true and consume
        // the action even when the keyword is empty or no listener is set.
        if (null != event && KeyEvent.KEYCODE_SEARCH == event.getKeyCode()) {
            Logger.logInfo(this, "【键盘搜索】event: " + event);

            // The listener is called only if one is set and the keyword is non-empty, so an empty
            // box never triggers a search.
            if (null != SearchLayout.accessSearchListener(searchLayout) && !TextUtils.isEmpty(keyword)) {
                SearchLayout.accessSearchListener(searchLayout).onSearch(keyword);
            }
            return true;
        } else if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            if (null != SearchLayout.accessSearchListener(searchLayout) && !TextUtils.isEmpty(keyword)) {
                SearchLayout.accessSearchListener(searchLayout).onSearch(keyword);
            }
            return true;
        }
        // Any other action, such as Done or Next, is left unconsumed for default handling.
        return false;
    }
}
