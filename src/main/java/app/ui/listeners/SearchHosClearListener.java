/*
 * Clear action for the hospital and doctor search. It empties the search box, then posts a
 * CallFragmentFresh event holding an empty string on the default EventBus, so every subscriber to
 * that event gets the empty query.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.bean.eventbusbean.CallFragmentFresh;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;

import org.greenrobot.eventbus.EventBus;

public class SearchHosClearListener implements View.OnClickListener {
    public final SearchHosAndDocActivity activity;

    public SearchHosClearListener(SearchHosAndDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchHosAndDocActivity.getSearchEdit(activity).setText("");
        EventBus.getDefault().post(new CallFragmentFresh(""));
    }
}
