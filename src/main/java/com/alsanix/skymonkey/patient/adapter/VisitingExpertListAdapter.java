/*
 * Shows visiting experts in a list: avatar, hospital, shortened name, title, department and
 * specialties. The three color item types all use the same layout, so rows look the same whatever
 * their color. Binding runs inside a catch-all, so a failing item leaves the rest of its row
 * unwritten instead of throwing.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.ColorType;
import com.alsanix.skymonkey.patient.bean.TypesExpertListBean;
import com.alsanix.skymonkey.patient.ui.view.MyRoundImageView;
import com.alsanix.skymonkey.patient.utils.Logger;
import com.alsanix.skymonkey.patient.utils.UiUtils;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class VisitingExpertListAdapter extends BaseMultiItemQuickAdapter<TypesExpertListBean.DataBean, BaseViewHolder> {

    public VisitingExpertListAdapter(List<TypesExpertListBean.DataBean> data) {
        super(data);
        // Every value `getItemType()` can return must be one of these three, because no other type
        // has a layout.
        addItemType(ColorType.COLOR_RED.getValue(), R.layout.item_doctor_list_not_price);
        addItemType(ColorType.COLOR_GREEN.getValue(), R.layout.item_doctor_list_not_price);
        addItemType(ColorType.COLOR_BLUE.getValue(), R.layout.item_doctor_list_not_price);
    }

    @Override
    public void convert(BaseViewHolder helper, TypesExpertListBean.DataBean item) {
        // Any exception here, such as a null `getSpecial()`, is printed. Fields after the failing
        // call keep whatever the reused row showed before.
        try {

            AvatarLoadUtil.loadAvatar(
                    (MyRoundImageView) helper.getView(R.id.expert_header_iv),
                    item.getImage(), DefAvatarSize.SIZE_120, 8);
            helper.setText(R.id.hospital_name_tv, item.getHospitalName());
            String shortName = UiUtils.truncateName(item.getName());
            helper.setText(R.id.expert_name_tv, shortName);
            Logger.logInfo("VisitingExpertListAdapter",item.getTitle());
            helper.setText(R.id.expert_level_tv, item.getTitle());
            helper.setText(R.id.departments_name_tv, item.getDepartName());

            // The list's `toString` is reshaped into plain text: "[内科, 外科]" becomes "内科   外科",
            // because the comma turns into two spaces and the original space after it stays.
            helper.setText(R.id.special_tv, item.getSpecial().toString().replaceAll(",", "  ").replaceAll("\\]", "").replaceAll("\\[", ""));
            TextView textView = helper.getView(R.id.special_tv);
            Logger.logInfo("VisitingExpertListAdapter",item.getSpecial().toString());
            Logger.logInfo("VisitingExpertListAdapter","textView.getText():"+textView.getText());
            Logger.logInfo("VisitingExpertListAdapter",item.getSpecial().toString().replaceAll(",", "  ")
                    .replaceAll("\\[", "")
                    .replaceAll("\\]", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
