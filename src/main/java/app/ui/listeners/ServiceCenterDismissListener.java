/*
 * Dismisses the bottom dialog of ServiceCenterImActivity on click and does nothing else.
 * DialPhoneClickListener dismisses the same dialog before it dials.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public class ServiceCenterDismissListener implements View.OnClickListener {
    public final ServiceCenterImActivity activity;

    public ServiceCenterDismissListener(ServiceCenterImActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterImActivity.getBottomDialog(activity).dismiss();
    }
}
