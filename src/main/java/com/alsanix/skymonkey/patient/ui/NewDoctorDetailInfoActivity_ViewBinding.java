/*
 * Connects views in an inflated layout to fields of NewDoctorDetailInfoActivity, attaches click
 * listeners to the clickable ones, and later undoes both in unbind. The one-argument constructor
 * uses the window's decor view as the search root and delegates to the two-argument constructor,
 * which does all the lookups. Each required lookup throws if its id is absent or the view has the
 * wrong type. Clickable views are also kept in this object's own fields, because unbind needs them
 * to clear listeners. unbind may run only once per binding, since a second call throws.
 */
package com.alsanix.skymonkey.patient.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.ui.view.DisConnectLargeView;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.ui.view.autoflow.AutoFlowLayout;

import app.ui.listeners.NewDoctorDetailClickListener;
import app.ui.listeners.NewDoctorDetailClickListener2;
import app.ui.listeners.NewDoctorDetailClickListener3;
import app.ui.listeners.NewDoctorDetailClickListener4;
import app.ui.listeners.NewDoctorDetailClickListener5;
import app.ui.listeners.NewDoctorDetailClickListener6;
import app.ui.listeners.NewDoctorDetailClickListener;
import app.ui.listeners.NewDoctorDetailClickListener2;
import app.ui.listeners.NewDoctorDetailClickListener3;
public class NewDoctorDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, and that null is the guard that rejects a second
   * unbind.
   */
  public NewDoctorDetailInfoActivity target;

  /**
   * This field and the other view fields hold the clickable views so unbind can remove their
   * listeners without going through the target's fields.
   */
  public View viewRlBack;

  public View viewRlRightSubTitle;

  public View viewDoctorHeadIv;

  public View viewBottomLikeRl;

  public View viewBottomVideoRl;

  public View viewTvDetail;

  public View viewBottomAlertTv;

  public View viewBottomVipRl;

  public View viewImgMore;

  @UiThread
  public NewDoctorDetailInfoActivity_ViewBinding(NewDoctorDetailInfoActivity target) {
    // Searching the decor view covers the whole window, so this must run after the activity's
    // content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDoctorDetailInfoActivity_ViewBinding(final NewDoctorDetailInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target's field, stored in a
    // binding field, then given its listener.
    View view;
    // The quoted description is only used in the exception message when the id is missing or the
    // type does not match.
    target.mHeartImage = Utils.findRequiredViewAsType(source, R.id.heart_image, "field 'mHeartImage'", ImageView.class);
    target.mFollowTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'mFollowTv'", TextView.class);
    target.mBottmButton = Utils.findRequiredViewAsType(source, R.id.bottm_button, "field 'mBottmButton'", LinearLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    // Clickable views use a separate find and cast so the raw View can be kept for listener
    // removal as well as assigned to the target.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    viewRlBack = view;
    // Each listener is built with both this binding and the target, so the listener class decides
    // how the click reaches the activity.
    view.setOnClickListener(new NewDoctorDetailClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_right_sub_title, "field 'mRlRightSubTitle' and method 'onViewClicked'");
    target.mRlRightSubTitle = Utils.castView(view, R.id.rl_right_sub_title, "field 'mRlRightSubTitle'", RelativeLayout.class);
    viewRlRightSubTitle = view;
    view.setOnClickListener(new NewDoctorDetailClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.doctor_head_iv, "field 'mDoctorHeadIv' and method 'onViewClicked'");
    target.mDoctorHeadIv = Utils.castView(view, R.id.doctor_head_iv, "field 'mDoctorHeadIv'", MyRoundImageView.class);
    viewDoctorHeadIv = view;
    view.setOnClickListener(new NewDoctorDetailClickListener3(this,target));
    target.mDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field 'mDoctorNameTv'", TextView.class);
    target.mProfessionalTitleTv = Utils.findRequiredViewAsType(source, R.id.professional_title_tv, "field 'mProfessionalTitleTv'", TextView.class);
    target.mHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.hospital_name_tv, "field 'mHospitalNameTv'", TextView.class);
    target.mDiagnoseTv = Utils.findRequiredViewAsType(source, R.id.diagnose_tv, "field 'mDiagnoseTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mIdTablayout = Utils.findRequiredViewAsType(source, R.id.id_tablayout, "field 'mIdTablayout'", TabLayout.class);
    target.mIdViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'mIdViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.bottom_like_rl, "field 'mBottomLikeRl' and method 'onViewClicked'");
    target.mBottomLikeRl = Utils.castView(view, R.id.bottom_like_rl, "field 'mBottomLikeRl'", RelativeLayout.class);
    viewBottomLikeRl = view;
    view.setOnClickListener(new NewDoctorDetailClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.bottom_video_rl, "field 'mBottomVideoRl' and method 'onViewClicked'");
    target.mBottomVideoRl = Utils.castView(view, R.id.bottom_video_rl, "field 'mBottomVideoRl'", RelativeLayout.class);
    viewBottomVideoRl = view;
    view.setOnClickListener(new NewDoctorDetailClickListener5(this,target));
    target.autoFlow = Utils.findRequiredViewAsType(source, R.id.auto_flow, "field 'autoFlow'", AutoFlowLayout.class);
    target.imgMsap = Utils.findRequiredViewAsType(source, R.id.img_msap, "field 'imgMsap'", ImageView.class);
    target.linearlayoutInfo = Utils.findRequiredViewAsType(source, R.id.linearlayout_info, "field 'linearlayoutInfo'", LinearLayout.class);
    target.mBottomAlertRl = Utils.findRequiredViewAsType(source, R.id.bottom_alert_rl, "field 'mBottomAlertRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_alert_tv, "field 'mBottomAlertTv' and method 'onViewClicked'");
    target.mBottomAlertTv = Utils.castView(view, R.id.bottom_alert_tv, "field 'mBottomAlertTv'", TextView.class);
    viewBottomAlertTv = view;
    view.setOnClickListener(new NewDoctorDetailClickListener6(this,target));
    target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'mTvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    viewTvDetail = view;
    // tv_detail gets its own instance of the same listener class used for rl_back, so editing that
    // class changes both views' click handling.
    view.setOnClickListener(new NewDoctorDetailClickListener(this,target));
    target.mDisConnectLargeView = Utils.findRequiredViewAsType(source, R.id.disconnect_view, "field 'mDisConnectLargeView'", DisConnectLargeView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_vip_rl, "field 'mBottomVipRl' and method 'onViewClicked'");
    target.mBottomVipRl = Utils.castView(view, R.id.bottom_vip_rl, "field 'mBottomVipRl'", RelativeLayout.class);
    viewBottomVipRl = view;
    // bottom_vip_rl reuses the listener class of rl_right_sub_title, so the two share click
    // handling.
    view.setOnClickListener(new NewDoctorDetailClickListener2(this,target));
    target.tvStub = Utils.findRequiredViewAsType(source, R.id.tv_stub, "field 'tvStub'", TextView.class);
    target.tvPriceVip = Utils.findRequiredViewAsType(source, R.id.price_vip_tv, "field 'tvPriceVip'", TextView.class);
    target.linearlayoutGone = Utils.findRequiredViewAsType(source, R.id.linearlayout_gone, "field 'linearlayoutGone'", LinearLayout.class);
    target.tvHospitalLevelTv = Utils.findRequiredViewAsType(source, R.id.hospital_level_tv, "field 'tvHospitalLevelTv'", TextView.class);
    // img_more has no target field; only its click listener is bound, so viewImgMore is the sole
    // reference this binding keeps to it.
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onViewClicked'");
    viewImgMore = view;
    // img_more shares the listener class used for doctor_head_iv.
    view.setOnClickListener(new NewDoctorDetailClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the target's fields are still
    // reachable.
    final NewDoctorDetailInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before anything else makes any later unbind call hit the guard above.
    this.target = null;
    // Nulling every bound field removes the activity's references to the views found in the
    // constructor.
    target.mHeartImage = null;
    target.mFollowTv = null;
    target.mBottmButton = null;
    target.mAppbar = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvBack = null;
    target.mRlBack = null;
    target.mRlRightSubTitle = null;
    target.mDoctorHeadIv = null;
    target.mDoctorNameTv = null;
    target.mProfessionalTitleTv = null;
    target.mHospitalNameTv = null;
    target.mDiagnoseTv = null;
    target.mScoreTv = null;
    target.mIdTablayout = null;
    target.mIdViewpager = null;
    target.mBottomLikeRl = null;
    target.mBottomVideoRl = null;
    target.autoFlow = null;
    target.imgMsap = null;
    target.linearlayoutInfo = null;
    target.mBottomAlertRl = null;
    target.mBottomAlertTv = null;
    target.mTvVideo = null;
    target.mTvDetail = null;
    target.mDisConnectLargeView = null;
    target.mPriceTv = null;
    target.mBottomVipRl = null;
    target.tvStub = null;
    target.tvPriceVip = null;
    target.linearlayoutGone = null;
    target.tvHospitalLevelTv = null;

    // Listeners are detached through the binding's own view fields, which are still set even
    // though the target's fields are already null; each listener was created with this binding and
    // the target, so this stops the views from referencing them.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlRightSubTitle.setOnClickListener(null);
    viewRlRightSubTitle = null;
    viewDoctorHeadIv.setOnClickListener(null);
    viewDoctorHeadIv = null;
    viewBottomLikeRl.setOnClickListener(null);
    viewBottomLikeRl = null;
    viewBottomVideoRl.setOnClickListener(null);
    viewBottomVideoRl = null;
    viewBottomAlertTv.setOnClickListener(null);
    viewBottomAlertTv = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewBottomVipRl.setOnClickListener(null);
    viewBottomVipRl = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
  }
}
