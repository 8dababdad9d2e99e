/*
 * Connects DoctorSendRedPackageActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and attaches one click listener object to each clickable
 * view. unbind reverses all of this. The views that received listeners are also kept here so
 * unbind can detach them. Every lookup is required, so a missing id fails at bind time, and unbind
 * must be called only once, after binding.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.DoctorRedPacketClickListener;
import app.ui.listeners.DoctorSendRedPacketBindingListener;
import app.ui.listeners.SendRedPackageClickListener;
import app.ui.listeners.DoctorSendRedPackageClickListener;
import app.ui.listeners.DoctorSendRedPackageClickListener2;

public class DoctorSendRedPackageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  public DoctorSendRedPackageActivity target;

  /**
   * Views that hold click listeners, kept so unbind can clear them without looking them up again.
   */
  public View rlBackView;
  public View goToShareView;
  public View readRuleView;
  public View hideRuleView;
  public View activityRuleView;

  @UiThread
  public DoctorSendRedPackageActivity_ViewBinding(DoctorSendRedPackageActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSendRedPackageActivity_ViewBinding(final DoctorSendRedPackageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a text naming the field and method, which appears in the error if the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // Each listener receives both this binding and the activity. mTvTitle below gets no listener
    // and is only stored.
    rlBackView.setOnClickListener(new DoctorRedPacketClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_to_share, "field 'mGoToShare' and method 'onViewClicked'");
    target.mGoToShare = Utils.castView(view, R.id.iv_go_to_share, "field 'mGoToShare'", ImageView.class);
    goToShareView = view;
    goToShareView.setOnClickListener(new DoctorSendRedPacketBindingListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_read_activity_rule, "field 'mTvReadActivityRule' and method 'onViewClicked'");
    target.mTvReadActivityRule = Utils.castView(view, R.id.tv_read_activity_rule, "field 'mTvReadActivityRule'", TextView.class);
    readRuleView = view;
    readRuleView.setOnClickListener(new SendRedPackageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_hide_activity_rule, "field 'mIvHideActivityRule' and method 'onViewClicked'");
    target.mIvHideActivityRule = Utils.castView(view, R.id.iv_hide_activity_rule, "field 'mIvHideActivityRule'", ImageView.class);
    hideRuleView = view;
    hideRuleView.setOnClickListener(new DoctorSendRedPackageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_activity_rule, "field 'mRlActivityRule' and method 'onViewClicked'");
    target.mRlActivityRule = Utils.castView(view, R.id.rl_activity_rule, "field 'mRlActivityRule'", RelativeLayout.class);
    activityRuleView = view;
    activityRuleView.setOnClickListener(new DoctorSendRedPackageClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSendRedPackageActivity target = this.target;
    // A second call finds target already null and throws, so a repeated unbind fails loudly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // throws.
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mGoToShare = null;
    target.mTvReadActivityRule = null;
    target.mIvHideActivityRule = null;
    target.mRlActivityRule = null;

    // Listeners are removed so the views no longer keep the listener objects that were given the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    goToShareView.setOnClickListener(null);
    goToShareView = null;
    readRuleView.setOnClickListener(null);
    readRuleView = null;
    hideRuleView.setOnClickListener(null);
    hideRuleView = null;
    activityRuleView.setOnClickListener(null);
    activityRuleView = null;
  }
}
