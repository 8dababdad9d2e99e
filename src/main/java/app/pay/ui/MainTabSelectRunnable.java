/*
 * When run, switches the MainTabLayout to the tab index given at construction through switchTab2,
 * so the switch can be posted to run later.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.MainTabLayout;

public class MainTabSelectRunnable implements Runnable {

    public final MainTabLayout tabLayout;

    public final int index;

    public MainTabSelectRunnable(MainTabLayout tabLayout, int index) {
        this.tabLayout = tabLayout;
        this.index = index;
    }

    @Override
    public void run() {
        tabLayout.switchTab2(index);
    }
}
