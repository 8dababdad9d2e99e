package app.click;

import android.view.View;

import app.http.UserDao;
import com.alsanix.skymonkey.patient.adapter.MyHistorySearchAdapter;
import com.alsanix.skymonkey.patient.ui.HotSearchActivity;
import com.alsanix.skymonkey.patient.utils.ACache;

/**
 * Clears the search history held by the adapter and its stores (the user table and the cached
 * list), then refreshes the list.
 */
public class HistoryClearClickListener implements View.OnClickListener {

    public final MyHistorySearchAdapter adapter ;
    public HistoryClearClickListener(MyHistorySearchAdapter adapter){
        this.adapter = adapter ;

    }
    @Override
    public void onClick(View v) {
        UserDao userDao = new UserDao(MyHistorySearchAdapter.getContext(this.adapter));
        userDao.clearUsers();
        // The emptied list is written back to the cache, so reopening the screen does not bring the
        // old terms back; notifyDataSetChanged then redraws it empty.
        MyHistorySearchAdapter.getSearchHistory(this.adapter).clear();
        ACache.get(MyHistorySearchAdapter.getContext(this.adapter)).put(HotSearchActivity.EXTRA_HISTORY_LIST, MyHistorySearchAdapter.getSearchHistory(this.adapter));
        adapter.notifyDataSetChanged();
    }
}
