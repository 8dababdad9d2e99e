/*
 * Binds each doctor bean from the offline doctor list response into one recycled list row.
 * BaseQuickAdapter calls convert once per row it binds, and the constructor hands it the layout id
 * and list unchanged. The avatar is loaded into the round image view, and hospital, name, title
 * and department are copied as text, with a null or empty value written as an empty string. The
 * hospital level label is shown only when it has text.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OffLineDoctorListResponseBean;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class MyRelatedDoctorListAdapter extends BaseQuickAdapter<OffLineDoctorListResponseBean.DataBean, BaseViewHolder> {

    public MyRelatedDoctorListAdapter(List<OffLineDoctorListResponseBean.DataBean> data, int layoutId) {
        super(layoutId,data);

    }

    @Override
    public void convert(BaseViewHolder helper, OffLineDoctorListResponseBean.DataBean item) {
        // The avatar call passes a fixed size constant and the value 4 straight to AvatarLoadUtil,
        // and this adapter adds no fallback of its own.
        AvatarLoadUtil.loadAvatar((MyRoundImageView) helper.getView(R.id.center_iv_doc_head),item.getImage(), DefAvatarSize.SIZE_80, 4);
        // Rows are recycled, so writing an empty string for a missing value clears whatever the
        // row showed for its previous item.
        if (TextUtils.isEmpty(item.getHospitalName())) {
            helper.setText(R.id.tv_hos_attention, "");
        }else {
            helper.setText(R.id.tv_hos_attention, item.getHospitalName());
        }
        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.fragment_center_name_tv, "");
        }else{
            helper.setText(R.id.fragment_center_name_tv, item.getName());
        }
        if(TextUtils.isEmpty(item.getTitleName())){
            helper.setText(R.id.level_tv, "");
        }else {
            helper.setText(R.id.level_tv, item.getTitleName());
        }

        if(TextUtils.isEmpty(item.getDeptName())){
            helper.setText(R.id.fragment_center_name_dept, "");
        }else {
            helper.setText(R.id.fragment_center_name_dept, item.getDeptName());
        }

        // The level label is removed with GONE, not just hidden, so a doctor without a level
        // leaves no gap where it would sit.
        if(!TextUtils.isEmpty(item.getHospitalLevelName()) && !"".equals(item.getHospitalLevelName())){
            helper.getView(R.id.tv_doctor_level).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_doctor_level,item.getHospitalLevelName());
        }else {
            helper.getView(R.id.tv_doctor_level).setVisibility(View.GONE);
        }


    }
}
