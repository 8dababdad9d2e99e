/*
 * Binds each invited user into a row: avatar, display name, agency-level badge, purchase icon and
 * invite date. The whole bind runs in one try block, so an exception logs its stack trace and
 * leaves the row with whatever was set before it failed.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.MyInvitationListResBean;
import com.alsanix.skymonkey.patient.ui.view.RoundImage9KView;
import com.alsanix.skymonkey.patient.utils.DateUtil;
import com.alsanix.skymonkey.patient.utils.GlideUtils;

import java.util.List;

public class MyInvitationMemberListAdapter extends BaseQuickAdapter<MyInvitationListResBean.QrCodeUsersBean, BaseViewHolder> {
    public MyInvitationMemberListAdapter(int layoutResId, @Nullable List<MyInvitationListResBean.QrCodeUsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MyInvitationListResBean.QrCodeUsersBean item) {
        try {
            // An empty head-image URL falls back to the bundled logo drawable.
            if (!TextUtils.isEmpty(item.getHeadImage())) {
                GlideUtils.loadLogoImage((RoundImage9KView) helper.getView(R.id.head_photo), item.getHeadImage());
            } else {
                helper.setImageResource(R.id.head_photo, R.drawable.icon_logo);
            }
            if (!TextUtils.isEmpty(item.getNickname())) {
                // With a nickname, shows nickname then phone, if any, in brackets. Nickname A and phone 123
                // gives "A(123)".
                helper.setText(R.id.people_name, TextUtils.isEmpty(item.getPhone()) ? item.getNickname()
                        : item.getNickname().concat("(").concat(item.getPhone()).concat(")"));
            } else if (!TextUtils.isEmpty(item.getPhone())) {
                // Without a nickname, the phone alone is shown; with neither, a fixed placeholder
                // text is shown.
                helper.setText(R.id.people_name, item.getPhone());
            } else {
                helper.setText(R.id.people_name, "未获取到该用户的姓名");
            }

            // A non-empty grade icon decides that the badge is shown, while the image loaded is
            // getGradeUserIcon. Without it, the not-joined tip shows and the badge is removed from
            // the layout.
            if (!TextUtils.isEmpty(item.getGradeIcon())) {
                helper.setGone(R.id.tv_unjoin_agency_tip, false);
                helper.setVisible(R.id.iv_agency_level_tip, true);
                GlideUtils.loadAvatarImage((ImageView) helper.getView(R.id.iv_agency_level_tip), item.getGradeUserIcon());
            } else {
                helper.setVisible(R.id.tv_unjoin_agency_tip, true);
                helper.setGone(R.id.iv_agency_level_tip, false);
            }

            // Only rows whose buy status is not buySuccess get the phone icon and register it for
            // child clicks, so the host is notified for those rows.
            if (TextUtils.equals("buySuccess", item.getBuyStatus())) {
                ((ImageView) helper.getView(R.id.iv_item_icon)).setImageResource(R.drawable.icon_totheright);
            } else {
                ((ImageView) helper.getView(R.id.iv_item_icon)).setImageResource(R.drawable.icon_small_phone);
                helper.addOnClickListener(R.id.iv_item_icon);
            }

            long inviteTime = item.getInviteTime();
            // An invite time of 0 is treated as none and leaves the text as the recycled row had
            // it; a date that formats to empty is skipped too.
            if (inviteTime != 0) {
                String date = DateUtil.formatDate(inviteTime);
                if (!TextUtils.isEmpty(date)) {
                    helper.setText(R.id.tv_invite_time, date);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
