/*
 * Click listener for the service-center chat screen that hides the screen's input menu when the
 * view it is attached to is tapped.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public class ServiceCenterClickListener implements View.OnClickListener {

    public final ServiceCenterImActivity activity;

    public ServiceCenterClickListener(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterImActivity.getInputMenu(activity).hideMenu();
    }
}
