/*
 * ViewPager listener of MainActivity that reacts only to page selection; scroll and scroll-state
 * events do nothing.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.alsanix.skymonkey.patient.ui.MainActivity;

/**
 * Main pager page changes: once the tab bar has taken the new position (it sets it after
 * switching the page), the root padding is updated for that tab.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Posting to the activity's handler defers updatePadding until after the current
        // page-change callbacks have returned; position is not passed on.
        activity.mHandler.post(() -> MainActivity.updatePadding(activity));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
