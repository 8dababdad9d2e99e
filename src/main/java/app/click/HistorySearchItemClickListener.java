/*
 * Repeats a past search. The name of the history entry at the bound position is logged and then
 * passed to SearchHosAndDocActivity.start, together with the application context from
 * Utils.getApp().
 */
package app.click;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.alsanix.skymonkey.patient.adapter.HistorySearchAdapter;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class HistorySearchItemClickListener implements View.OnClickListener {
    public final HistorySearchAdapter adapter;
    public final int position;

    public HistorySearchItemClickListener(HistorySearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Logger.logInfo("name=", HistorySearchAdapter.getData(adapter).get(position).getName());
        // The name is read again from the adapter data at click time, not stored in the listener.
        SearchHosAndDocActivity.start(Utils.getApp(), false, HistorySearchAdapter.getData(adapter).get(position).getName(), false);
    }
}
