/*
 * Plain click listener that treats any click on its view as the Back key and calls onBackPressed
 * on the service-center chat activity.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public class ServiceCenterBackClickListener implements View.OnClickListener {
    public final ServiceCenterImActivity activity;

    public ServiceCenterBackClickListener(ServiceCenterImActivity serviceCenterImActivity) {
        this.activity = serviceCenterImActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
