/*
 * Switches the view pager of UnTransactionActivity to the selected tab's index; unselect and
 * reselect do nothing.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.ui.UnTransactionActivity;

/**
 * Tab listener of {@link UnTransactionActivity}: shows the page of the selected tab.
 */
public class TabSelectedListener2 implements TabLayout.OnTabSelectedListener {
    public final UnTransactionActivity activity;

    public TabSelectedListener2(UnTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab and page indices must match one to one, e.g. tab 1 shows page 1; ViewPager clamps an
        // index past its last page.
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
