/*
 * Runs a search when Enter is pressed in the hot-search box. It hides the soft keyboard, then
 * records the trimmed query in the history if the query is non-empty and not already stored. It
 * always calls search with the trimmed text. When the box is not empty, it also calls
 * doSearchFromActivity.
 */
package app.ui.listeners;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

public class HotSearchKeyListener2 implements View.OnKeyListener {
    public final HotSearchActivity activity;

    public HotSearchKeyListener2(HotSearchActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN stops one Enter press, which sends both a down and an up event,
        // from searching twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (!HotSearchActivity.hasHistoryRecord(activity,HotSearchActivity.getSearchEditText(activity).getText().toString().trim())&&!TextUtils.isEmpty(HotSearchActivity.getSearchEditText(activity).getText().toString().trim())){
                HotSearchActivity.getHistoryHelper(activity).insertUser(HotSearchActivity.getSearchEditText(activity).getText().toString().trim());
                HotSearchActivity.refreshHistory(activity);
            }

            HotSearchActivity.search(activity,HotSearchActivity.getSearchEditText(activity).getText().toString().trim());
            if (!TextUtils.isEmpty(HotSearchActivity.getSearchEditText(activity).getText())){

                HotSearchActivity.doSearchFromActivity(activity);
            }
        }
        // Returning false leaves the key event unconsumed, so the view's own Enter handling still
        // runs.
        return false;
    }
}
