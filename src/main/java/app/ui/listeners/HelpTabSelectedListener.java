/*
 * Tab listener for the help-and-service tabs that only logs the label of each newly selected tab;
 * unselect and reselect events are ignored.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.ui.HelpAndserviceTabActivity;
import com.alsanix.skymonkey.patient.utils.Logger;

public class HelpTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HelpAndserviceTabActivity activity;

    public HelpTabSelectedListener(HelpAndserviceTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // tab.getText() is used without a null check, so each tab needs a text label or this call
        // throws.
        Logger.logInfo("onTabSelected", tab.getText().toString() + "==");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
