/*
 * Binds PictureDetailActivity's annotated fields to views found under a root view and attaches
 * click listeners to the back button and the pager. The two clicked views are kept so unbind can
 * remove their listeners. unbind clears every bound field and may be called only once.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.PictureDetailBindingClickListener;
import app.ui.listeners.PictureDetailClickListener;

public class PictureDetailActivity_ViewBinding implements Unbinder {
  public PictureDetailActivity target;

  public View rlBackView;

  public View pictureViewPagerView;

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target) {
    // Uses the window decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureDetailActivity_ViewBinding(final PictureDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new PictureDetailBindingClickListener(this,target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.picture_view_pager, "field 'mPictureViewPager' and method 'onViewClicked'");
    target.mPictureViewPager = Utils.castView(view, R.id.picture_view_pager, "field 'mPictureViewPager'", ViewPager.class);
    pictureViewPagerView = view;
    view.setOnClickListener(new PictureDetailClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mLlTitleBar = null;
    target.mPictureViewPager = null;

    // Removing the listeners means the views no longer reference the binding or the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    pictureViewPagerView.setOnClickListener(null);
    pictureViewPagerView = null;
  }
}
