/*
 * Multi-type adapter for doctor search results. Item types 1, 2 and 3 pick red, green and gray row
 * layouts. Each bind sets the online and offline badges, the avatar, the hospital, name, title and
 * department text, and up to six specialty tags. Every optional view is set explicitly on each
 * bind, so reused rows do not carry state from earlier items.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.SearchDoctorBean;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class SearchDoctorAdapter extends BaseMultiItemQuickAdapter<SearchDoctorBean.DataBean, BaseViewHolder> {

    public SearchDoctorAdapter(List<SearchDoctorBean.DataBean> data) {
        super(data);

        // An item's getItemType value must be 1, 2 or 3 to map to one of these layouts.
        addItemType(1, R.layout.item_hos_doctor_red);
        addItemType(2, R.layout.item_hos_doctor_green);
        addItemType(3, R.layout.item_hos_doctor_gray);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchDoctorBean.DataBean item) {
        // Exactly one of the two badges is visible. The hidden one is INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        if (item.isIsOnline()) {
            helper.setVisible(R.id.image_online, true);
            helper.setVisible(R.id.image_offline, false);
        } else {
            helper.setVisible(R.id.image_online, false);
            helper.setVisible(R.id.image_offline, true);
        }
        ImageView imageView = helper.getView(R.id.doctor_head_icon);
        // The avatar is loaded through AvatarLoadUtil using the 100 default-size constant.
        AvatarLoadUtil.loadAvatar(imageView, item.getImage(), DefAvatarSize.SIZE_100, 4);
        helper.setText(R.id.hospital_name_tv, item.getHospitalName());
        helper.setText(R.id.tv_doc_name, item.getName());
        helper.setText(R.id.doctor_level, item.getTitleName());
        helper.setText(R.id.dept_name_tv, item.getDeptName());

        // Up to six specialties fill text1 to text6 in order, and entries past the sixth are
        // ignored. Slots beyond the list length are hidden.
        helper.setVisible(R.id.text1, false);
        helper.setVisible(R.id.text2, false);
        helper.setVisible(R.id.text3, false);
        helper.setVisible(R.id.text4, false);
        helper.setVisible(R.id.text5, false);
        helper.setVisible(R.id.text6, false);
        // A null list leaves all six slots hidden, which is the same result as an empty list.
        if (item.getSpecial() != null) {
            for (int i = 0; i < item.getSpecial().size(); i++) {
                // continue here moves to the next loop pass. Because nothing follows the switch,
                // it acts the same as break would.
                switch (i) {
                    case 0:
                        // Each case reads the list by a literal index that equals i, so slot n
                        // always shows entry n-1.
                        helper.setText(R.id.text1, item.getSpecial().get(0));
                        helper.setVisible(R.id.text1, true);
                        continue;
                    case 1:
                        helper.setText(R.id.text2, item.getSpecial().get(1));
                        helper.setVisible(R.id.text2, true);
                        continue;
                    case 2:
                        helper.setText(R.id.text3, item.getSpecial().get(2));
                        helper.setVisible(R.id.text3, true);
                        continue;
                    case 3:
                        helper.setText(R.id.text4, item.getSpecial().get(3));
                        helper.setVisible(R.id.text4, true);
                        continue;
                    case 4:
                        helper.setText(R.id.text5, item.getSpecial().get(4));
                        helper.setVisible(R.id.text5, true);
                        continue;
                    case 5:
                        helper.setText(R.id.text6, item.getSpecial().get(5));
                        helper.setVisible(R.id.text6, true);
                        continue;
                }
            }
        }
    }
}
