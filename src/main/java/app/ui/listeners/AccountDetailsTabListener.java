package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.ui.AccountDetailsActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

/**
 * Tab selection listener for {@link AccountDetailsActivity}.
 *
 * <p>Holds a reference to the activity to log its tab name when a tab is selected.
 */
public class AccountDetailsTabListener implements TabLayout.OnTabSelectedListener {

    public final AccountDetailsActivity activity;

    public AccountDetailsTabListener(AccountDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * This logs the activity's tab name, not the selected tab's text. The tab argument is ignored.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.logInfo("mActivityTitle", AccountDetailsActivity.getTabName(activity));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // no-op
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // no-op
    }
}
