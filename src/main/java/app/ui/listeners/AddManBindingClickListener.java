/*
 * A debounced click listener for the add-person screen. It passes every accepted click straight to
 * that screen's onViewClicked handler.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity;
import com.alsanix.skymonkey.patient.ui.AddManOfPatientActivity_ViewBinding;

public class AddManBindingClickListener extends DebouncingOnClickListener {
  public final AddManOfPatientActivity_ViewBinding viewBinding;
  public final AddManOfPatientActivity activity;

  public AddManBindingClickListener(AddManOfPatientActivity_ViewBinding viewBinding, AddManOfPatientActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  /**
   * The debouncing base class calls this only for clicks it lets through, so rapid repeat taps are
   * filtered before they reach the handler.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
