package app.click;

import android.view.View;

import app.http.UserDao;

import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;
import com.alsanix.skymonkey.patient.ui.FadeHotSearchActivity;
import com.alsanix.skymonkey.patient.utils.ACache;

public class FadeHistoryClearListener implements View.OnClickListener {
    public final FadeHistorySearchAdapter adapter;

    public FadeHistoryClearListener(FadeHistorySearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        new UserDao(FadeHistorySearchAdapter.getContext(adapter)).clearUsers();
        // The adapter's own history list is emptied and written back to the cache the search
        // screens read it from, then the refresh redraws it with no rows.
        FadeHistorySearchAdapter.getData(adapter).clear();
        ACache.get(FadeHistorySearchAdapter.getContext(adapter)).put(FadeHotSearchActivity.HISTORY_LIST_KEY, FadeHistorySearchAdapter.getData(adapter));
        adapter.notifyDataSetChanged();
    }
}
