/*
 * Butter Knife click listener made by the view binding; every click that passes the debounce goes
 * straight to OnlineDoctorActivity.onViewClicked.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity;
import com.alsanix.skymonkey.patient.ui.OnlineDoctorActivity_ViewBinding;

/**
 * Sends clicks on the bound view to the activity's onViewClicked; the debouncing base class
 * filters rapid repeat clicks before doClick runs.
 */
public class OnlineDoctorClickListener extends DebouncingOnClickListener {
  public final OnlineDoctorActivity_ViewBinding binding;
  public final OnlineDoctorActivity activity;

  public OnlineDoctorClickListener(OnlineDoctorActivity_ViewBinding binding, OnlineDoctorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on so that onViewClicked can tell which bound view was tapped.
    activity.onViewClicked(view);
  }
}
