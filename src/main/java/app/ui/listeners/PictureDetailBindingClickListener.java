/*
 * Debounced ButterKnife click listener for the picture detail screen; each click that passes the
 * debounce goes to PictureDetailActivity.onViewClicked, which decides by the view. The binding is
 * kept only as a field.
 */
package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alsanix.skymonkey.patient.ui.PictureDetailActivity;
import com.alsanix.skymonkey.patient.ui.PictureDetailActivity_ViewBinding;

public class PictureDetailBindingClickListener extends DebouncingOnClickListener {
  public final PictureDetailActivity_ViewBinding binding;
  public final PictureDetailActivity activity;

  public PictureDetailBindingClickListener(PictureDetailActivity_ViewBinding binding, PictureDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
