/*
 * Binds the settings screen's back row, title and two toggles into a PatientSettingActivity and
 * gives each of the three clickable views its own listener; unbind nulls those fields and detaches
 * the listeners. The target field doubles as a one-shot guard, so unbind may run only once.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.PatientSettingClickListener;
import app.ui.listeners.PatientSettingClickListener2;
import app.ui.listeners.PatientSettingClickListener3;

public class PatientSettingActivity_ViewBinding implements Unbinder {
  public PatientSettingActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  public View backView;

  public View defaultPatientView;

  public View homePatientView;

  /**
   * Searches the whole window through the decor view, so the content view must already be set.
   */
  @UiThread
  public PatientSettingActivity_ViewBinding(PatientSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientSettingActivity_ViewBinding(final PatientSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    backView = view;
    // Each clickable view gets a distinct listener class built from this binding and the target.
    view.setOnClickListener(new PatientSettingClickListener2(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tgb_default_patient, "field 'mTgbDefaultPatient' and method 'onViewClicked'");
    target.mTgbDefaultPatient = Utils.castView(view, R.id.tgb_default_patient, "field 'mTgbDefaultPatient'", ToggleButton.class);
    defaultPatientView = view;
    view.setOnClickListener(new PatientSettingClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tgb_home_patient, "field 'mTgbHomePatient' and method 'onViewClicked'");
    target.mTgbHomePatient = Utils.castView(view, R.id.tgb_home_patient, "field 'mTgbHomePatient'", ToggleButton.class);
    homePatientView = view;
    view.setOnClickListener(new PatientSettingClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientSettingActivity target = this.target;
    // A null target means unbind already ran; clearing it on the next line makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTgbDefaultPatient = null;
    target.mTgbHomePatient = null;

    // Listeners are removed before the views are dropped, so the views no longer reference
    // listeners that hold this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    defaultPatientView.setOnClickListener(null);
    defaultPatientView = null;
    homePatientView.setOnClickListener(null);
    homePatientView = null;
  }
}
