/*
 * Runnable wrapper that calls the home fragment's refreshRedPoint when run, for use wherever a
 * Runnable is expected.
 */
package app.listeners;

import com.alsanix.skymonkey.patient.ui.fragment.HomeMainFragment;

public class HomeMainRefreshTask implements Runnable {
    public final HomeMainFragment fragment;

    public HomeMainRefreshTask(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshRedPoint();
    }
}
