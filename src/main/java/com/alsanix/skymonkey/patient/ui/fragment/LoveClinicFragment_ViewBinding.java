/*
 * Connects LoveClinicFragment's view fields to views looked up by id in a source view, and
 * attaches click listeners to the minus and plus buttons. unbind reverses this: it nulls the
 * fields and detaches the listeners. The constructor must run before the fragment touches any
 * bound field. unbind may be called only once.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.VipServiceItem;

import app.listeners.LoveClinicClickListener;
import app.listeners.LoveClinicTapListener;

public class LoveClinicFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  public LoveClinicFragment target;

  /**
   * Kept so that unbind can remove the click listeners from the same views they were attached to.
   */
  public View timeSubtractView;
  public View timeAddView;

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, so a layout
   * missing any of these ids fails here rather than later.
   */
  @UiThread
  public LoveClinicFragment_ViewBinding(final LoveClinicFragment target, View source) {
    this.target = target;

    target.mTvMoneyNow = Utils.findRequiredViewAsType(source, R.id.tv_money_now, "field 'mTvMoneyNow'", TextView.class);
    // The view is found once, then cast for the field and kept for the listener, so the field and
    // the listener refer to the same view.
    View subtractView = Utils.findRequiredView(source, R.id.time_subtract, "field 'mTimeSubtract' and method 'onViewClicked'");
    target.mTimeSubtract = Utils.castView(subtractView, R.id.time_subtract, "field 'mTimeSubtract'", ImageView.class);
    this.timeSubtractView = subtractView;
    // The listener receives both this binding and the fragment.
    subtractView.setOnClickListener(new LoveClinicClickListener(LoveClinicFragment_ViewBinding.this, target));
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'mServiceTime'", TextView.class);
    View addView = Utils.findRequiredView(source, R.id.time_add, "field 'mTimeAdd' and method 'onViewClicked'");
    target.mTimeAdd = Utils.castView(addView, R.id.time_add, "field 'mTimeAdd'", ImageView.class);
    this.timeAddView = addView;
    addView.setOnClickListener(new LoveClinicTapListener(LoveClinicFragment_ViewBinding.this, target));
    target.mTvUnitMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_money, "field 'mTvUnitMoney'", TextView.class);
    target.mTvUnitSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_unit_sale_money, "field 'mTvUnitSaleMoney'", TextView.class);
    target.tvVipAdd = Utils.findRequiredViewAsType(source, R.id.tv_vip_add, "field 'tvVipAdd'", TextView.class);
    target.mTvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'mTvSumMoney'", TextView.class);
    target.mTvSumSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_sale_money, "field 'mTvSumSaleMoney'", TextView.class);
    target.mFirstItem = Utils.findRequiredViewAsType(source, R.id.first_item, "field 'mFirstItem'", VipServiceItem.class);
    target.mVipExtraItemLl = Utils.findRequiredViewAsType(source, R.id.vip_extra_item_ll, "field 'mVipExtraItemLl'", LinearLayout.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvBookAlert = Utils.findRequiredViewAsType(source, R.id.tv_book_alert, "field 'mTvBookAlert'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws instead of running twice. It then nulls every
   * view field so the fragment no longer holds the views, and finally detaches both listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoveClinicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoneyNow = null;
    target.mTimeSubtract = null;
    target.mServiceTime = null;
    target.mTimeAdd = null;
    target.mTvUnitMoney = null;
    target.mTvUnitSaleMoney = null;
    target.tvVipAdd = null;
    target.mTvSumMoney = null;
    target.mTvSumSaleMoney = null;
    target.mFirstItem = null;
    target.mVipExtraItemLl = null;
    target.mTvDiscount = null;
    target.mTvBookAlert = null;

    timeSubtractView.setOnClickListener(null);
    timeSubtractView = null;
    timeAddView.setOnClickListener(null);
    timeAddView = null;
  }
}
