/*
 * Runnable that hides the fragment's alert info layout by setting it to GONE. It touches a view,
 * so it must run on the UI thread.
 */
package app.medicalrecord.listener;

import android.view.View;

import com.alsanix.skymonkey.patient.medicalrecord.PatientBookFragment;

public class PatientBookHideTask implements Runnable {
  public final PatientBookFragment fragment;

  public PatientBookHideTask(PatientBookFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    PatientBookFragment.getAlertInfoLayout(fragment).setVisibility(View.GONE);
  }
}
