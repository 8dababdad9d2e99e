/*
 * Looks up each view of one page layout by resource id and stores it in the matching public field
 * of a MedicalBookAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * does every lookup at once against the page's root view, so the holder is fully filled before the
 * adapter reads any field. unbind is the one-time reverse of that. ButterKnife.bind in the
 * holder's constructor finds this class by name, so the class name and the (ViewHolder, View)
 * constructor signature must match what ButterKnife expects.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.easeui.widget.EaseChatMessageList;
import com.alsanix.skymonkey.patient.R;

/**
 * Implements Unbinder so the caller can release the page's view references, and holds the target
 * until unbind clears it.
 */
public class MedicalBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as released.
   */
  public MedicalBookAdapter.ViewHolder target;

  @UiThread
  public MedicalBookAdapter$ViewHolder_ViewBinding(MedicalBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is missing from
    // source or the view is not of the given class, and the quoted string names the field in that
    // message. Every id listed here must therefore exist in the inflated layout, or building a
    // page fails at this point.
    target.mConditionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.condition_description_tv, "field 'mConditionDescriptionTv'", TextView.class);
    target.mPictureRecycle = Utils.findRequiredViewAsType(source, R.id.picture_recycle, "field 'mPictureRecycle'", RecyclerView.class);
    target.mPatientInforTv = Utils.findRequiredViewAsType(source, R.id.patient_infor_tv, "field 'mPatientInforTv'", TextView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.easeChatMessageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'easeChatMessageList'", EaseChatMessageList.class);
    target.mOffLineTv = Utils.findRequiredViewAsType(source, R.id.off_line_tv, "field 'mOffLineTv'", TextView.class);
    target.mOffLineExpertNameTv = Utils.findRequiredViewAsType(source, R.id.off_line_expert_name_tv, "field 'mOffLineExpertNameTv'", TextView.class);
    target.mOffLineHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.off_line_hospital_name_tv, "field 'mOffLineHospitalNameTv'", TextView.class);
    target.mOffLineDepartmentsNameTv = Utils.findRequiredViewAsType(source, R.id.off_line_departments_name_tv, "field 'mOffLineDepartmentsNameTv'", TextView.class);
    target.mOffLineLl = Utils.findRequiredViewAsType(source, R.id.off_line_ll, "field 'mOffLineLl'", LinearLayout.class);
    target.mK9Ll = Utils.findRequiredViewAsType(source, R.id.k9_ll, "field 'mK9Ll'", LinearLayout.class);
    target.mPatient9kInforTv = Utils.findRequiredViewAsType(source, R.id.patient_9k_infor_tv, "field 'mPatient9kInforTv'", TextView.class);
    target.mDepartmentsNameTv = Utils.findRequiredViewAsType(source, R.id.departments_name_tv, "field 'mDepartmentsNameTv'", TextView.class);
    target.mDoctorTitleTv = Utils.findRequiredViewAsType(source, R.id.doctor_title_tv, "field 'mDoctorTitleTv'", TextView.class);
    target.mHospitalNameTv = Utils.findRequiredViewAsType(source, R.id.hospital_name_tv, "field 'mHospitalNameTv'", TextView.class);
    target.mLl9k = Utils.findRequiredViewAsType(source, R.id.ll_9k, "field 'mLl9k'", LinearLayout.class);
    target.usetHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'usetHeadIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.pictureCount = Utils.findRequiredViewAsType(source, R.id.picture_count, "field 'pictureCount'", TextView.class);
    target.tvNoPic = Utils.findRequiredViewAsType(source, R.id.tv_no_pic, "field 'tvNoPic'", TextView.class);
    // The relative5 view is cast to FrameLayout, not RelativeLayout, so the layout element behind
    // this id must stay a FrameLayout.
    target.mRelativeLayout5 = Utils.findRequiredViewAsType(source, R.id.relative5, "field 'mRelativeLayout5'", FrameLayout.class);
    target.pictureRl = Utils.findRequiredViewAsType(source, R.id.picture_rl, "field 'pictureRl'", RelativeLayout.class);
    target.tvOffTitle = Utils.findRequiredViewAsType(source, R.id.off_title_tv, "field 'tvOffTitle'", TextView.class);
    target.tvExpertTitle = Utils.findRequiredViewAsType(source, R.id.expert_title_tv, "field 'tvExpertTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalBookAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields so that any later call sees the released
    // state, while the local copy is used for the clearing below.
    this.target = null;

    // Nulling every field drops the holder's references to the page's views. This list matches the
    // constructor's list one for one, so a view added there must also be cleared here.
    target.mConditionDescriptionTv = null;
    target.mPictureRecycle = null;
    target.mPatientInforTv = null;
    target.mExpertNameTv = null;
    target.easeChatMessageList = null;
    target.mOffLineTv = null;
    target.mOffLineExpertNameTv = null;
    target.mOffLineHospitalNameTv = null;
    target.mOffLineDepartmentsNameTv = null;
    target.mOffLineLl = null;
    target.mK9Ll = null;
    target.mPatient9kInforTv = null;
    target.mDepartmentsNameTv = null;
    target.mDoctorTitleTv = null;
    target.mHospitalNameTv = null;
    target.mLl9k = null;
    target.usetHeadIv = null;
    target.titleTv = null;
    target.tvSex = null;
    target.tvAge = null;
    target.pictureCount = null;
    target.tvNoPic = null;
    target.mRelativeLayout5 = null;
    target.pictureRl = null;
    target.tvOffTitle = null;
    target.tvExpertTitle = null;
  }
}
