/*
 * Binds one recruited user per row of the income ranking: avatar, nickname, level icon and the
 * income they brought this account.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.AgencyRecruitPeopleIncomeRankListBean;
import com.alsanix.skymonkey.patient.ui.view.RoundImage9KView;
import com.alsanix.skymonkey.patient.utils.ArithmeticUtils;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

/**
 * Description:  《招募人员收益排行》
 */
public class AgencyRecruitPeopleIncomeRankListAdapter
        extends BaseQuickAdapter<AgencyRecruitPeopleIncomeRankListBean.RecruitUsersBean,
        BaseViewHolder> {

    public AgencyRecruitPeopleIncomeRankListAdapter(int layoutResId,
                                                    @Nullable List<AgencyRecruitPeopleIncomeRankListBean.RecruitUsersBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, AgencyRecruitPeopleIncomeRankListBean.RecruitUsersBean item) {
        try {
            // A non-empty avatar URL loads through Glide into the rounded view; otherwise the app
            // logo drawable is shown.
            if(!TextUtils.isEmpty(item.getHeadImage())){
                GlideUtils.loadLogoImage((RoundImage9KView) helper.getView(R.id.head_photo), item.getHeadImage());
            }else {
                helper.setImageResource(R.id.head_photo, R.drawable.icon_logo);
            }
            helper.setText(R.id.people_name, item.getNickname());
            // The level badge is loaded with the avatar loader; the call is made even when the
            // icon URL is empty.
            GlideUtils.loadAvatarImage((ImageView) helper.getView(R.id.iv_agency_level_tip), item.getGradeUserIcon());
            // The amount goes to formatMoney with no null check. Any exception there or above is
            // caught below, leaving later fields unset for that row.
            helper.setText(R.id.tv_bring_money, ArithmeticUtils.formatMoney(item.getForMeIncomeAmt()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
