/*
 * Switches the view pager of _MyDoctorActivity to the selected tab's index; unselect and reselect
 * do nothing.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.ui._MyDoctorActivity;

/**
 * Tab listener of {@link _MyDoctorActivity}: shows the page of the selected tab.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final _MyDoctorActivity activity;

    public TabSelectedListener(_MyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab and page indices must match one to one, e.g. tab 2 shows page 2; ViewPager clamps an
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
