/*
 * Click listener on the hot search screen that empties the search text field by setting it to an
 * empty string; nothing else about the search is reset here.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.HotSearchActivity;

public class HotSearchClearClickListener implements View.OnClickListener {
    public final HotSearchActivity activity;
    public HotSearchClearClickListener(HotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HotSearchActivity.getSearchEditText(activity).setText("");

    }
}
