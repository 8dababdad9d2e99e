/*
 * Fills each recruited-user row. It sets an avatar, a display name picked from several fallbacks,
 * a grade icon or a not-joined tip, and a trailing icon that depends on purchase status. Only rows
 * that are not yet bought register their trailing icon for child clicks, so the host's child-click
 * listener fires only for those rows. Any exception while binding is printed and swallowed, so the
 * row keeps whatever was set before the failure.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.RecruitPeopleListBean;
import com.alsanix.skymonkey.patient.ui.view.RoundImage9KView;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class RecruitPeopleListAdapter extends BaseQuickAdapter<RecruitPeopleListBean.RecruitUsersBean, BaseViewHolder> {

    public RecruitPeopleListAdapter(int layoutResId, @Nullable List<RecruitPeopleListBean.RecruitUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecruitPeopleListBean.RecruitUsersBean item) {
        // The whole bind is guarded, so a bad item never stops the list from drawing.
        try {
            /** 头像*/
            if (!TextUtils.isEmpty(item.getHeadImage())) {
                GlideUtils.loadLogoImage((RoundImage9KView) helper.getView(R.id.head_photo),
                        item.getHeadImage());
            } else {
                // When there is no image URL, a local logo drawable is shown so a reused row does
                // not keep another user's avatar.
                helper.setImageResource(R.id.head_photo, R.drawable.icon_logo);
            }

            /** 人名*/
            if (!TextUtils.isEmpty(item.getNickname())) {
                // The name falls back in order: nickname, then phone, then a fixed message. For
                // example, an empty nickname with phone present shows the phone.
                helper.setText(R.id.people_name, item.getNickname());
            } else if (!TextUtils.isEmpty(item.getPhone())) {
                helper.setText(R.id.people_name, item.getPhone());
            } else {
                helper.setText(R.id.people_name,
                        "未获取到该用户的姓名");
            }
            /** 当前用户加入患者机构级别*/
            if (!TextUtils.isEmpty(item.getGradeIcon())) {
                // In this adapter library, setGone with false sets GONE and frees the space.
                // setVisible toggles between VISIBLE and INVISIBLE.
                helper.setGone(R.id.tv_unjoin_agency_tip, false);
                helper.setVisible(R.id.iv_agency_level_tip, true);
                GlideUtils.loadAvatarImage((ImageView) helper.getView(R.id.iv_agency_level_tip), item.getGradeUserIcon());
            } else { //当前用户未加入机构
                helper.setVisible(R.id.tv_unjoin_agency_tip, true);
                // Each branch sets both views, so reused rows always end with exactly one of the
                // tip and the icon shown.
                helper.setGone(R.id.iv_agency_level_tip, false);
            }

            /** 已购买过的显示右箭头*/
            if (TextUtils.equals("buySuccess", item.getBuyStatus())) {
                ((ImageView) helper.getView(R.id.iv_item_icon)).setImageResource(R.drawable.icon_totheright);
            } else {
                ((ImageView) helper.getView(R.id.iv_item_icon)).setImageResource(R.drawable.icon_small_phone);
                /** 电话*/
                helper.addOnClickListener(R.id.iv_item_icon);
            }
        } catch (Exception e) {
            // Binding stops at the failing step, and later fields of this row stay as they were.
            e.printStackTrace();
        }
    }
}
