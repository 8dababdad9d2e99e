/*
 * Looks up each view of UnFinishTradingActivity by id from a root view, stores it into the
 * activity's public fields, and gives each of the seven clickable views its own listener object
 * built from this binding and the activity. unbind reverses this: it clears every field, detaches
 * every listener and drops the activity reference, so a second unbind throws. The clickable ids
 * are the same ones listed in the activity's @OnClick.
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
import com.alsanix.skymonkey.patient.ui.view.ChooseItemView;

import app.ui.listeners.UnFinishTradingClickListener;
import app.ui.listeners.UnFinishTradingClickListener2;
import app.ui.listeners.UnFinishTradingClickListener3;
import app.ui.listeners.UnFinishTradingClickListener4;
import app.ui.listeners.UnFinishTradingSimpleClickListener;
import app.ui.listeners.UnFinishTradingViewClickListener;
import app.ui.listeners.UnFinishTradingActionClickListener;

/**
 * 未完成交易-view层
 */

public class UnFinishTradingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against clearing twice.
   */
  public UnFinishTradingActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  public View viewRlBack;
  public View viewTopFirstLl;
  public View viewTopSecondLl;
  public View viewFrameView;
  public View viewChooseItemFirst;
  public View viewChooseItemSecond;
  public View viewChooseItemThird;

  @UiThread
  public UnFinishTradingActivity_ViewBinding(UnFinishTradingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnFinishTradingActivity_ViewBinding(final UnFinishTradingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    // castView also fails with the description if the found view is not a RelativeLayout.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Each clickable view gets a distinct listener class, constructed with this binding and the
    // target activity.
    view.setOnClickListener(new UnFinishTradingClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    target.mRlRightIcon = Utils.findRequiredViewAsType(source, R.id.rl_right_icon, "field 'mRlRightIcon'", RelativeLayout.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTopTvFirst = Utils.findRequiredViewAsType(source, R.id.top_tv_first, "field 'mTopTvFirst'", TextView.class);
    target.mTopIvFirst = Utils.findRequiredViewAsType(source, R.id.top_iv_first, "field 'mTopIvFirst'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_first_ll, "field 'mTopFirstLl' and method 'onViewClicked'");
    target.mTopFirstLl = Utils.castView(view, R.id.top_first_ll, "field 'mTopFirstLl'", RelativeLayout.class);
    viewTopFirstLl = view;
    view.setOnClickListener(new UnFinishTradingClickListener2(this, target));
    target.mTopTvSecond = Utils.findRequiredViewAsType(source, R.id.top_tv_second, "field 'mTopTvSecond'", TextView.class);
    target.mTopIvSecond = Utils.findRequiredViewAsType(source, R.id.top_iv_second, "field 'mTopIvSecond'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_second_ll, "field 'mTopSecondLl' and method 'onViewClicked'");
    target.mTopSecondLl = Utils.castView(view, R.id.top_second_ll, "field 'mTopSecondLl'", RelativeLayout.class);
    viewTopSecondLl = view;
    view.setOnClickListener(new UnFinishTradingClickListener3(this, target));
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.frame_view, "field 'mFrameView' and method 'onViewClicked'");
    // The field is a plain View, so no cast or type check is needed.
    target.mFrameView = view;
    viewFrameView = view;
    view.setOnClickListener(new UnFinishTradingClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.choose_item_first, "field 'mChooseItemFirst' and method 'onViewClicked'");
    target.mChooseItemFirst = Utils.castView(view, R.id.choose_item_first, "field 'mChooseItemFirst'", ChooseItemView.class);
    viewChooseItemFirst = view;
    view.setOnClickListener(new UnFinishTradingSimpleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.choose_item_second, "field 'mChooseItemSecond' and method 'onViewClicked'");
    target.mChooseItemSecond = Utils.castView(view, R.id.choose_item_second, "field 'mChooseItemSecond'", ChooseItemView.class);
    viewChooseItemSecond = view;
    view.setOnClickListener(new UnFinishTradingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.choose_item_third, "field 'mChooseItemThird' and method 'onViewClicked'");
    target.mChooseItemThird = Utils.castView(view, R.id.choose_item_third, "field 'mChooseItemThird'", ChooseItemView.class);
    viewChooseItemThird = view;
    view.setOnClickListener(new UnFinishTradingActionClickListener(this, target));
    // The row container is looked up only as a field; it has no click handler.
    target.mChooseItemLl = Utils.findRequiredViewAsType(source, R.id.choose_item_ll, "field 'mChooseItemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnFinishTradingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity is null, and any later access from the
    // activity would throw.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mIvRightIcon = null;
    target.mRlRightIcon = null;
    target.mLlTitleBar = null;
    target.mTopTvFirst = null;
    target.mTopIvFirst = null;
    target.mTopFirstLl = null;
    target.mTopTvSecond = null;
    target.mTopIvSecond = null;
    target.mTopSecondLl = null;
    target.mRecycle = null;
    target.mFrameView = null;
    target.mChooseItemFirst = null;
    target.mChooseItemSecond = null;
    target.mChooseItemThird = null;
    target.mChooseItemLl = null;

    // Removing the listeners stops the views from keeping references to the listener objects, and
    // through them to this binding and the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTopFirstLl.setOnClickListener(null);
    viewTopFirstLl = null;
    viewTopSecondLl.setOnClickListener(null);
    viewTopSecondLl = null;
    viewFrameView.setOnClickListener(null);
    viewFrameView = null;
    viewChooseItemFirst.setOnClickListener(null);
    viewChooseItemFirst = null;
    viewChooseItemSecond.setOnClickListener(null);
    viewChooseItemSecond = null;
    viewChooseItemThird.setOnClickListener(null);
    viewChooseItemThird = null;
  }
}
