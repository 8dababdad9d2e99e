/*
 * Connects BaseRecycleViewActivity's annotated view fields to views in a layout and later releases
 * them. The constructor looks up each required id under the given source view, stores the typed
 * views in the target's public fields, and wires the back view to a BaseRecycleViewClickListener.
 * unbind reverses all of this and may run only once for each binding.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.BaseRecycleViewClickListener;

public class BaseRecycleViewActivity_ViewBinding implements Unbinder {
  public BaseRecycleViewActivity target;

  public View backView;

  @UiThread
  public BaseRecycleViewActivity_ViewBinding(BaseRecycleViewActivity target) {
    // With no explicit source view, lookups run against the activity window's decor view, so the
    // whole content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecycleViewActivity_ViewBinding(final BaseRecycleViewActivity target, View source) {
    this.target = target;

    View view;
    // Kept in backView so unbind can still detach the click listener after the target's field has
    // been cleared.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new BaseRecycleViewClickListener(this,target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    target.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mHeadTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'mHeadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecycleViewActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mIvRightIcon = null;
    target.mRlRightIcon = null;
    target.mLlTitleBar = null;
    target.mRecycle = null;
    target.mHeadTv = null;

    // Removing the listener means the back view no longer holds the listener created with this
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
