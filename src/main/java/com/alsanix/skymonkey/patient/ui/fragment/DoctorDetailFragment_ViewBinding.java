/*
 * Binds DoctorDetailFragment's two TextView fields to views in a given root and clears them again.
 * The constructor finds each required view by id and casts it to TextView. unbind nulls both
 * fields and its own target, so calling unbind a second time throws IllegalStateException.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

public class DoctorDetailFragment_ViewBinding implements Unbinder {
  public DoctorDetailFragment target;

  @UiThread
  public DoctorDetailFragment_ViewBinding(DoctorDetailFragment target, View source) {
    this.target = target;

    // The quoted field description is used in ButterKnife's error message if the id is missing or
    // the view is not a TextView.
    target.mIntroduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'mIntroduceTv'", TextView.class);
    target.mAchievementsTv = Utils.findRequiredViewAsType(source, R.id.achievements_tv, "field 'mAchievementsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntroduceTv = null;
    target.mAchievementsTv = null;
  }
}
