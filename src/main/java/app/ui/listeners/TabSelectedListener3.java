/*
 * Switches the view pager of SearchHosAndDocActivity to the selected tab's index; unselect and
 * reselect do nothing.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.ui.SearchHosAndDocActivity;

/**
 * Tab listener of {@link SearchHosAndDocActivity}: shows the page of the selected tab.
 */
public class TabSelectedListener3 implements TabLayout.OnTabSelectedListener {
    public final SearchHosAndDocActivity activity;

    public TabSelectedListener3(SearchHosAndDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab and page indices must match one to one, e.g. tab 0 shows page 0; ViewPager clamps an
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
