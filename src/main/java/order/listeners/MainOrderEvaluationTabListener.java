package order.listeners;

import com.alsanix.skymonkey.patient.order.MainOrderEvaluationActivity;
import com.alsanix.skymonkey.patient.utils.Logger;
import d.i.a.a.b_2;

public class MainOrderEvaluationTabListener implements b_2 {
    public final MainOrderEvaluationActivity activity;
    public MainOrderEvaluationTabListener(MainOrderEvaluationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void u(int position) {
        // Only positions 0 and 1 resize the tab text. Every selection is logged.
        if (position == 0) {
            MainOrderEvaluationActivity.applyTabTextSize(activity, position);
        } else if (position == 1) {
            MainOrderEvaluationActivity.applyTabTextSize(activity, position);
        }
        Logger.logInfo("order_moudle_tag", "MainOrderEvaluationActivity - onTabSelect position = " + position);
    }
    @Override
    public void f(int position) {
        Logger.logInfo("order_moudle_tag", "MainOrderEvaluationActivity - onTabReselect position = " + position);
    }
}
