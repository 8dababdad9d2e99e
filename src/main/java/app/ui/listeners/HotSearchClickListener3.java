/*
 * Turns a tap on a hot search label into a search: the label's text is written into the search
 * field and the activity's search routine is then started.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;

public class HotSearchClickListener3 implements View.OnClickListener {
    public String text;
    public final FadeHotSearchActivity activity;

    public HotSearchClickListener3(FadeHotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TextView tv = (TextView) v;
        text = tv.getText().toString();
        FadeHotSearchActivity.getSearchEdit(activity).setText(text);
        Log.d("FadeHotSearchActivity", "1etFollowSearch.getText():" + FadeHotSearchActivity.getSearchEdit(activity).getText());
        // Runs after setText, so the search field already holds the tapped text when the search
        // starts.
        FadeHotSearchActivity.runSearch(activity);
    }
}
