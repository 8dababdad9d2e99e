/*
 * Click handler that empties the search box of OnlineHotSearchActivity by setting its text to an
 * empty string; nothing else on the screen is changed here.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.OnlineHotSearchActivity;

public class OnlineHotSearchClearListener implements View.OnClickListener {
    public OnlineHotSearchClearListener(OnlineHotSearchActivity activity) {
        this.activity = activity;
    }

    public final OnlineHotSearchActivity activity;

    @Override
    public void onClick(View v) {
        OnlineHotSearchActivity.getSearchEditText(activity).setText("");
    }
}
