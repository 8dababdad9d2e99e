/*
 * Retry click on a StateLayout. If a refresh listener is set, the layout's callRefreshContent runs
 * first and then the listener's onRefresh. With no listener set, the click does nothing.
 */
package app.pay.ui;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.view.StateLayout;

public class StateLayoutRetryClickListener implements View.OnClickListener {
    public final StateLayout layout;

    public StateLayoutRetryClickListener(StateLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (StateLayout.getRefreshListener(layout) != null) {
            StateLayout.callRefreshContent(layout);
            StateLayout.getRefreshListener(layout).onRefresh();
        }
    }
}
