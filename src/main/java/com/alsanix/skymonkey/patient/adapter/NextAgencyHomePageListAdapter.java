/*
 * Binds each recruited-user bean into a row with a head image, a nickname, a grade icon loaded
 * through GlideUtils, and the income amount formatted by ArithmeticUtils.formatMoney.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.NextLevelAgencyHomePageBean;
import com.alsanix.skymonkey.patient.ui.view.RoundImage9KView;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class NextAgencyHomePageListAdapter extends BaseQuickAdapter<NextLevelAgencyHomePageBean.RecruitUsersBean, BaseViewHolder> {

    public NextAgencyHomePageListAdapter(int layoutResId, @Nullable List<NextLevelAgencyHomePageBean.RecruitUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NextLevelAgencyHomePageBean.RecruitUsersBean item) {
        try {
            // Without a head image the row falls back to the app logo drawable, which also
            // replaces the previous item's picture in a recycled row.
            if (!TextUtils.isEmpty(item.getHeadImage())) {
                GlideUtils.loadLogoImage((RoundImage9KView) helper.getView(R.id.head_photo), item.getHeadImage());
            } else {
                helper.setImageResource(R.id.head_photo, R.drawable.icon_logo);
            }
            helper.setText(R.id.people_name, item.getNickname());
            GlideUtils.loadAvatarImage((ImageView) helper.getView(R.id.iv_agency_level_tip), item.getGradeUserIcon());
            helper.setText(R.id.tv_bring_money, ArithmeticUtils.formatMoney(item.getForMeIncomeAmt()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
