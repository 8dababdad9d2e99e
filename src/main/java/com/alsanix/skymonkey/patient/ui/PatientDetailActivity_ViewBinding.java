/*
 * Wires the patient detail screen: the constructor finds each required view under a root view and
 * stores it into a field of the PatientDetailActivity. It also attaches a separate listener object
 * to each of six clickable views and keeps those six views in its own fields. unbind undoes all of
 * it by nulling the activity's view fields and detaching the six listeners. The target field is
 * the shared state: it is set once in the constructor and cleared first in unbind, so bindings can
 * be released only once, and a second unbind throws IllegalStateException.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;

import app.ui.listeners.PatientDetailBindingClickListener;
import app.ui.listeners.PatientDetailClickListener;
import app.ui.listeners.PatientDetailSimpleClickListener;
import app.ui.listeners.PatientDetailClickListener2;
import app.ui.listeners.PatientDetailClickListener3;
import app.ui.listeners.PatientDetailClickListener4;

/**
 * 就诊人详情页
 */
public class PatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both as the object whose fields get
   * cleared and as the guard against a second call.
   */
  public PatientDetailActivity target;

  /**
   * Each of these six views received a listener in the constructor and is held here only so unbind
   * can detach that listener; views without a listener are not kept in this binding.
   */
  public View addAsPatientView;

  public View addMedicalBookView;

  public View backView;

  public View remarkNameView;

  public View bottomView;

  public View settingView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window;
   * this needs the activity's content view to be set already, because each required lookup fails
   * when its id is not found.
   */
  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailActivity_ViewBinding(final PatientDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing, naming the field
    // and click methods tied to that view.
    view = Utils.findRequiredView(source, R.id.add_as_patient_button, "field 'mAddAsPatientButton', method 'onViewClicked', and method 'onViewClicked'");
    target.mAddAsPatientButton = Utils.castView(view, R.id.add_as_patient_button, "field 'mAddAsPatientButton'", Button.class);
    addAsPatientView = view;
    // Each clickable view gets its own listener class, and each is handed both this binding and
    // the target activity.
    view.setOnClickListener(new PatientDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.add_medical_book_button, "field 'mAddMedicalBookButton' and method 'onViewClicked'");
    target.mAddMedicalBookButton = Utils.castView(view, R.id.add_medical_book_button, "field 'mAddMedicalBookButton'", Button.class);
    addMedicalBookView = view;
    view.setOnClickListener(new PatientDetailSimpleClickListener(this, target));
    // Views without a click listener use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.mAlertRl = Utils.findRequiredViewAsType(source, R.id.alert_rl, "field 'mAlertRl'", RelativeLayout.class);
    target.mRlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'mRlArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new PatientDetailClickListener2(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mPatientIcon = Utils.findRequiredViewAsType(source, R.id.patient_icon, "field 'mPatientIcon'", MyRoundImageView.class);
    target.mIvIsDefault = Utils.findRequiredViewAsType(source, R.id.iv_is_default, "field 'mIvIsDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark_name, "field 'mRlRemarkName' and method 'onViewClicked'");
    target.mRlRemarkName = Utils.castView(view, R.id.rl_remark_name, "field 'mRlRemarkName'", RelativeLayout.class);
    remarkNameView = view;
    view.setOnClickListener(new PatientDetailClickListener3(this, target));
    target.mIsRealNameTv = Utils.findRequiredViewAsType(source, R.id.is_real_name_tv, "field 'mIsRealNameTv'", TextView.class);
    target.mPatientSexTv = Utils.findRequiredViewAsType(source, R.id.patient_sex_tv, "field 'mPatientSexTv'", TextView.class);
    target.mPatientAgeTv = Utils.findRequiredViewAsType(source, R.id.patient_age_tv, "field 'mPatientAgeTv'", TextView.class);
    target.mPatientAreaTv = Utils.findRequiredViewAsType(source, R.id.patient_area_tv, "field 'mPatientAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'mRlBottom' and method 'onViewClicked'");
    target.mRlBottom = Utils.castView(view, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    bottomView = view;
    view.setOnClickListener(new PatientDetailClickListener4(this, target));
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.patient_name, "field 'mPatientName'", TextView.class);
    target.mPatientFromTv = Utils.findRequiredViewAsType(source, R.id.patient_from_tv, "field 'mPatientFromTv'", TextView.class);
    target.mPatientAccount = Utils.findRequiredViewAsType(source, R.id.patient_account, "field 'mPatientAccount'", TextView.class);
    target.mPatientRealName = Utils.findRequiredViewAsType(source, R.id.patient_real_name, "field 'mPatientRealName'", TextView.class);
    target.mRlPatientSex = Utils.findRequiredViewAsType(source, R.id.rl_patient_sex, "field 'mRlPatientSex'", RelativeLayout.class);
    target.mRlAge = Utils.findRequiredViewAsType(source, R.id.rl_age, "field 'mRlAge'", RelativeLayout.class);
    target.mRlFrom = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'mRlFrom'", RelativeLayout.class);
    target.mBookButton = Utils.findRequiredViewAsType(source, R.id.book_button, "field 'mBookButton'", Button.class);
    // These four are stored as plain View, so no cast is applied.
    target.sexShort = Utils.findRequiredView(source, R.id.sex_short, "field 'sexShort'");
    target.sexLong = Utils.findRequiredView(source, R.id.sex_long, "field 'sexLong'");
    target.realNameShort = Utils.findRequiredView(source, R.id.real_name_short, "field 'realNameShort'");
    target.realNameLong = Utils.findRequiredView(source, R.id.real_name_long, "field 'realNameLong'");
    view = Utils.findRequiredView(source, R.id.rl_right_sub_title, "field 'rLSetting' and method 'onViewClicked'");
    // The view with id rl_right_sub_title is stored in rLSetting and gets the last of the six
    // listeners.
    target.rLSetting = Utils.castView(view, R.id.rl_right_sub_title, "field 'rLSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new PatientDetailBindingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call, even if a later
    // step in this method throws.
    this.target = null;

    // Dropping these references means the activity no longer holds the views after unbinding; any
    // of these fields reads null afterwards.
    target.mAddAsPatientButton = null;
    target.mAddMedicalBookButton = null;
    target.mAlertRl = null;
    target.mRlArea = null;
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mPatientIcon = null;
    target.mIvIsDefault = null;
    target.mRlRemarkName = null;
    target.mIsRealNameTv = null;
    target.mPatientSexTv = null;
    target.mPatientAgeTv = null;
    target.mPatientAreaTv = null;
    target.mRlBottom = null;
    target.mPatientName = null;
    target.mPatientFromTv = null;
    target.mPatientAccount = null;
    target.mPatientRealName = null;
    target.mRlPatientSex = null;
    target.mRlAge = null;
    target.mRlFrom = null;
    target.mBookButton = null;
    target.sexShort = null;
    target.sexLong = null;
    target.realNameShort = null;
    target.realNameLong = null;
    target.rLSetting = null;

    // Each listener is removed before its view is dropped, so the views no longer reference
    // listener objects that point back at this binding and the activity.
    addAsPatientView.setOnClickListener(null);
    addAsPatientView = null;
    addMedicalBookView.setOnClickListener(null);
    addMedicalBookView = null;
    backView.setOnClickListener(null);
    backView = null;
    remarkNameView.setOnClickListener(null);
    remarkNameView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
