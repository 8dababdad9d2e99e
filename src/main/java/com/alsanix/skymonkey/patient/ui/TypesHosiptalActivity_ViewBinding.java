/*
 * Binds TypesHosiptalActivity's views. Each required view is looked up by id under a source view,
 * cast to its field type and stored on the activity. The seven clickable views are also kept in
 * fields and given a click listener built from this binding and the activity. unbind reverses all
 * of this: it nulls every field on the activity and removes the listeners. A second call to unbind
 * throws IllegalStateException.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.TopChooseItemView;

import app.ui.listeners.TypesHospitalClickListener;
import app.ui.listeners.TypesHospitalClickListener2;
import app.ui.listeners.TypesHospitalClickListener3;
import app.ui.listeners.TypesHospitalClickListener4;
import app.ui.listeners.TypesHospitalViewClickListener;
import app.ui.listeners.TypesHospitalClickListener2;
import app.ui.listeners.TypesHospitalClickListener3;
public class TypesHosiptalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public TypesHosiptalActivity target;

  /**
   * These view fields are kept only so unbind can remove the click listeners and drop the
   * references.
   */
  public View rlBackView;

  public View etSearchView;

  public View topFirstView;

  public View topSecondView;

  public View topTextRlView;

  public View overlayView;

  public View deleteIvView;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current layout.
   */
  @UiThread
  public TypesHosiptalActivity_ViewBinding(TypesHosiptalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypesHosiptalActivity_ViewBinding(final TypesHosiptalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new TypesHospitalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    view.setOnClickListener(new TypesHospitalClickListener2(this, target));
    // Views bound without a click listener are looked up and cast in one step.
    target.mRlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_first, "field 'mTopFirst' and method 'onViewClicked'");
    target.mTopFirst = Utils.castView(view, R.id.top_first, "field 'mTopFirst'", TopChooseItemView.class);
    topFirstView = view;
    view.setOnClickListener(new TypesHospitalClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.top_second, "field 'mTopSecond' and method 'onViewClicked'");
    target.mTopSecond = Utils.castView(view, R.id.top_second, "field 'mTopSecond'", TopChooseItemView.class);
    topSecondView = view;
    view.setOnClickListener(new TypesHospitalClickListener4(this, target));
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mCityRecycle = Utils.findRequiredViewAsType(source, R.id.city_recycle, "field 'mCityRecycle'", RecyclerView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'mTopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_text_rl, "field 'mTopTextRl' and method 'onViewClicked'");
    target.mTopTextRl = Utils.castView(view, R.id.top_text_rl, "field 'mTopTextRl'", RelativeLayout.class);
    topTextRlView = view;
    view.setOnClickListener(new TypesHospitalViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view, "field 'mView' and method 'onViewClicked'");
    // R.id.view is stored as a plain View, so no cast is needed.
    target.mView = view;
    overlayView = view;
    view.setOnClickListener(new TypesHospitalClickListener2(this, target));
    target.mHospitalRecycle = Utils.findRequiredViewAsType(source, R.id.hospital_recycle, "field 'mHospitalRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'mDeleteIv' and method 'onViewClicked'");
    target.mDeleteIv = Utils.castView(view, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
    deleteIvView = view;
    view.setOnClickListener(new TypesHospitalClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TypesHosiptalActivity target = this.target;
    // The target is read into a local before the field is cleared, so the fields can still be
    // nulled after this.binding is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mEtSearch = null;
    target.mRlRight = null;
    target.mTopFirst = null;
    target.mTopSecond = null;
    target.mRecycle = null;
    target.mCityRecycle = null;
    target.mTopText = null;
    target.mTopTextRl = null;
    target.mView = null;
    target.mHospitalRecycle = null;
    target.mDeleteIv = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // listeners built with this binding and the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    topFirstView.setOnClickListener(null);
    topFirstView = null;
    topSecondView.setOnClickListener(null);
    topSecondView = null;
    topTextRlView.setOnClickListener(null);
    topTextRlView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
    deleteIvView.setOnClickListener(null);
    deleteIvView = null;
  }
}
