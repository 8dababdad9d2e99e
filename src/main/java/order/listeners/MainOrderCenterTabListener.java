package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderCenterActivity;
import d.i.a.a.b_2;

public class MainOrderCenterTabListener implements b_2 {
    public final MainOrderCenterActivity activity;
    public MainOrderCenterTabListener(MainOrderCenterActivity activity) {
        this.activity = activity;
    }
    /**
     * Selecting a tab resizes the tab text for that position. Reselecting a tab does nothing.
     */
    @Override
    public void u(int position) {
        MainOrderCenterActivity.applyTabTextSize(activity, position);
    }
    @Override
    public void f(int position) {
    }
}
