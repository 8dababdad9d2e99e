/*
 * Connects VolunteerBasisActivity's annotated fields to views in a layout tree. It finds each
 * required id, casts the view to the field's type, and assigns it to the activity. Five clickable
 * views get listener objects that hold both this binding and the activity. Those views are also
 * kept in fields so that unbind can detach their listeners and clear every field it set.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listeners.VolunteerBasisClickListener;
import app.ui.listeners.VolunteerBasisClickListener2;
import app.ui.listeners.VolunteerBasisClickListener3;
import app.ui.listeners.VolunteerBasisClickListener4;
import app.ui.listeners.VolunteerBasisTapListener;

public class VolunteerBasisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  public VolunteerBasisActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View rlBackView;

  public View topFirstView;

  public View topSecondView;

  public View topThirdView;

  public View overlayView;

  @UiThread
  public VolunteerBasisActivity_ViewBinding(VolunteerBasisActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerBasisActivity_ViewBinding(final VolunteerBasisActivity target, View source) {
    this.target = target;

    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    View view;
    // Each clickable view follows the same order: find it, cast it into the field, remember it,
    // then attach its listener. The description string names the field and method for the lookup's
    // error message if the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new VolunteerBasisClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.top_first, "field 'mTopFirst' and method 'onViewClicked'");
    target.mTopFirst = Utils.castView(view, R.id.top_first, "field 'mTopFirst'", TopChooseItemView.class);
    topFirstView = view;
    view.setOnClickListener(new VolunteerBasisClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.top_second, "field 'mTopSecond' and method 'onViewClicked'");
    target.mTopSecond = Utils.castView(view, R.id.top_second, "field 'mTopSecond'", TopChooseItemView.class);
    topSecondView = view;
    view.setOnClickListener(new VolunteerBasisClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.top_third, "field 'mTopThird' and method 'onViewClicked'");
    target.mTopThird = Utils.castView(view, R.id.top_third, "field 'mTopThird'", TopChooseItemView.class);
    topThirdView = view;
    view.setOnClickListener(new VolunteerBasisClickListener4(this, target));
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // mView is a plain View, so it is assigned without a cast; its listener is
    // VolunteerBasisTapListener.
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'onViewClicked'");
    target.mView = view;
    overlayView = view;
    view.setOnClickListener(new VolunteerBasisTapListener(this, target));
    target.mRankRecycle = Utils.findRequiredViewAsType(source, R.id.rank_recycle, "field 'mRankRecycle'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'mLinearLayout2'", LinearLayout.class);
    target.mHighLightItem = Utils.findRequiredViewAsType(source, R.id.high_light_item, "field 'mHighLightItem'", RelativeLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerBasisActivity target = this.target;
    // A second unbind throws, because the first call nulls target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mRlBack = null;
    target.mTopFirst = null;
    target.mTopSecond = null;
    target.mTopThird = null;
    target.mRecycle = null;
    target.mRefreshLayout = null;
    target.mView = null;
    target.mRankRecycle = null;
    target.mEmptyView = null;
    target.mTvTitle = null;
    target.mLinearLayout2 = null;
    target.mHighLightItem = null;
    target.mRootView = null;

    // Listeners are detached from the saved views, not from the activity fields, because those
    // fields were already set to null above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    topFirstView.setOnClickListener(null);
    topFirstView = null;
    topSecondView.setOnClickListener(null);
    topSecondView = null;
    topThirdView.setOnClickListener(null);
    topThirdView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
