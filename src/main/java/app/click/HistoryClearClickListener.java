package app.click;

import android.view.View;

import app.http.UserDao;
import com.alsanix.skymonkey.patient.adapter.MyHistorySearchAdapter;

/**
 * Clears the search history held by the adapter and refreshes the list.
 */
public class HistoryClearClickListener implements View.OnClickListener {

    public final MyHistorySearchAdapter adapter ;
    public HistoryClearClickListener(MyHistorySearchAdapter adapter){
        this.adapter = adapter ;

    }
    @Override
    public void onClick(View v) {
        UserDao userDao = new UserDao(MyHistorySearchAdapter.getContext(this.adapter));
        // Only the adapter's in-memory list is emptied here, and notifyDataSetChanged then redraws
        // it empty.
        MyHistorySearchAdapter.getSearchHistory(this.adapter).clear();
        adapter.notifyDataSetChanged();
    }
}
