/*
 * FrameLayout that switches among five state panes and shows one at a time. onFinishInflate
 * requires five children, takes them in fixed order (content, error, loading, network error,
 * empty), shows content and attaches click listeners to three panes. The show methods hide every
 * child and then make one pane visible, so they must only run after inflation has assigned the
 * panes. refreshListener is only stored here and can be read through the static getter.
 */
package com.alsanix.skymonkey.patient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.net.RefreshCallback;
import app.pay.ui.StateLayoutRefreshListener;
import app.pay.ui.StateLayoutReloadListener;
import app.pay.ui.StateLayoutRetryClickListener;

public class StateLayout extends FrameLayout {

  public FrameLayout containerLayout;
  public FrameLayout errorLayout;
  public FrameLayout loadingLayout;
  public FrameLayout netErrorLayout;
  public FrameLayout emptyLayout;
  public RefreshCallback refreshListener;

  public StateLayout(Context context) {
    this(context, null);
  }

  public StateLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static RefreshCallback getRefreshListener(StateLayout layout) {
    return layout.refreshListener;
  }

  public static void callRefreshContent(StateLayout layout) {
    layout.refreshContent();
  }

  /**
   * Hides every child of this layout, not only the five panes.
   */
  private void hideAllLayouts() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(GONE);
    }
  }

  public void showContent() {
    hideAllLayouts();
    containerLayout.setVisibility(VISIBLE);
  }

  public void showError() {
    hideAllLayouts();
    errorLayout.setVisibility(VISIBLE);
  }

  public void showLoading() {
    hideAllLayouts();
    loadingLayout.setVisibility(VISIBLE);
  }

  public void showNetError() {
    hideAllLayouts();
    netErrorLayout.setVisibility(VISIBLE);
  }

  public void showEmpty() {
    hideAllLayouts();
    emptyLayout.setVisibility(VISIBLE);
  }

  /**
   * Refreshing only shows the content pane again.
   */
  private void refreshContent() {
    showContent();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // A child count other than five fails inflation, and a child that is not a FrameLayout fails
    // at its cast with ClassCastException.
    if (getChildCount() != 5) {
      throw new RuntimeException("must has 5 child");
    }
    containerLayout = (FrameLayout) getChildAt(0);
    errorLayout = (FrameLayout) getChildAt(1);
    loadingLayout = (FrameLayout) getChildAt(2);
    netErrorLayout = (FrameLayout) getChildAt(3);
    emptyLayout = (FrameLayout) getChildAt(4);

    refreshContent();

    bindClicks();
  }

  private void bindClicks() {
    // The loading layout gets no click listener.
    errorLayout.setOnClickListener(new StateLayoutRefreshListener(this));
    netErrorLayout.setOnClickListener(new StateLayoutReloadListener(this));
    emptyLayout.setOnClickListener(new StateLayoutRetryClickListener(this));
  }


  /**
   *  设置刷新监听
   */
  public void setOnRefreshListener(RefreshCallback refreshCallback) {
    this.refreshListener = refreshCallback;
  }

  /**
   * Replaces the content pane's children with a given View, or with a layout resource inflated
   * without a parent. The pane is emptied before the argument is checked, so a null or wrongly
   * typed argument leaves it empty and throws.
   */
  public void setViewOrLayoutIdForContainer(Object viewOrLayoutId) {
    containerLayout.removeAllViews();
    if (null == viewOrLayoutId) {
      throw new IllegalArgumentException("layoutIdOrView参数不能为null，可以是一个布局id，也可以是一个View对象");
    } else {
      View view;
      if (viewOrLayoutId instanceof View) {
        view = (View) viewOrLayoutId;
      } else if (viewOrLayoutId instanceof Integer) {
        view = View.inflate(getContext(), (Integer) viewOrLayoutId, null);
      } else {
        throw new RuntimeException("Error parmars cast, must be View or LayoutId!");
      }
      containerLayout.addView(view);
      invalidate();
    }
  }

}
