/*
 * Binds one row of a list of patients who have passed real-name checks. It shows each patient's
 * nickname, real name and avatar, along with a status label driven by the item's add status.
 * Status 0 styles the label as a green, padded button. Statuses 1 to 3 show plain colored text and
 * clear the background and padding. Each case sets the label text, background, padding and color
 * because holders are reused across rows.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.RealNameVerifyPatient;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

/**
 * Three constructors mirror BaseQuickAdapter's. The one without a layout ID leaves the item layout
 * to be supplied by other means, and convert expects the IDs patient_nick_number, patient_name,
 * patient_icon and tv_status in it.
 */
public class RealNameAcceptAdapter extends BaseQuickAdapter<RealNameVerifyPatient.DataBean, BaseViewHolder> {

    public RealNameAcceptAdapter(int layoutResId, @Nullable List<RealNameVerifyPatient.DataBean> data) {
        super(layoutResId, data);
    }

    public RealNameAcceptAdapter(@Nullable List<RealNameVerifyPatient.DataBean> data) {
        super(data);
    }

    public RealNameAcceptAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(final BaseViewHolder helper, RealNameVerifyPatient.DataBean item) {
        // The real name is prefixed with a fixed label and concatenated as is, so a null name
        // shows as the text "null".
        helper.setText(R.id.patient_nick_number, item.getNickName())
                .setText(R.id.patient_name, "真实姓名:" + item.getName());
        MyRoundImageView myRoundImageView = helper.getView(R.id.patient_icon);
        // A failure while loading the avatar is printed and swallowed, so the row still gets its
        // texts and status label.
        try {
            AvatarLoadUtil.loadAvatar(item.getName(), item.getSex(), myRoundImageView, item.getImage(), DefAvatarSize.SIZE_80, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvStatus = helper.getView(R.id.tv_status);

        // Only values 0 to 3 are handled. Any other value leaves the label's text, background,
        // padding and color exactly as the reused holder last had them.
        switch (item.getaddStatus()) {
            case 0:
                tvStatus.setText("添加");
                // setPadding takes pixels, so the 10-pixel inset is not scaled for screen density.
                tvStatus.setPadding(10, 10, 10, 10);
                tvStatus.setBackground(Utils.getApp().getResources().getDrawable(R.drawable.green_button_conner3_bg));
                tvStatus.setTextColor(Utils.getApp().getResources().getColor(R.color.colorWhite));
                tvStatus.setText("添加");
                tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.logInfo(TAG, "onClick");
                    }
                });
                break;
            case 1:
                tvStatus.setText("审核中...");
                tvStatus.setBackground(null);
                // The padding and background are cleared because this holder may earlier have
                // shown the padded button style of status 0.
                tvStatus.setPadding(0, 0, 0, 0);
                UiUtils.setTextColorFromRes(Utils.getApp(), tvStatus, R.color.status_yellow);
                break;
            case 2:
                tvStatus.setText("已添加");
                tvStatus.setBackground(null);
                tvStatus.setPadding(0, 0, 0, 0);
                UiUtils.setTextColorFromRes(Utils.getApp(), tvStatus, R.color.text_999999);
                break;
            case 3:
                tvStatus.setText("审核失败");
                tvStatus.setBackground(null);
                tvStatus.setPadding(0, 0, 0, 0);
                UiUtils.setTextColorFromRes(Utils.getApp(), tvStatus, R.color.text_666666);
                break;
        }

    }

    /**
     * Returns the TAG used by this adapter's log calls, so other classes can filter for its
     * messages.
     */
    public static String getLogTag() {
        return TAG;
    }
}
