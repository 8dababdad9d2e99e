/*
 * Connects the hospital fragment's three view fields to views found by id in the inflated layout
 * and clears them again on unbind. A lookup fails when a required id is missing or has the wrong
 * type.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchHospitalFragment_ViewBinding implements Unbinder {
  public SearchHospitalFragment target;

  @UiThread
  public SearchHospitalFragment_ViewBinding(SearchHospitalFragment target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHospitalFragment target = this.target;
    // A second unbind throws because target was already cleared; the fields are nulled so the
    // fragment does not keep views that have been destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRecycle = null;
    target.mSmartRefreshLayout = null;
  }
}
