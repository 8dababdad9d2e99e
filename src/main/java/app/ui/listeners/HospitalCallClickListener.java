/*
 * Click listener that calls the phone number from the loaded hospital detail, but only while the
 * call icon is enabled, so taps on a disabled icon do nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.alsanix.skymonkey.patient.ui.NewHospitalDetailActivity;

public class HospitalCallClickListener implements View.OnClickListener {
  public final NewHospitalDetailActivity activity;

  public HospitalCallClickListener(NewHospitalDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if(activity.mIvHosCall.isEnabled()) {
      this.activity.callHospital(NewHospitalDetailActivity.getHospitalDetail(this.activity).getHospital().getPhone());
    }
  }
}
