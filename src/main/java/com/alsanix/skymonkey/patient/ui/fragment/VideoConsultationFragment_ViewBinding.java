/*
 * Connects the fragment's annotated view fields to views in an inflated layout, and releases them
 * later. The constructor looks up each id in the source view and assigns it to the matching field
 * on the target. unbind clears every field, along with its own reference to the target, so the
 * fragment stops holding views once its view is destroyed. The fragment calls ButterKnife.bind in
 * onCreateView and unbind in onDestroyView, and that is the order the two steps must follow.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.VipServiceItem;

public class VideoConsultationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call; a null value marks the bindings as already cleared.
   */
  public VideoConsultationFragment target;

  @UiThread
  public VideoConsultationFragment_ViewBinding(VideoConsultationFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or has a different view type. A layout change therefore breaks here, at bind time.
    target.mVipIconIv = Utils.findRequiredViewAsType(source, R.id.vip_icon_iv, "field 'mVipIconIv'", ImageView.class);
    target.tvVideoPackageSendTime = Utils.findRequiredViewAsType(source, R.id.tv_video_package_send_time, "field 'tvVideoPackageSendTime'", TextView.class);
    target.mTvMoneyNow = Utils.findRequiredViewAsType(source, R.id.tv_money_now, "field 'mTvMoneyNow'", TextView.class);
    target.tvVipSavedMoney = Utils.findRequiredViewAsType(source, R.id.tv_vip_savedMoney, "field 'tvVipSavedMoney'", TextView.class);
    target.mTvMoneyLast = Utils.findRequiredViewAsType(source, R.id.tv_money_last, "field 'mTvMoneyLast'", TextView.class);
    target.mOpenVipRl = Utils.findRequiredViewAsType(source, R.id.open_vip_rl, "field 'mOpenVipRl'", RelativeLayout.class);
    target.mLastMoneyLl = Utils.findRequiredViewAsType(source, R.id.last_money_ll, "field 'mLastMoneyLl'", LinearLayout.class);
    target.tvServerCount = Utils.findRequiredViewAsType(source, R.id.tv_server_count, "field 'tvServerCount'", TextView.class);
    target.tvGotToVip = Utils.findRequiredViewAsType(source, R.id.tv_got_to_vip, "field 'tvGotToVip'", TextView.class);
    target.vipLl = Utils.findRequiredViewAsType(source, R.id.vip_ll, "field 'vipLl'", LinearLayout.class);
    target.vipServiceItemPicture = Utils.findRequiredViewAsType(source, R.id.vip_service_item_picture, "field 'vipServiceItemPicture'", VipServiceItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoConsultationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so a doubled teardown shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVipIconIv = null;
    target.tvVideoPackageSendTime = null;
    target.mTvMoneyNow = null;
    target.tvVipSavedMoney = null;
    target.mTvMoneyLast = null;
    target.mOpenVipRl = null;
    target.mLastMoneyLl = null;
    target.tvServerCount = null;
    target.tvGotToVip = null;
    target.vipLl = null;
    target.vipServiceItemPicture = null;
  }
}
