/*
 * Click listener for hot search tags. The tapped view must be a TextView, whose text is kept in
 * selectedText, copied into the search field and then searched through the activity.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

public class HotSearchTagClickListener implements View.OnClickListener {
    public final HotSearchActivity activity;
    public String selectedText;

    public HotSearchTagClickListener(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        selectedText = ((TextView) v).getText().toString();
        HotSearchActivity.getSearchEditText(activity).setText(selectedText);
        Log.d("HotSearchActivity", "1etFollowSearch.getText():" + HotSearchActivity.getSearchEditText(activity).getText());
        HotSearchActivity.doSearchFromActivity(activity);
    }
}
