/*
 * Handles tab changes on the evaluation screen. Only the first two tabs get their text restyled,
 * and every selection or reselection is logged with its position.
 */
package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderEvaluationActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainOrderEvaluationTabListener implements OnTabSelectListener {
    public final MainOrderEvaluationActivity activity;
    public MainOrderEvaluationTabListener(MainOrderEvaluationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTabSelect(int position) {
        // Positions 0 and 1 trigger the same call; any other position is only logged.
        if (position == 0) {
            MainOrderEvaluationActivity.applyTabTextSize(activity, position);
        } else if (position == 1) {
            MainOrderEvaluationActivity.applyTabTextSize(activity, position);
        }
        Logger.logInfo("order_moudle_tag", "MainOrderEvaluationActivity - onTabSelect position = " + position);
    }
    @Override
    public void onTabReselect(int position) {
        // A reselection only writes a log line and leaves the styling as it is.
        Logger.logInfo("order_moudle_tag", "MainOrderEvaluationActivity - onTabReselect position = " + position);
    }
}
