/*
 * Handles a request from the service-center chat screen. Both outcomes hide the loading indicator;
 * only success marks the session ended and then refreshes the input area's visibility.
 */
package app.ui.listeners;

import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

import app.net.NetworkCallback;

public class ServiceCenterImCallback implements NetworkCallback {
    public final ServiceCenterImActivity activity;

    public ServiceCenterImCallback(ServiceCenterImActivity serviceCenterImActivity) {
        this.activity = serviceCenterImActivity;
    }

    @Override
    public void onError(Exception e) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String response) {
        activity.hideLoading();
        // The end flag is set before the refresh so the visibility update reads the new state.
        ServiceCenterImActivity.setEndStatus(activity, true);
        ServiceCenterImActivity.refreshInputVisibilityStatic(activity);
    }
}
