/*
 * Forwards each click that passes ButterKnife's debounce to TypesDoctorOldActivity.onViewClicked
 * with the clicked view, so one handler can serve several views; the binding and activity are
 * final fields set at construction.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity;
import com.alsanix.skymonkey.patient.ui.TypesDoctorOldActivity_ViewBinding;

public class TypesDoctorViewClickListener2 extends DebouncingOnClickListener {
  public final TypesDoctorOldActivity_ViewBinding binding;
  public final TypesDoctorOldActivity activity;

  public TypesDoctorViewClickListener2(TypesDoctorOldActivity_ViewBinding binding, TypesDoctorOldActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
