/*
 * Key listener for the search box that runs a search when Enter is pressed. It hides the soft
 * keyboard, stores a new non-empty keyword in the local search history and reloads the history
 * list. It then records the keyword on the activity and starts the search if the box is not empty.
 * It returns false in every case, so the key event is never consumed here.
 */
package app.ui.listeners;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;

public class FadeHotSearchKeyListener implements View.OnKeyListener {
    public final FadeHotSearchActivity activity;
    public FadeHotSearchKeyListener(FadeHotSearchActivity activity) { this.activity = activity; }
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN makes one Enter press trigger one search, not one for the
        // down event and one for the up event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //点击搜索要自动收回软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String info = FadeHotSearchActivity.getSearchEdit(activity).getText().toString().trim();
            // A keyword for which checkUserExists returns true is not inserted again, and blank or
            // space-only input is never stored.
            if (!FadeHotSearchActivity.checkUserExists(activity, info) &&
                    !TextUtils.isEmpty(FadeHotSearchActivity.getSearchEdit(activity).getText().toString().trim())) {
                FadeHotSearchActivity.getHistoryHelper(activity).insertUser(FadeHotSearchActivity.getSearchEdit(activity).getText().toString().trim());
                FadeHotSearchActivity.runLoadHistory(activity); //更新本地搜索历史
            }
            FadeHotSearchActivity.setSearchKeyword(activity, FadeHotSearchActivity.getSearchEdit(activity).getText().toString().trim());
            if (!TextUtils.isEmpty(FadeHotSearchActivity.getSearchEdit(activity).getText())) {
                FadeHotSearchActivity.runSearch(activity); //执行搜索
            }
        }
        return false;
    }
}
