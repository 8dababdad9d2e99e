/*
 * Connects VisitingExpertListActivityBack to its layout: the constructor finds each required view
 * by id, stores it in the activity's public fields and attaches click listeners to the back and
 * search views. Those two views are kept in backView and searchView so unbind can remove their
 * listeners later. unbind clears every field it set and may run only once per binding.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

import app.ui.listeners.VisitingExpertBackClickListener;
import app.ui.listeners.VisitingExpertBackClickListener2;

public class VisitingExpertListActivityBack_ViewBinding implements Unbinder {
  public VisitingExpertListActivityBack target;

  public View backView;

  public View searchView;

  @UiThread
  public VisitingExpertListActivityBack_ViewBinding(VisitingExpertListActivityBack target) {
    // Uses the activity's window decor view as the root, so the layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitingExpertListActivityBack_ViewBinding(final VisitingExpertListActivityBack target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so every view looked up here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    backView = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new VisitingExpertBackClickListener(this,target));
    target.mKeyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'mKeyWord'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_search, "field 'mTvCompleteSearch' and method 'onViewClicked'");
    target.mTvCompleteSearch = Utils.castView(view, R.id.tv_complete_search, "field 'mTvCompleteSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new VisitingExpertBackClickListener2(this,target));
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mExpertRecycleView = Utils.findRequiredViewAsType(source, R.id.expert_recycle_view, "field 'mExpertRecycleView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitingExpertListActivityBack target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mKeyWord = null;
    target.mTvCompleteSearch = null;
    target.mLlTitleBar = null;
    target.mExpertRecycleView = null;
    target.mSwipeRefresh = null;

    // Removing the listeners drops their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
