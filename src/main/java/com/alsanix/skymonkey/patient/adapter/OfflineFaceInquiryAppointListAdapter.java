/*
 * Binds one doctor entry per list row: avatar, hospital, shortened name, title with a colour
 * chosen from that title, department and a flattened specialty string. The library calls convert
 * each time a row is bound or recycled.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.OfflineFaceInquiryDoctorListResponseBean;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.DoctorUtils;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class OfflineFaceInquiryAppointListAdapter extends BaseQuickAdapter<OfflineFaceInquiryDoctorListResponseBean.DataBean, BaseViewHolder> {

    public OfflineFaceInquiryAppointListAdapter(int layoutResId, @Nullable List<OfflineFaceInquiryDoctorListResponseBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OfflineFaceInquiryDoctorListResponseBean.DataBean item) {
        // Any exception thrown while binding, for example a NullPointerException from a null
        // getSpecial(), is only printed. The remaining setText calls are then skipped, so those
        // views keep what an earlier bind left in them.
        try {
            final MyRoundImageView imageView = (MyRoundImageView) helper.getView(R.id.expert_header_iv);
            AvatarLoadUtil.loadAvatar(imageView, item.getImage(), DefAvatarSize.SIZE_120, 8);
            helper.setText(R.id.hospital_name_tv, item.getHospitalName());
            //处理名字长短不一的问题
            helper.setText(R.id.expert_name_tv, UiUtils.truncateName(item.getName()));
            Logger.logInfo("VisitingExpertListAdapter", item.getTitle());
            helper.setText(R.id.expert_level_tv, item.getTitle());
            //设置颜色
            TextView tv_level=helper.getView(R.id.expert_level_tv);
            // Runs after setText so that DoctorUtils colours the title just written, choosing the
            // colour from the same title string.
            DoctorUtils.setDoctorTypeColor(tv_level,item.getTitle());
            helper.setText(R.id.departments_name_tv, item.getDeptName());
            // The specialty's string form is flattened: each comma becomes two spaces and the
            // brackets are removed. A value that prints as [a, b] shows as a   b, with three
            // spaces because the space after the comma is kept.
            helper.setText(R.id.special_tv, item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\]", "").replaceAll("\\[", ""));

            TextView textView = (TextView) helper.getView(R.id.special_tv);
            Logger.logInfo("VisitingExpertListAdapter", item.getSpecial().toString());
            Logger.logInfo("VisitingExpertListAdapter", "textView.getText():" + textView.getText());
            Logger.logInfo("VisitingExpertListAdapter", item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\[", "").replaceAll("\\]", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
