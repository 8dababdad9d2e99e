/*
 * Multi-type adapter for a doctor list. Each item's type value picks one of three color-variant
 * layouts, which are registered in the constructor. convert writes to the same view ids whatever
 * the layout, so all three layouts have to contain them. Specialties are flattened from their
 * string form into one space-separated line. Any exception while binding is printed and swallowed.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ColorType;
import com.alsanix.skymonkey.patient.bean.ReservationDoctorListCommonResponseBean;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class ReservationDoctorListCommonAdapter extends BaseMultiItemQuickAdapter<ReservationDoctorListCommonResponseBean.DataBean, BaseViewHolder> {


    public ReservationDoctorListCommonAdapter(List<ReservationDoctorListCommonResponseBean.DataBean> data) {
        super(data);

        // BaseMultiItemQuickAdapter picks the layout by matching each item's type against these
        // registered values, so items must report one of the three color values.
        addItemType(ColorType.COLOR_BLUE.getValue(), R.layout.reservation_item_blue_visiting_expert_list);
        addItemType(ColorType.COLOR_GREEN.getValue(), R.layout.reservation_item_green_visiting_expert_list_v2);
        addItemType(ColorType.COLOR_RED.getValue(), R.layout.reservation_item_red_visiting_expert_list_v2);
    }

    @Override
    public void convert(BaseViewHolder helper, ReservationDoctorListCommonResponseBean.DataBean item) {
        try {
            MyRoundImageView imageView = helper.getView(R.id.expert_header_iv);
            String realProfile = item.getImage();
            // The avatar is loaded through AvatarLoadUtil using the 120 default-size constant.
            AvatarLoadUtil.loadAvatar(imageView, realProfile, DefAvatarSize.SIZE_120, 8);
            helper.setText(R.id.hospital_name_tv, item.getHospitalName());
            // The name is shortened through UiUtils before display.
            helper.setText(R.id.expert_name_tv, UiUtils.truncateName(item.getName()));
            Logger.logInfo("VisitingExpertListAdapter", item.getTitle());
            helper.setText(R.id.expert_level_tv, item.getTitle());
            // Concatenating with an empty string makes the text overload of setText apply, so the
            // int is not looked up as a string resource id.
            helper.setText(R.id.socre_tv, item.getScore() + "");
            helper.setText(R.id.order_count_tv, item.getOrderCount() + "");
            /** 机构 */
            helper.setText(R.id.waitting_count_tv2, item.getAttendanceHospital());
            helper.setText(R.id.departments_name_tv, item.getDeptName());
            // For a list-style string such as [A, B], each comma becomes two spaces and the
            // brackets are stripped, giving A   B. A null special list throws here, and the catch
            // below swallows it.
            helper.setText(R.id.special_tv, item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\]", "").replaceAll("\\[", ""));//专长
            // The view is read back only to log the text actually shown. These log lines do not
            // change the display.
            TextView specialTv = helper.getView(R.id.special_tv);
            Logger.logInfo("VisitingExpertListAdapter", item.getSpecial().toString());
            Logger.logInfo("VisitingExpertListAdapter", "textView.getText():" + specialTv.getText());

            Logger.logInfo("VisitingExpertListAdapter", item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\[", "").replaceAll("\\]", ""));
        } catch (Exception e) {
            // The exception is printed only, and fields after the failing step keep their previous
            // values.
            e.printStackTrace();
        }
    }
}
