/*
 * Keeps the hot-search controls of OnlineHotSearchActivity in step with the search text. After
 * each edit the cursor moves to the end, and the search button and delete image are enabled and
 * shown only while the text is non-empty. The two earlier callbacks only log.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;

/**
 * TextWatcher on the hot-search edit text in {@link OnlineHotSearchActivity}.
 */
public class HotSearchTextWatcher implements TextWatcher {

    public final OnlineHotSearchActivity activity;

    public HotSearchTextWatcher(OnlineHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d("FadeHotSearchActivity", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.d("FadeHotSearchActivity", "onTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each change; setSelection with s.length() puts the cursor after the last
        // character, for example at index 5 for a five-character text.
        Log.d("FadeHotSearchActivity", "afterTextChanged");
        // 光标放到最后
        OnlineHotSearchActivity.getSearchEditText(activity).setSelection(s.length());
        // 根据输入框条件判断查询按钮是否可用，删除按钮是否显示
        if (TextUtils.isEmpty(s)) {
            // TextUtils.isEmpty is true for null and for zero-length text, so an emptied field
            // turns search off.
            OnlineHotSearchActivity.getSearchButton(activity).setEnabled(false);
            OnlineHotSearchActivity.getDeleteImage(activity).setVisibility(View.GONE);
        } else {
            OnlineHotSearchActivity.getSearchButton(activity).setEnabled(true);
            OnlineHotSearchActivity.getDeleteImage(activity).setVisibility(View.VISIBLE);
        }
    }
}
