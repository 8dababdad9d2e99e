/*
 * Binds the choose-patient screen's views to the activity's fields and wires its four clickable
 * views, in the style of a ButterKnife binding. The constructor looks up each id in the source
 * view and assigns it to the target; the ButterKnife Utils helpers throw when a required view is
 * missing or has the wrong type. For each clickable view, the binding keeps the view and installs
 * a listener built from this binding and the target. unbind reverses all of this once: it nulls
 * the target's fields, clears the listeners and drops the kept views.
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

import app.ui.listeners.ChooseManClickListener;
import app.ui.listeners.ChooseManOfPatientsClickListener;
import app.ui.listeners.ChooseManOfPatientsClickListener2;
import app.ui.listeners.ChooseManOfPatientsSecondClickListener;

public class ChooseManOfPatientsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to reject a second call.
   */
  public ChooseManOfPatientsActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the target's fields
   * have been cleared.
   */
  public View backView;

  public View rightSubTitleView;

  public View goToBindView;

  public View patientAcceptView;

  @UiThread
  public ChooseManOfPatientsActivity_ViewBinding(ChooseManOfPatientsActivity target) {
    // Binds against the window's decor view, so it must run after the content view has been set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseManOfPatientsActivity_ViewBinding(final ChooseManOfPatientsActivity target, View source) {
    this.target = target;

    // The description strings only feed the error message raised when a lookup fails.
    View view;
    target.patientCountRl = Utils.findRequiredViewAsType(source, R.id.patient_count_rl, "field 'patientCountRl'", RelativeLayout.class);
    target.tvDefaultRealName = Utils.findRequiredViewAsType(source, R.id.defalut_real_name, "field 'tvDefaultRealName'", TextView.class);
    target.mDefaultRecycle = Utils.findRequiredViewAsType(source, R.id.defaut_recycle, "field 'mDefaultRecycle'", RecyclerView.class);
    target.homeRealName = Utils.findRequiredViewAsType(source, R.id.home_real_name, "field 'homeRealName'", TextView.class);
    target.mHomeRecycle = Utils.findRequiredViewAsType(source, R.id.home_recycle, "field 'mHomeRecycle'", RecyclerView.class);
    target.mFriendRecycle = Utils.findRequiredViewAsType(source, R.id.friend_recycle, "field 'mFriendRecycle'", RecyclerView.class);
    target.mItemMy = Utils.findRequiredViewAsType(source, R.id.item_my, "field 'mItemMy'", RelativeLayout.class);
    target.mPatientCount = Utils.findRequiredViewAsType(source, R.id.patient_count, "field 'mPatientCount'", TextView.class);
    // Clickable views are first found as a plain View, so the same reference can be cast into the
    // field, kept for unbind and given a listener that holds this binding and the target.
    view = Utils.findRequiredView(source, R.id.header_left_back_rl, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.header_left_back_rl, "field 'mRlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new ChooseManClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle' and method 'onViewClicked'");
    target.mRlRightSubTitle = Utils.castView(view, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
    rightSubTitleView = view;
    view.setOnClickListener(new ChooseManOfPatientsClickListener(this,target));
    target.mPatientIcon = Utils.findRequiredViewAsType(source, R.id.patient_icon, "field 'mPatientIcon'", ImageView.class);
    target.mPatientTelNumber = Utils.findRequiredViewAsType(source, R.id.patient_tel_number, "field 'mPatientTelNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_to_bind_button, "field 'mGoToBindButton' and method 'onViewClicked'");
    target.mGoToBindButton = Utils.castView(view, R.id.go_to_bind_button, "field 'mGoToBindButton'", TextView.class);
    goToBindView = view;
    view.setOnClickListener(new ChooseManOfPatientsClickListener2(this,target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    target.friendRealName = Utils.findRequiredViewAsType(source, R.id.already_real_name, "field 'friendRealName'", TextView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mAlertTop = Utils.findRequiredViewAsType(source, R.id.alert_top, "field 'mAlertTop'", RelativeLayout.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.patient_accept_rl, "field 'mPatientAcceptRl' and method 'onViewClicked'");
    target.mPatientAcceptRl = Utils.castView(view, R.id.patient_accept_rl, "field 'mPatientAcceptRl'", RelativeLayout.class);
    patientAcceptView = view;
    view.setOnClickListener(new ChooseManOfPatientsSecondClickListener(this,target));
  }



  @Override
  @CallSuper
  public void unbind() {
    ChooseManOfPatientsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientCountRl = null;
    target.tvDefaultRealName = null;
    target.mDefaultRecycle = null;
    target.homeRealName = null;
    target.mHomeRecycle = null;
    target.mFriendRecycle = null;
    target.mItemMy = null;
    target.mPatientCount = null;
    target.mRlBack = null;
    target.mRlRightSubTitle = null;
    target.mPatientIcon = null;
    target.mPatientTelNumber = null;
    target.mGoToBindButton = null;
    target.mTvTitle = null;
    target.mPatientName = null;
    target.friendRealName = null;
    target.mEmptyLl = null;
    target.mAlertTop = null;
    target.mSubTitle = null;
    target.mPatientAcceptRl = null;

    // The listeners hold this binding and the target, so they are removed from the kept views
    // before those view references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    rightSubTitleView.setOnClickListener(null);
    rightSubTitleView = null;
    goToBindView.setOnClickListener(null);
    goToBindView = null;
    patientAcceptView.setOnClickListener(null);
    patientAcceptView = null;
  }
}
