/*
 * Removes one search-history record. It deletes the stored user at the bound position by its id
 * through UserDao, then reloads the adapter's data from storage and redraws.
 */
package app.click;

import android.view.View;

import app.http.UserDao;

import com.alsanix.skymonkey.patient.adapter.HistorySearchAdapter;

public class HistoryItemClickListener implements View.OnClickListener {
    public final HistorySearchAdapter adapter;
    public final int position;

    public HistoryItemClickListener(HistorySearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserDao userDao = new UserDao(HistorySearchAdapter.getContext(adapter));
        userDao.deleteUser(HistorySearchAdapter.getData(adapter).get(position).getId());
        // The adapter's list is rebuilt from storage, not edited in place, so after the delete it
        // matches what UserDao holds.
        HistorySearchAdapter.getData(adapter).clear();
        HistorySearchAdapter.setData(adapter, userDao.getUsers());
        adapter.notifyDataSetChanged();
    }
}
