/*
 * Click listener for the service-center bottom dialog: it dismisses the dialog first, then
 * launches the order center with argument 0 from the same activity.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.JKOrderCenterActivity;
import com.alsanix.skymonkey.patient.ui.ServiceCenterImActivity;

public class ServiceCenterOrderClickListener implements View.OnClickListener {
  public final ServiceCenterImActivity activity;

  public ServiceCenterOrderClickListener(ServiceCenterImActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ServiceCenterImActivity.getBottomDialog(activity).dismiss();
    JKOrderCenterActivity.launch(activity,0);
  }
}
