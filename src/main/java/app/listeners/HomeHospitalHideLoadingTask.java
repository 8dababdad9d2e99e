/*
 * Runnable that sets the fragment's alert layout to GONE when run, so the change happens on
 * whichever handler or thread the task is posted to.
 */
package app.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.fragment.HomeHospitalFragment;

public class HomeHospitalHideLoadingTask implements Runnable {
    public final HomeHospitalFragment fragment;

    public HomeHospitalHideLoadingTask(HomeHospitalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getAlertLayout(fragment).setVisibility(View.GONE);
    }
}
