/*
 * Global layout listener that forwards every layout pass of the observed view tree to
 * SoftKeyboardResizer.handleLayoutChange for the helper it was built with.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final SoftKeyboardResizer helper;

  public KeyboardLayoutListener(SoftKeyboardResizer helper) {
    this.helper = helper;
  }

  @Override
  public void onGlobalLayout() {
    SoftKeyboardResizer.handleLayoutChange(helper);
  }
}
