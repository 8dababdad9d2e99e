/*
 * Animator update listener that copies each animated value into the shared LayoutParams height and
 * reapplies them to the target view from ExpandTextViewUtils, resizing it frame by frame.
 */
package app.ui.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.alsanix.skymonkey.patient.utils.ExpandTextViewUtils;

public class ExpandTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final ExpandTextViewUtils utils;
  public final ViewGroup.LayoutParams params;

  public ExpandTextAnimatorListener(ExpandTextViewUtils utils, ViewGroup.LayoutParams params) {
    this.utils = utils;
    this.params = params;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Integer values, as from ValueAnimator.ofInt; a float animator
    // would make this cast throw.
    params.height = (Integer) valueAnimator.getAnimatedValue();
    ExpandTextViewUtils.getTargetView(utils).setLayoutParams(params);
  }
}
