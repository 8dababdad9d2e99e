/*
 * Connects the fragment's five view fields to views found by id in the inflated layout and clears
 * them again on unbind. Each lookup fails if a required id is missing or has the wrong type, and
 * the quoted field name identifies which one failed. The constructor is marked for the UI thread.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchDoctorFragment_ViewBinding implements Unbinder {
  public SearchDoctorFragment target;

  @UiThread
  public SearchDoctorFragment_ViewBinding(SearchDoctorFragment target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'mEmpty'", EmptyView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDoctorFragment target = this.target;
    // A second unbind throws because the first one already cleared target. Nulling the fields
    // afterwards stops the fragment from holding views that have been destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRecycle = null;
    target.mContentLl = null;
    target.mEmpty = null;
    target.mSmartRefreshLayout = null;
  }
}
