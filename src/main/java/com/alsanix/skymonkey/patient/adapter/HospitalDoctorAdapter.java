/*
 * Binds a hospital's expert list into doctor rows. For each row it writes the service, score and
 * order counts, toggles the online and offline badges and the score block, loads the avatar, and
 * sets the name and department. The title text picks a text colour and an arrow drawable from
 * three groups, and the specialties fill up to six tag views. Visibility is set in both
 * directions, so a recycled row does not keep another doctor's badges or tags.
 */
package com.alsanix.skymonkey.patient.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alsanix.skymonkey.patient.R;
import com.alsanix.skymonkey.patient.bean.HospitalDetailBean;
import com.alsanix.skymonkey.patient.utils.avatar.AvatarLoadUtil;
import com.alsanix.skymonkey.patient.utils.avatar.DefAvatarSize;

import java.util.List;

public class HospitalDoctorAdapter extends BaseQuickAdapter<HospitalDetailBean.FirstDeptExpertListBean, BaseViewHolder> {

    public String filterKey, filterValue;

    public HospitalDoctorAdapter(int layoutResId) {
        super(layoutResId);
    }

    public HospitalDoctorAdapter(List<HospitalDetailBean.FirstDeptExpertListBean> data) {
        super(data);
    }

    public HospitalDoctorAdapter(int layoutResId, List<HospitalDetailBean.FirstDeptExpertListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, HospitalDetailBean.FirstDeptExpertListBean item) {

        RelativeLayout score_rl = helper.getView(R.id.score_rl);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        // Appending an empty string turns the numbers into text, so setText shows them as content
        // rather than treating them as a resource id.
        helper.setText(R.id.service_count_tv, item.getServiceCount() + "");
        helper.setText(R.id.score_tv, item.getScore() + "");
        helper.setText(R.id.order_count_tv, item.getOrderCount() + "");

        // Offline rows hide the score block with GONE, so it leaves no gap in the layout.
        if (item.isIsOnline()) {
            helper.setVisible(R.id.image_online, true);
            helper.setVisible(R.id.image_offline, false);
            score_rl.setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.image_online, false);
            helper.setVisible(R.id.image_offline, true);
            score_rl.setVisibility(View.GONE);
        }


        // This overload loads by image only, with no name or sex, at the 100 size constant.
        AvatarLoadUtil.loadAvatar((ImageView) helper.getView(R.id.doctor_head_icon), item.getImage(), DefAvatarSize.SIZE_100, 4);

        helper.setText(R.id.tv_doc_name, item.getName());

        helper.setText(R.id.doctor_level, item.getTitleName());

        TextView tv = helper.getView(R.id.doctor_level);

        // Titles are matched by exact string. One title gets the colorff7964 colour and the red
        // arrow, two others get dark green and the green arrow, and every other title gets the
        // default text colour and the blue arrow. If a colour resource is missing, the exception
        // is printed and the arrow is left as it was, because setImageResource comes after the
        // lookup in the same try.
        if (item.getTitleName().equals("特需专家")) {
            try {
                // The colour is resolved through the application context from Utils.getApp, not
                // the row's own context.
                ColorStateList colorStateList = Utils.getApp().getResources().getColorStateList(R.color.colorff7964);
                if (colorStateList != null) {
                    tv.setTextColor(colorStateList);
                }
                iv_arrow.setImageResource(R.drawable.new_arrow_red);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else if (item.getTitleName().equals("副主任医师") || item.getTitleName().equals("主任医师")) {
            try {
                ColorStateList colorStateList = Utils.getApp().getResources().getColorStateList(R.color.colorDarkGreenDef);
                if (colorStateList != null) {
                    tv.setTextColor(colorStateList);
                }
                iv_arrow.setImageResource(R.drawable.new_arrow_green);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                ColorStateList colorStateList = Utils.getApp().getResources().getColorStateList(R.color.tv_selectfile_item_addfile_textcoclor);
                if (colorStateList != null) {
                    tv.setTextColor(colorStateList);
                }
                iv_arrow.setImageResource(R.drawable.new_arrow_blue);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        helper.setText(R.id.dept_name_tv, item.getDeptName());

        //隐藏和显示方法
        for (int id : new int[]{R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6}) helper.setVisible(id, false);
        for (int i = 0; i < item.getSpecial().size(); i++) {
            // Specialty index 0 to 5 maps to text1 to text6, so at most six are shown and extra
            // entries are skipped. Views for indexes past the list length stay hidden.
            switch (i) {
                case 0:
                    helper.setText(R.id.text1, item.getSpecial().get(i));
                    helper.setVisible(R.id.text1, true);
                    break;
                case 1:
                    helper.setText(R.id.text2, item.getSpecial().get(i));
                    helper.setVisible(R.id.text2, true);

                    break;
                case 2:
                    helper.setText(R.id.text3, item.getSpecial().get(i));
                    helper.setVisible(R.id.text3, true);

                    break;
                case 3:
                    helper.setText(R.id.text4, item.getSpecial().get(i));
                    helper.setVisible(R.id.text4, true);

                    break;
                case 4:
                    helper.setText(R.id.text5, item.getSpecial().get(i));
                    helper.setVisible(R.id.text5, true);

                    break;
                case 5:
                    helper.setText(R.id.text6, item.getSpecial().get(i));
                    helper.setVisible(R.id.text6, true);
                    break;
            }
        }

    }
}
