/*
 * Connects RealNameAcceptActivity's view fields to the views in a layout and undoes that on
 * unbind. The constructors look up each view by id, casting where a specific type is needed, and
 * give the back button a click listener. unbind clears every field and detaches that listener, and
 * it may be called only once.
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

import app.ui.listeners.RealNameAcceptClickListener;

public class RealNameAcceptActivity_ViewBinding implements Unbinder {
  public RealNameAcceptActivity target;

  public View backView;

  @UiThread
  public RealNameAcceptActivity_ViewBinding(RealNameAcceptActivity target) {
    // Without an explicit source, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAcceptActivity_ViewBinding(final RealNameAcceptActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    // Kept so that unbind can remove the back button's listener after the activity's own field has
    // been cleared.
    backView = view;
    view.setOnClickListener(new RealNameAcceptClickListener(this,target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    target.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAcceptActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mIvRightIcon = null;
    target.mRlRightIcon = null;
    target.mLlTitleBar = null;
    target.mRecycle = null;

    // Detaches the listener so the back view no longer refers to it, since the listener holds this
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
