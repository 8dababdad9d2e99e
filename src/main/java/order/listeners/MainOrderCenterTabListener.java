/*
 * Handles tab changes on the order centre screen by asking the activity to restyle the tab text
 * for the newly selected position.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainOrderCenterTabListener implements OnTabSelectListener {
    public final MainOrderCenterActivity activity;
    public MainOrderCenterTabListener(MainOrderCenterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTabSelect(int position) {
        // Any position is passed through, and the activity decides which tab's text to enlarge.
        MainOrderCenterActivity.applyTabTextSize(activity, position);
    }
    @Override
    public void onTabReselect(int position) {
    }
}
