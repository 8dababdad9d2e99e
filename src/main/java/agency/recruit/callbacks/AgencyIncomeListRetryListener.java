/*
 * Retry hook for the disconnected view on the income list screen: each onRetry call asks the
 * activity to reload its income info through refreshIncomeInfo.
 */
package agency.recruit.callbacks;

import com.alsanix.skymonkey.patient.microagent.AgencyEveryTimeIncomeInfoListActivity;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;

public class AgencyIncomeListRetryListener implements DisConnectLargeView.DisConnectListener {
    public final AgencyEveryTimeIncomeInfoListActivity activity;

    public AgencyIncomeListRetryListener(AgencyEveryTimeIncomeInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        AgencyEveryTimeIncomeInfoListActivity.refreshIncomeInfo(activity);
    }
}
