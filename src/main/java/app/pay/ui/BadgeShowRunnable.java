/*
 * When run, shows or hides the badge on the discovery view of the current activity. The BadgeView
 * is made lazily on the first run from the activity current at that time, then kept in the
 * BadgeViewControl for later runs.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.base.MyApp;
import com.alsanix.skymonkey.patient.ui.view.BadgeView;
import com.alsanix.skymonkey.patient.ui.view.BadgeViewControl;

public class BadgeShowRunnable implements Runnable {

    public final BadgeViewControl badgeControl;

    public final boolean show;

    public BadgeShowRunnable(BadgeViewControl badgeControl, boolean show) {
        this.badgeControl = badgeControl;
        this.show = show;
    }

    @Override
    public void run() {
        if (BadgeViewControl.getBadgeView(badgeControl) == null) {
            BadgeViewControl.setBadgeView(badgeControl, new BadgeView(MyApp.stackInstance().getCurrentActivity()));
        }
        View discoverView = MyApp.stackInstance().getCurrentActivity().findViewById(R.id.iv_discovery);
        // Passes -1 when showing and 0 when hiding; the margin is set in both cases.
        BadgeViewControl.getBadgeView(badgeControl).setBadgeNumber(show ? -1 : 0);
        BadgeViewControl.getBadgeView(badgeControl).setBadgeMargin(9, 9);
        // Binding attaches the badge to the discovery view; unbinding detaches it.
        if (show) {
            BadgeViewControl.getBadgeView(badgeControl).bindTarget(discoverView);
        } else {
            BadgeViewControl.getBadgeView(badgeControl).unbind();
        }
    }
}
