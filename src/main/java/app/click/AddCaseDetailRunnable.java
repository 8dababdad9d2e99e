/*
 * Runnable that asks the given AddCaseDetailAdapter to refresh its list when run, so the refresh
 * can be posted or scheduled for later.
 */
package app.click;

import com.alsanix.skymonkey.patient.adapter.AddCaseDetailAdapter;

public class AddCaseDetailRunnable implements Runnable {
    public final AddCaseDetailAdapter adapter;

    public AddCaseDetailRunnable(AddCaseDetailAdapter addCaseDetailAdapter) {
        this.adapter = addCaseDetailAdapter;
    }

    @Override
    public void run() {
        adapter.refreshList();
    }
}
