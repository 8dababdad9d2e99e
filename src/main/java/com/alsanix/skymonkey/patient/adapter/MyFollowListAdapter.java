/*
 * Binds each followed doctor's hospital, name, title, department, specialties and avatar into a
 * row, and colors the title text by its wording. Taps on the delete and card views go through the
 * adapter's child-click listener, so the hosting screen tells the two actions apart by view id.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AttentionDoctorListBean2;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class MyFollowListAdapter extends BaseQuickAdapter<AttentionDoctorListBean2.DataBean, BaseViewHolder> {
 
    public MyFollowListAdapter(int layoutResId, @Nullable List<AttentionDoctorListBean2.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionDoctorListBean2.DataBean item) {
        helper.setText(R.id.hospital_name_tv,item.getHospitalName());
        helper.setText(R.id.expert_name_tv,item.getName());
        helper.setText(R.id.expert_level_tv,item.getTitle());

        // Checked in order: 特需 first, then 主任 or 副主任, else the default color; 副主任医师 takes the
        // second color. An empty title leaves whatever color the recycled row had.
        if (!TextUtils.isEmpty(item.getTitle())) {
            if (item.getTitle().contains("特需")) {
                helper.setTextColor(R.id.expert_level_tv, Color.parseColor("#FF7964"));
            } else if (item.getTitle().contains("主任") || item.getTitle().contains("副主任")) {
                helper.setTextColor(R.id.expert_level_tv, Color.parseColor("#2DBF78"));
            } else {
                helper.setTextColor(R.id.expert_level_tv, Color.parseColor("#5B98FF"));
            }

        }
 
        helper.setText(R.id.departments_name_tv,item.getDeptName());
        // Turns the list's text form into a spaced line: "[a, b]" becomes "a   b" once each comma
        // is replaced by two spaces and both brackets are removed.
        helper.setText(R.id.special_tv,item.getSpecial().toString().replaceAll(",", "  ").replaceAll("]", "").replaceAll("\\[", ""));
        AvatarLoadUtil.loadAvatar((ImageView) helper.getView(R.id.expert_header_iv), item.getImage(), DefAvatarSize.SIZE_80, 4);

        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.card_view);


    }
}
