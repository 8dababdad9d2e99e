/*
 * Runnable that sets SearchHosAndDocActivity's top alert view to GONE when run; as it touches a
 * view, it must run on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;

public class SearchHideRunnable implements Runnable {
    public final SearchHosAndDocActivity activity;

    public SearchHideRunnable(SearchHosAndDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchHosAndDocActivity.getAlertTop(activity).setVisibility(View.GONE);
    }


}
