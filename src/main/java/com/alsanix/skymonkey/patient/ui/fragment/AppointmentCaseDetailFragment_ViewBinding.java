/*
 * Binds the fragment's @BindView fields to views in an inflated layout, in the form
 * ButterKnife.bind uses for AppointmentCaseDetailFragment. The constructor looks up each view in
 * source by id, checks its type and assigns it to the matching field. unbind nulls those same
 * fields and the stored target. The picture-slot fields and noPictureText are not handled here;
 * the fragment looks them up itself.
 */
package com.alsanix.skymonkey.patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsanix.skymonkey.patient.R;

public class AppointmentCaseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to record that the bindings are cleared.
   */
  public AppointmentCaseDetailFragment target;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing or the view has the wrong
   * type.
   */
  @UiThread
  public AppointmentCaseDetailFragment_ViewBinding(AppointmentCaseDetailFragment target,
      View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when the lookup fails.
    target.mConditionDescriptionTv = Utils.findRequiredViewAsType(source, 
        R.id.condition_description_tv, "field 'mConditionDescriptionTv'", TextView.class);
    target.mPictureRecycle = Utils.findRequiredViewAsType(source, 
        R.id.picture_recycle, "field 'mPictureRecycle'", RecyclerView.class);
    target.mPatientInforTv = Utils.findRequiredViewAsType(source, 
        R.id.patient_infor_tv, "field 'mPatientInforTv'", TextView.class);
    target.mExpertNameTv = Utils.findRequiredViewAsType(source, 
        R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
    target.mOffLineTv = Utils.findRequiredViewAsType(source, 
        R.id.off_line_tv, "field 'mOffLineTv'", TextView.class);
    target.mOffLineExpertNameTv = Utils.findRequiredViewAsType(source, 
        R.id.off_line_expert_name_tv, "field 'mOffLineExpertNameTv'", TextView.class);
    target.mOffLineHospitalNameTv = Utils.findRequiredViewAsType(source, 
        R.id.off_line_hospital_name_tv, "field 'mOffLineHospitalNameTv'", TextView.class);
    target.mOffLineDepartmentsNameTv = Utils.findRequiredViewAsType(source, 
        R.id.off_line_departments_name_tv, "field 'mOffLineDepartmentsNameTv'", TextView.class);
    target.mOffLineLl = Utils.findRequiredViewAsType(source, 
        R.id.off_line_ll, "field 'mOffLineLl'", LinearLayout.class);
    target.mK9Ll = Utils.findRequiredViewAsType(source, 
        R.id.k9_ll, "field 'mK9Ll'", LinearLayout.class);
    target.mPatient9kInforTv = Utils.findRequiredViewAsType(source, 
        R.id.patient_9k_infor_tv, "field 'mPatient9kInforTv'", TextView.class);
    target.mDepartmentsNameTv = Utils.findRequiredViewAsType(source, 
        R.id.departments_name_tv, "field 'mDepartmentsNameTv'", TextView.class);
    target.mDoctorTitleTv = Utils.findRequiredViewAsType(source, 
        R.id.doctor_title_tv, "field 'mDoctorTitleTv'", TextView.class);
    target.mHospitalNameTv = Utils.findRequiredViewAsType(source, 
        R.id.hospital_name_tv, "field 'mHospitalNameTv'", TextView.class);
    target.mIvUserhead = Utils.findRequiredViewAsType(source, 
        R.id.iv_userhead, "field 'mIvUserhead'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 
        R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, 
        R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, 
        R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.tvOffTitle = Utils.findRequiredViewAsType(source, 
        R.id.off_title_tv, "field 'tvOffTitle'", TextView.class);
    target.tvExpertTitle = Utils.findRequiredViewAsType(source, 
        R.id.expert_title_tv, "field 'tvExpertTitle'", TextView.class);
    target.pictureount = Utils.findRequiredViewAsType(source, 
        R.id.picture_count, "field 'pictureount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCaseDetailFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding holds no reference to the fragment afterwards.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views after its view is destroyed.
    target.mConditionDescriptionTv = null;
    target.mPictureRecycle = null;
    target.mPatientInforTv = null;
    target.mExpertNameTv = null;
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
    target.mIvUserhead = null;
    target.mTvTitle = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.tvOffTitle = null;
    target.tvExpertTitle = null;
    target.pictureount = null;
  }
}
