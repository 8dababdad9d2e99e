/*
 * Turns a tap on a hot-search tag into a search: the tag's text is copied into the activity's
 * search field and the search is then run.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;

public class HotSearchClickListener2 implements View.OnClickListener {
    public final OnlineHotSearchActivity activity;
    public String text;

    public HotSearchClickListener2(OnlineHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The clicked view must be a TextView. text keeps the last tapped label, and setText runs
        // before callDoSearch so the search reads the new text.
        text = ((TextView) v).getText().toString();
        OnlineHotSearchActivity.getSearchEditText(activity).setText(text);
        Log.d("FadeHotSearchActivity", "1etFollowSearch.getText():" + OnlineHotSearchActivity.getSearchEditText(activity).getText());
        OnlineHotSearchActivity.callDoSearch(activity);
    }
}
