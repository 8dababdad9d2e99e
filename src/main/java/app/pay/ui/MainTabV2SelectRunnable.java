/*
 * When run, switches the MainTabLayoutV2 to the tab index given at construction through
 * switchTab2, so the switch can be posted to run later.
 */
package app.pay.ui;

import com.alsanix.skymonkey.patient.ui.view.MainTabLayoutV2;

public class MainTabV2SelectRunnable implements Runnable {

    public final MainTabLayoutV2 tabLayout;

    public final int index;

    public MainTabV2SelectRunnable(MainTabLayoutV2 tabLayout, int index) {
        this.tabLayout = tabLayout;
        this.index = index;
    }

    @Override
    public void run() {
        tabLayout.switchTab2(index);
    }
}
