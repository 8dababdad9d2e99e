/*
 * Bound to the scroll view returned by HealthyVolunteerV2Activity.getScrollView; the bottom test
 * measures that view and its first child rather than the nestedScrollView argument.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;

import com.alsanix.skymonkey.patient.ui.HealthyVolunteerV2Activity;

/**
 * 监听滑动事件，滑到底部时加载下一页
 */
public class HealthyVolunteerScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final HealthyVolunteerV2Activity activity;

    public HealthyVolunteerScrollListener(HealthyVolunteerV2Activity healthyVolunteerV2Activity) {
        this.activity = healthyVolunteerV2Activity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The largest scrollY is the content child's height minus the viewport height. For
        // example, with a 2400 px child in a 1600 px view, the next page loads when scrollY is
        // exactly 800.
        if (scrollY == HealthyVolunteerV2Activity.getScrollView(activity).getChildAt(0).getMeasuredHeight() - HealthyVolunteerV2Activity.getScrollView(activity).getMeasuredHeight()) {
            HealthyVolunteerV2Activity.loadNextPageFor(activity);
        }
    }
}
