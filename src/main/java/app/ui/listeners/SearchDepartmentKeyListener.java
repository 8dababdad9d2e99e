/*
 * Key listener for the department search box that acts on Enter. It hides the soft keyboard, adds
 * a new non-empty keyword to the search history through the presenter and refreshes the history
 * view. It then saves the keyword to shared preferences under search_str_v2 and opens the result
 * screen with the keyword as the info extra. It returns false, so the key event is not consumed.
 */
package app.ui.listeners;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alsanix.skymonkey.patient.cache.sp.SharePreferencesFactory;
import com.alsanix.skymonkey.patient.ui.SearchDepartmentActivity;
import com.alsanix.skymonkey.patient.ui.SearchDepartmentResultActivity;

public class SearchDepartmentKeyListener implements View.OnKeyListener {
    public final SearchDepartmentActivity activity;

    public SearchDepartmentKeyListener(SearchDepartmentActivity activity) {
        this.activity = activity;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN keeps one Enter press from opening the result screen twice.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            //点击搜索要自动收回软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String trim = SearchDepartmentActivity.getSearchInput(activity).getText().toString().trim();
            if (!SearchDepartmentActivity.hasHistory(activity, trim) && !TextUtils.isEmpty(SearchDepartmentActivity.getSearchInput(activity).getText().toString().trim())) {
                SearchDepartmentActivity.getPresenter(activity).insertUser(SearchDepartmentActivity.getSearchInput(activity).getText().toString().trim());
                SearchDepartmentActivity.refreshHistory(activity);
            }
            // The result screen is opened even when this trimmed text is empty, unlike the history
            // insert above, which skips blank input.
            String info = SearchDepartmentActivity.getSearchInput(activity).getText().toString().trim();
            //在跳转之前，先将数据保存下
            Intent intent = new Intent(activity, SearchDepartmentResultActivity.class);
            intent.putExtra("info", info);
            SharePreferencesFactory.getLegacyPrefs().put("search_str_v2", info);
            activity.startActivity(intent);
        }
        return false;
    }
}
