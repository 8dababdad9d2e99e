/*
 * Wires ExpertFragment's views the ButterKnife way. The constructor looks up each view by id in
 * the inflated layout, with Utils.findRequiredView failing when an id is missing, and casts it
 * into the fragment's fields. It also gives the four clickable views their own listener objects
 * and keeps references to those views. unbind sets the fragment's bound fields to null and
 * detaches the listeners. It can run only once, because target is cleared first.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.BlinkView;

import app.listeners.ExpertCardClickListener;
import app.listeners.ExpertFooterClickListener;
import app.listeners.ExpertHeaderClickListener;
import app.listeners.ExpertViewClickListener;

public class ExpertFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is what makes a second unbind throw.
   */
  public ExpertFragment target;

  /**
   * Held here so that unbind can detach listeners, including from map_iv and iv_guijia_game, which
   * have no fragment field.
   */
  public View viewChooseRlLeft;

  public View viewChooseRlRight;

  public View viewMapIv;

  public View viewGuijiaGame;

  @UiThread
  public ExpertFragment_ViewBinding(final ExpertFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used for the error text if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.choose_rl_left, "field 'mChooseRlLeft' and method 'onViewClicked'");
    target.mChooseRlLeft = Utils.castView(view, R.id.choose_rl_left, "field 'mChooseRlLeft'", RelativeLayout.class);
    viewChooseRlLeft = view;
    // Each clickable view gets a separate listener class holding both this binding and the
    // fragment; onViewClicked in the fragment switches on these same four ids.
    view.setOnClickListener(new ExpertViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.choose_rl_right, "field 'mChooseRlRight' and method 'onViewClicked'");
    target.mChooseRlRight = Utils.castView(view, R.id.choose_rl_right, "field 'mChooseRlRight'", RelativeLayout.class);
    viewChooseRlRight = view;
    view.setOnClickListener(new ExpertCardClickListener(this, target));
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mBreatherView1 = Utils.findRequiredViewAsType(source, R.id.blink_view_1, "field 'mBreatherView1'", BlinkView.class);
    target.mBreatherView2 = Utils.findRequiredViewAsType(source, R.id.blink_view_2, "field 'mBreatherView2'", BlinkView.class);
    target.mBreatherView3 = Utils.findRequiredViewAsType(source, R.id.blink_view_3, "field 'mBreatherView3'", BlinkView.class);
    target.mBreatherView4 = Utils.findRequiredViewAsType(source, R.id.blink_view_4, "field 'mBreatherView4'", BlinkView.class);
    target.mBreatherView5 = Utils.findRequiredViewAsType(source, R.id.blink_view_5, "field 'mBreatherView5'", BlinkView.class);
    target.mBreatherView6 = Utils.findRequiredViewAsType(source, R.id.blink_view_6, "field 'mBreatherView6'", BlinkView.class);
    target.mBreatherView7 = Utils.findRequiredViewAsType(source, R.id.blink_view_7, "field 'mBreatherView7'", BlinkView.class);
    target.mBreatherView8 = Utils.findRequiredViewAsType(source, R.id.blink_view_8, "field 'mBreatherView8'", BlinkView.class);
    // map_iv and iv_guijia_game only take a click listener, so no fragment field is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.map_iv, "method 'onViewClicked'");
    viewMapIv = view;
    view.setOnClickListener(new ExpertHeaderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_guijia_game, "method 'onViewClicked'");
    viewGuijiaGame = view;
    view.setOnClickListener(new ExpertFooterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragment target = this.target;
    // target is cleared before anything else, so any later call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseRlLeft = null;
    target.mChooseRlRight = null;
    target.mBanner = null;
    target.mRootView = null;
    target.mBreatherView1 = null;
    target.mBreatherView2 = null;
    target.mBreatherView3 = null;
    target.mBreatherView4 = null;
    target.mBreatherView5 = null;
    target.mBreatherView6 = null;
    target.mBreatherView7 = null;
    target.mBreatherView8 = null;

    // Listeners are removed through the saved views, because the fragment's matching fields have
    // just been set to null.
    viewChooseRlLeft.setOnClickListener(null);
    viewChooseRlLeft = null;
    viewChooseRlRight.setOnClickListener(null);
    viewChooseRlRight = null;
    viewMapIv.setOnClickListener(null);
    viewMapIv = null;
    viewGuijiaGame.setOnClickListener(null);
    viewGuijiaGame = null;
  }
}
