/*
 * Keeps an activity's content view sized to the part of the window that is left visible. The
 * constructor registers a KeyboardLayoutListener on the content view's tree; each layout pass then
 * calls adjustForKeyboard, which measures the visible frame and changes the height in the layout
 * params only when it differs from the height seen last time.
 */
package app.ui.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {

  public View contentView;
  /**
   * Visible height from the previous pass; it starts at 0, so the first layout pass always applies
   * a height.
   */
  public int lastHeight;
  public FrameLayout.LayoutParams contentParams;

  public SoftKeyboardResizer(Activity activity) {
    FrameLayout container = (FrameLayout) activity.findViewById(android.R.id.content);
    contentView = container.getChildAt(0);
    ViewTreeObserver observer = contentView.getViewTreeObserver();
    // The listener holds this object, so it stays reachable through the view tree even when attach
    // drops the reference.
    observer.addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
  }

  public static void handleLayoutChange(SoftKeyboardResizer helper) {
    helper.adjustForKeyboard();
  }

  private void adjustForKeyboard() {
    int currentVisible = getVisibleHeight();
    if (currentVisible != lastHeight) {
      int totalHeight = contentView.getRootView().getHeight();
      int hiddenHeight = totalHeight - currentVisible;
      // More than a quarter of the screen hidden means the keyboard is shown
      if (hiddenHeight > totalHeight / 4) {
        contentParams.height = totalHeight - hiddenHeight;
      } else {
        contentParams.height = currentVisible;
      }
      contentView.requestLayout();
      lastHeight = currentVisible;
    }
  }

  /**
   * The activity's content view must already have a child, so call this after setContentView;
   * otherwise getChildAt(0) returns null and the constructor throws.
   */
  public static void attach(Activity activity) {
    new SoftKeyboardResizer(activity);
  }
  private int getVisibleHeight() {
    Rect bounds = new Rect();
    contentView.getWindowVisibleDisplayFrame(bounds);
    return bounds.bottom - bounds.top;
  }
}
