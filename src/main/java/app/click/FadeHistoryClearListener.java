package app.click;

import android.view.View;

import app.http.UserDao;

import com.alsanix.skymonkey.patient.adapter.FadeHistorySearchAdapter;

public class FadeHistoryClearListener implements View.OnClickListener {
    public final FadeHistorySearchAdapter adapter;

    public FadeHistoryClearListener(FadeHistorySearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        new UserDao(FadeHistorySearchAdapter.getContext(adapter));
        // The adapter's own history list is emptied, then the refresh redraws it with no rows.
        FadeHistorySearchAdapter.getData(adapter).clear();
        adapter.notifyDataSetChanged();
    }
}
